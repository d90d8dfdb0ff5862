/*
 * On run, passes a stored target and argument to one static method chosen by an integer kind,
 * casting both to the types that method takes. Kinds 0 through 12 each name a method, and any
 * other kind falls to the default branch. All the work happens inside run, so the thread or
 * executor that runs this object decides where the callback executes.
 */
package app.core;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;

public final class AdCallbackRunnable implements Runnable {
    public final int kind;
    public final Object targetRef;
    public final Object submissionRef;

    /**
     * Parameter order is target, argument, kind; the pair of objects must match the types that
     * kind casts to, or run fails with ClassCastException.
     */
    public AdCallbackRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.targetRef = target;
        this.submissionRef = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.submissionRef;
        Object target = this.targetRef;
        // Kind 0 falls out of the switch to the gh.f call at the end; values above 12 or below 0
        // take the default zl.b branch, so an unexpected kind still calls a method.
        switch (kind) {
            default: {
                com.ironsource.zl.b((com.ironsource.zl) target, (com.ironsource.uf) argument);
                return;
            }
            case 12: {
                com.ironsource.yp.i((com.ironsource.yp) target, (com.ironsource.xk[]) argument);
                return;
            }
            case 11: {
                com.ironsource.xp.g((com.ironsource.xp) target, (com.ironsource.xk[]) argument);
                return;
            }
            case 10: {
                com.ironsource.wh.d((com.ironsource.wh) target, (Runnable) argument);
                return;
            }
            case 9: {
                com.ironsource.vh.f((LevelPlayInitListener) target, (com.ironsource.gn) argument);
                return;
            }
            case 8: {
                com.ironsource.th.l((IronSourceError) target, (com.ironsource.th) argument);
                return;
            }
            case 7: {
                com.ironsource.sp.b((com.ironsource.sp) target, (String) argument);
                return;
            }
            case 6: {
                com.ironsource.sdk.controller.v.i((com.ironsource.sdk.controller.v) target, (String) argument);
                return;
            }
            case 5: {
                com.ironsource.pn.i((com.ironsource.jn) target, (IronSourceError) argument);
                return;
            }
            case 4: {
                com.ironsource.ph.f((com.ironsource.ph) target, (LevelPlayAdInfo) argument);
                return;
            }
            case 3: {
                LevelPlayNativeAd.c((LevelPlayNativeAd) target, (AdInfo) argument);
                return;
            }
            case 2: {
                com.ironsource.kh.g((AdInfo) target, (com.ironsource.kh) argument);
                return;
            }
            case 1: {
                com.ironsource.jq.f((com.ironsource.jq) target, (com.ironsource.xk) argument);
                return;
            }
            // This case has an empty body and leaves the switch, so the call after it runs with
            // the target as a gh and the argument as a LevelPlayAdError.
            case 0:
        }
        com.ironsource.gh.f((com.ironsource.gh) target, (LevelPlayAdError) argument);
    }
}
