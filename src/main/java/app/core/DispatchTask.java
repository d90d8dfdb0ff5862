/*
 * Wraps one deferred call as a Runnable, where the type set by the constructor decides which casts
 * and which call run() makes. The two typed constructors fix type to 1 and 2, while the general
 * constructor accepts any int. Any type other than 0, 1 or 2 falls to the last branch.
 */
package app.core;

import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;
    public final Object argument;

    /**
     * Fixes type 1, so run passes the completer and flag to the helper's complete method.
     */
    public DispatchTask(ImageAnalysisHelper target, CallbackToFutureAdapter.Completer argument, boolean flag) {
        this.type = 1;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    /**
     * The caller must pair type with matching target and argument classes; a mismatch only fails,
     * with ClassCastException, when run executes.
     */
    public DispatchTask(Object target, int type, Object argument, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    /**
     * Fixes type 2; its parameter order differs from the other constructors.
     */
    public DispatchTask(boolean flag, MaxNativeAdListener target, MaxAd argument) {
        this.type = 2;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean flag = this.flag;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                ((VerticalScrollListener)target).onVerticalScrollEvent(flag, (Bundle)argument);
                return;
            case 1:
                ((ImageAnalysisHelper)target).complete((CallbackToFutureAdapter.Completer)argument, flag);
                return;
            case 2:
                com.applovin.impl.bc.p(flag, (MaxNativeAdListener)target, (MaxAd)argument);
                return;
            default:
                // Reached for type 3 and any other unlisted value, with argument cast to String.
                com.ironsource.sdk.controller.v.r.a((com.ironsource.sdk.controller.v.r)target, flag, (String)argument);
        }
    }
}
