// Stand-in for the Pangle SDK (not served here): an app-open ad that loads blank; showing it reports showed and dismissed on the main thread.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGAppOpenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        MAIN.post(() -> listener.onAdLoaded(new PAGAppOpenAd()));
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Dismissed follows showed at once here; real Pangle waits for the user.
     */
    public void show(Activity activity) {
        MAIN.post(() -> {
            if (listener != null) listener.onAdShowed();
        });
        MAIN.post(() -> {
            if (listener != null) listener.onAdDismissed();
        });
    }
}
