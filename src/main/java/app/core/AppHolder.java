package app.core;

import com.pelsarel.android.aiqrcode.App;

import java.util.HashMap;

public final class AppHolder {
    public static Settings2 instance;

    static {
        // The map is created and not kept.
        new HashMap<>();
    }

    public static final class Settings2 {
        public String label;
        public App app;
        public boolean enabled;
        public int count;
        public AppHolder2 handler;
    }
}
