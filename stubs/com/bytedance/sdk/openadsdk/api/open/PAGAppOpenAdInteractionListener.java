// Stand-in for the Pangle SDK (not served here): the app-open interaction listener.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdDismissed();
}
