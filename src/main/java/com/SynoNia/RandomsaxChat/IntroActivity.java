/*
 * Shows a four-slide introduction built with the AppIntro library and hands control to
 * MainActivity when the user leaves it. Both Skip and Done start MainActivity and finish this
 * activity so it is not left on the back stack; only Done also writes a flag to shared
 * preferences.
 */
package com.SynoNia.RandomsaxChat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

public class IntroActivity extends AppIntro {

    /**
     * Name of the shared-preferences file that onDonePressed writes to; any code reading the
     * "AppIntro" flag must open the same name.
     */
    public static String MyPREFERENCES = "PREFS" ;

    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each slide has an empty title, a description, an image and a black background, and
        // slides appear in the order they are added.
        addSlide(AppIntroFragment.newInstance("", "Meet people all over the world." +
                "\n", R.drawable.girl3, Color.BLACK));
        addSlide(AppIntroFragment.newInstance("", "One click to meet new people and make friends\n", R.drawable.girl2, Color.BLACK));
        addSlide(AppIntroFragment.newInstance("", "Make new friends and talk with them.\n\n", R.drawable.girl1, Color.BLACK));
        addSlide(AppIntroFragment.newInstance("", "This app is totally free to use.\n\n", R.drawable.girl4, Color.BLACK));
        showSkipButton(true);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment){
        intent =new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        intent =new Intent(getApplicationContext(), MainActivity.class);

        SharedPreferences sharedPreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores false under "AppIntro" and writes it synchronously with commit before
        // MainActivity starts.
        editor.putBoolean("AppIntro", false);
        editor.commit();

        startActivity(intent);
        finish();
    }
    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }
}
