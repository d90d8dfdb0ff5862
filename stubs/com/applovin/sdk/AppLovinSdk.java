// Stand-in for the AppLovin MAX SDK (not served here): initialization reports success on the main thread, with no server.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private volatile boolean initialized;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void setMediationProvider(String provider) {
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Succeeds with no network call here, unlike the real SDK, which fetches its configuration
     * from AppLovin's servers.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        AppLovinSdk sdk = getInstance(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            sdk.initialized = true;
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }
}
