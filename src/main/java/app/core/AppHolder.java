/*
 * Static slot for app-wide startup parameters, such as the ad app id and icon, the app instance, a
 * debug flag and a callback.
 */
package app.core;

import com.pelsarel.android.aiqrcode.App;

import java.util.HashMap;

public final class AppHolder {
    /**
     * Stays null until some caller assigns it, so readers must not use it before then.
     */
    public static Params params;

    static {
        // The map is created and not kept.
        new HashMap<>();
    }

    public static final class Params {
        public String adAppId;
        public App app;
        public boolean debugMode;
        public int adAppIcon;
        public AppHolder2 callback;
    }
}
