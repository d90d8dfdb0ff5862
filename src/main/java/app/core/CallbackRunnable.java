/*
 * Defers a listener callback into a Runnable. Kind 0 passes a reward listener, an ad and the code
 * to bc.C; any other kind passes a postback listener, a string and the code to bc.h.
 */
package app.core;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

public final class CallbackRunnable implements Runnable {
    public final int code, kind;
    /**
     * payload holds an AppLovinAd for kind 0 and a String otherwise; run casts both fields to
     * match.
     */
    public final Object listener, payload;

    public CallbackRunnable(Object listener, Object payload, int code, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.bc.C((AppLovinAdRewardListener) listener, (AppLovinAd) payload, code);
                break;
            default:
                com.applovin.impl.bc.h((AppLovinPostbackListener) listener, (String) payload, code);
                break;
        }
    }
}
