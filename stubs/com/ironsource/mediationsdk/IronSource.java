// Stand-in for the IronSource LevelPlay SDK (not served here): the lifecycle hooks the app forwards (nothing to pause or resume here).
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
