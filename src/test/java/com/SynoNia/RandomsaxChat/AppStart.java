/*
 * Walks the app's start the way a device would, with Robolectric in place of Android. It builds
 * the launcher activity from the package's launch intent, then keeps building whichever activity
 * the one showing started, until one starts nothing. The last activity's window is then drawn into
 * a bitmap, written out as a PNG, and its class and file path are printed.
 */
package com.SynoNia.RandomsaxChat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (see README), with Robolectric as Android, the host: launches the manifest's
 * launcher activity, opens each activity that the app then starts, in turn, and saves the screen
 * left showing as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity showing = null;
        while (intent != null) {
            // The class comes from the intent's component, so every intent in the chain must name
            // an explicit component; getLaunchIntentForPackage gives one for the launcher.
            Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            showing = Robolectric.buildActivity(activity, intent).setup().get();
            // Idling runs work the activity posted during setup, so a start made from posted work
            // is seen by getNextStartedActivity too.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(showing).getNextStartedActivity();
        }

        View screen = showing.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + showing.getClass().getName() + ": " + png.getAbsolutePath());
    }
}
