/*
 * Drives MainActivity under Robolectric against the cpufreq files that SetFreqTest lays out,
 * checking the launcher text, the max limit each button writes and the toast shown when no table
 * exists. Every test starts from the five-value table, so the button clicks have frequencies to
 * pick from.
 */
package com.garderex.ultrapowersave;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;
import java.io.IOException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws IOException {
        SetFreqTest.layCpus("300 600 900 1200 1500 ");
    }

    @Test
    public void showsThePreferredHomeLauncher() {
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // Registering a preferred HOME activity in the package manager gives the activity a
        // launcher to report, and only its package name is expected in the text.
        RuntimeEnvironment.getApplication().getPackageManager().addPreferredActivity(home,
                IntentFilter.MATCH_CATEGORY_EMPTY, null, new ComponentName("com.example.home", "com.example.home.Home"));
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        TextView launcher = activity.findViewById(R.id.launcher);
        assertEquals("Default launcher: com.example.home", launcher.getText().toString());
    }

    @Test
    public void eachButtonWritesItsModesMax() throws IOException {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.power_save).performClick();
        // With the table 300 to 1500, power save expects 900, ultra power save 600 and normal the
        // top value 1500.
        assertEquals("900", SetFreqTest.read(0, "max"));
        activity.findViewById(R.id.ultra_power_save).performClick();
        assertEquals("600", SetFreqTest.read(0, "max"));
        activity.findViewById(R.id.normal).performClick();
        assertEquals("1500", SetFreqTest.read(0, "max"));
    }

    @Test
    public void aModeWithoutATableShowsAToast() throws IOException {
        SetFreqTest.layCpus(null);
        Robolectric.setupActivity(MainActivity.class).findViewById(R.id.power_save).performClick();
        assertEquals("No frequency table", ShadowToast.getTextOfLatestToast());
        // Limits still at the laid value 1 show that the failed click wrote nothing to any cpu.
        SetFreqTest.assertLimits("1", "1");
    }
}
