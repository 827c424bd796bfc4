/*
 * Opens both menu activities straight from an intent with a "heading" extra and checks the
 * heading, the ad areas, and each card's path through a progress dialog to DetailActivity. It also
 * checks the links, the back view, the main screen's buttons and DetailActivity on its own. No ad
 * ever loads on this path: each ad load posts onError to the main looper, so idling the looper is
 * what moves a menu on from waiting.
 */
package com.SynoNia.RandomsaxChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's buttons, both menus with their ads, and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static <T extends Activity> T open(Class<T> activity, String heading) {
        Intent intent = new Intent().putExtra("heading", heading);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The card shows the progress dialog; once the interstitial fails, the detail screen opens. */
    private static void assertCardOpensDetail(Activity menu, int card, int title, int text) {
        // The dialog is checked right after the click, before the looper runs, while the ad load's
        // error callback is still queued.
        menu.findViewById(card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());

        // Idling runs the queued callback. After it, the dialog must be gone and DetailActivity
        // started with the card's title and text strings as "heading" and "detail".
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent detail = LaunchTest.startedBy(menu, DetailActivity.class);
        assertEquals(menu.getString(title), detail.getStringExtra("heading"));
        assertEquals(menu.getString(text), detail.getStringExtra("detail"));
    }

    /** A banner stands in banner_container; the native ad's guide area stays gone as none loads. */
    private static void assertAds(Activity menu) {
        // Idling first lets any posted ad callbacks run before the layout is read.
        // banner_container must hold exactly one child, an AdView, and id_relative_guide must stay
        // GONE.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout banner = menu.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, menu.findViewById(R.id.id_relative_guide).getVisibility());
    }

    private static String heading(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textHeading)).getText().toString();
    }

    @Test
    public void mainButtonsOpenTheirMenusWithTheirLabels() {
        // Built without an intent, so the action is not ACTION_MAIN and MainActivity stays instead
        // of opening the intro, whatever flag is stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnMenu).performClick();
        // MainActivity passes the button's label as "heading", so it must match the button's
        // string resource.
        assertEquals(main.getString(R.string.menu_button),
                LaunchTest.startedBy(main, MenuActivity.class).getStringExtra("heading"));

        main.findViewById(R.id.btnThirdMenu).performClick();
        assertEquals(main.getString(R.string.third_menu_button),
                LaunchTest.startedBy(main, ThirdMenu_Activity.class).getStringExtra("heading"));
    }

    @Test
    public void menuShowsItsHeadingAndAdsAndItsCardsOpenTheirDetail() {
        MenuActivity menu = open(MenuActivity.class, "Chat Guide");
        assertEquals("Chat Guide", heading(menu));
        assertAds(menu);
        assertCardOpensDetail(menu, R.id.card1, R.string.Title1, R.string.text1);
        assertCardOpensDetail(menu, R.id.card12, R.string.Title12, R.string.text12);
    }

    @Test
    public void thirdMenuShowsItsHeadingAndAdsAndItsCardsOpenTheirDetail() {
        ThirdMenu_Activity menu = open(ThirdMenu_Activity.class, "Friendship Tips");
        assertEquals("Friendship Tips", heading(menu));
        assertAds(menu);
        assertCardOpensDetail(menu, R.id.card7, R.string.Title7, R.string.text7);
    }

    @Test
    public void webLinksOpenThePage() {
        MenuActivity menu = open(MenuActivity.class, "Chat Guide");
        // Each link click must start an ACTION_VIEW intent for the same page, and each start is
        // consumed before the next click.
        for (int link : new int[] {R.id.rel11, R.id.rel111}) {
            menu.findViewById(link).performClick();
            Intent view = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse("https://273.win.qureka.com"), view.getData());
        }
    }

    @Test
    public void backFinishesEitherMenu() {
        MenuActivity menu = open(MenuActivity.class, "Chat Guide");
        // tvBack must finish the menu; both menu classes are checked the same way.
        menu.findViewById(R.id.tvBack).performClick();
        assertTrue(menu.isFinishing());

        ThirdMenu_Activity thirdMenu = open(ThirdMenu_Activity.class, "Friendship Tips");
        thirdMenu.findViewById(R.id.tvBack).performClick();
        assertTrue(thirdMenu.isFinishing());
    }

    @Test
    public void detailShowsTheExtrasItIsGiven() {
        Intent intent = new Intent().putExtra("heading", "Stay Safe").putExtra("detail", "Share no passwords.");
        // DetailActivity copies the two extras straight into its two text views.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("Stay Safe", heading(detail));
        assertEquals("Share no passwords.",
                ((TextView) detail.findViewById(R.id.textDetail)).getText().toString());
    }
}
