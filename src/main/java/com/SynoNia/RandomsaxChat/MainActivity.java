package com.SynoNia.RandomsaxChat;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. A launch from the launcher shows the intro until the intro's Done stores the
 * "AppIntro" flag as false; opened by the intro itself, it stays. It opens both menus.
 */
public class MainActivity extends AppCompatActivity {

    private NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Intent.ACTION_MAIN.equals(getIntent().getAction())
                && getSharedPreferences(IntroActivity.MyPREFERENCES, MODE_PRIVATE).getBoolean("AppIntro", true)) {
            startActivity(new Intent(getApplicationContext(), IntroActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);

        // Registered on this activity, so the receiver's alert has a window to show in.
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        openMenuOnClick(R.id.btnMenu, MenuActivity.class);
        openMenuOnClick(R.id.btnThirdMenu, ThirdMenu_Activity.class);
    }

    /** The button opens the menu with its own label as the menu's "heading". */
    private void openMenuOnClick(int buttonId, final Class<?> menu) {
        final Button button = findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), menu);
                intent.putExtra("heading", button.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        super.onDestroy();
    }
}
