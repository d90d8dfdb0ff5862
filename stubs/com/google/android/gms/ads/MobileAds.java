// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): initialization completes on the main thread, with no server; loads are answered by the stand-in itself.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Stand-in only: false makes every load fail with no fill, as when no ad is there to serve. */
    public static volatile boolean fill = true;

    private static volatile InitializationStatus status;

    /**
     * Completes here without starting any mediation adapter or network call, unlike the real SDK.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            status = new InitializationStatus();
            if (listener != null) listener.onInitializationComplete(status);
        });
    }

    public static InitializationStatus getInitializationStatus() {
        return status;
    }
}
