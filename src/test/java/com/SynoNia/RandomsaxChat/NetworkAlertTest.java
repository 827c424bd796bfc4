/*
 * Builds MainActivity before each test so its connectivity receiver is registered, then sends it
 * CONNECTIVITY_ACTION broadcasts. It checks Robolectric's record of the latest alert dialog. An
 * alert must appear only when the broadcast has extras and there is no active network. Online, or
 * with no extras, no alert may be made at all.
 */
package com.SynoNia.RandomsaxChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The receiver that MainActivity registers shows the no-connection alert. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAlertTest {

    private MainActivity main;

    @Before
    public void openMain() {
        // No intent means no ACTION_MAIN, so MainActivity skips the intro branch and reaches the
        // receiver's registration.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void setOffline() {
        // A null active network is what CheckN.isNetworkConnected reads as not connected.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private void broadcast(boolean withExtras) {
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        if (withExtras) {
            intent.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        }
        main.sendBroadcast(intent);
        // sendBroadcast delivers through the main looper, so idling runs the receiver before any
        // alert is looked for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineBroadcastShowsAnAlertThatOkShowsAgainWhileOffline() {
        setOffline();
        broadcast(true);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Error", shadowOf(alert).getTitle().toString());
        assertEquals("No Internet Connection Please Try Again....!!", shadowOf(alert).getMessage().toString());
        assertFalse(shadowOf(alert).isCancelable());
        assertEquals("OK", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Clicking OK while still offline must show a new, different alert. The alert is not
        // cancelable, so OK is its only button checked here.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(alert, again);
        assertTrue(again.isShowing());
    }

    @Test
    public void noAlertWhileOnline() {
        broadcast(true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noAlertForABroadcastWithoutExtras() {
        setOffline();
        broadcast(false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
