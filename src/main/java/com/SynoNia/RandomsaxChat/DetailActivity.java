package com.SynoNia.RandomsaxChat;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the "heading" and "detail" extras that a menu card hands on.
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ((TextView) findViewById(R.id.textHeading)).setText(getIntent().getStringExtra("heading"));
        ((TextView) findViewById(R.id.textDetail)).setText(getIntent().getStringExtra("detail"));
    }
}
