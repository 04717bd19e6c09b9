/*
 * On creation the activity changes the limit files' permissions before any button is wired, fills
 * the launcher text from a string resource with one argument, and sends every button to the shared
 * SetFreq instance.
 */
package com.garderex.ultrapowersave;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Makes the limit files writable by root alone, shows the default launcher and offers the three
 * modes.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SetFilePermissions.setFilePerms();

        TextView launcher = findViewById(R.id.launcher);
        launcher.setText(getString(R.string.default_launcher, GetDefaultLauncher.defaultLauncher(this)));

        findViewById(R.id.power_save).setOnClickListener(v -> {
            try {
                SetFreq.getInstance().setFreq();
            }
            catch (IOException e) {
                // The toast text is the exception's message, such as the "No frequency table"
                // raised when the table read returns nothing.
                showError(e);
            }
        });
        findViewById(R.id.ultra_power_save).setOnClickListener(v -> {
            try {
                SetFreq.getInstance().setFreq2();
            }
            catch (IOException e) {
                showError(e);
            }
        });
        // Unlike the other two buttons, this call has no catch, so setRealFreq declares no checked
        // IOException.
        findViewById(R.id.normal).setOnClickListener(v -> SetFreq.getInstance().setRealFreq());
    }

    private void showError(IOException e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
