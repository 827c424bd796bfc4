/*
 * Launches MainActivity from the package's launch intent, which carries ACTION_MAIN, follows it
 * into IntroActivity, and checks what the intro's Skip and Done start and store under "AppIntro".
 * Robolectric gives each test a fresh application and preferences, so each test's first launch
 * finds no stored flag.
 */
package com.SynoNia.RandomsaxChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch, the intro, and its Skip and Done. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * The launch must finish MainActivity and start the intro, which happens only while "AppIntro"
     * is absent or true. The intro is then built from the very intent MainActivity started.
     */
    private IntroActivity introFromLaunch() {
        MainActivity main = launch();
        assertTrue(main.isFinishing());
        Intent started = startedBy(main, IntroActivity.class);
        return Robolectric.buildActivity(IntroActivity.class, started).setup().get();
    }

    /** The activity that the given one started last, checked to be of the expected class. */
    static Intent startedBy(Activity activity, Class<?> expected) {
        // Reading the start consumes it, so a second call gives another start or null. A null here
        // ends in a NullPointerException, not an assertion failure.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private SharedPreferences preferences() {
        return app.getSharedPreferences(IntroActivity.MyPREFERENCES, Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchShowsFourSlidesWithSkip() {
        IntroActivity intro = introFromLaunch();
        // Four slides and a visible Skip button are checked on the intro as first shown after
        // launch.
        assertEquals(4, intro.getSlides().size());
        assertEquals(View.VISIBLE,
                intro.findViewById(com.github.paolorotolo.appintro.R.id.skip).getVisibility());
    }

    @Test
    public void doneStoresTheFlagAndLaterLaunchesStayOnMain() {
        IntroActivity intro = introFromLaunch();
        intro.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        startedBy(intro, MainActivity.class);
        assertTrue(intro.isFinishing());
        // Reading with a default of true tells a stored false apart from an absent key.
        assertFalse(preferences().getBoolean("AppIntro", true));

        // With the flag stored as false, a fresh launch must keep MainActivity and start nothing
        // at all.
        MainActivity main = launch();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void skipOpensMainWithoutStoringTheFlag() {
        IntroActivity intro = introFromLaunch();
        intro.findViewById(com.github.paolorotolo.appintro.R.id.skip).performClick();
        Intent started = startedBy(intro, MainActivity.class);
        assertTrue(intro.isFinishing());
        // Skip must leave the preference untouched, not even writing true.
        assertFalse(preferences().contains("AppIntro"));

        // Opened by the intro, MainActivity stays; the next launch shows the intro again.
        assertFalse(Robolectric.buildActivity(MainActivity.class, started).setup().get().isFinishing());
        introFromLaunch();
    }
}
