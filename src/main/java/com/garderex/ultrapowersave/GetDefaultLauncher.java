/*
 * Finds the package the user chose as the preferred home-screen app, or returns null when no such
 * preference is set.
 */
package com.garderex.ultrapowersave;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class GetDefaultLauncher {
    public static String defaultLauncher(Context context) {

        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);

        List<IntentFilter> filters = new ArrayList<>();
        filters.add(filter);

        List<ComponentName> activities = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        // Fills activities with the components preferred for the MAIN/HOME filter; passing null as
        // the package name queries every package.
        packageManager.getPreferredActivities(filters, activities, null);

        String launcher = null;
        // When several preferences match, the last one listed wins.
        for (ComponentName activity : activities) {
            launcher  = activity.getPackageName();

        }
        return launcher;
    }
}
