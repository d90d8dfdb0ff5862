/*
 * Packs a two-argument static call into a Runnable: the constructor stores two objects and a
 * selector, and run() casts both objects to the types the chosen case needs and passes them to one
 * static helper. Cases 0 to 4 each reach a different method, and every other value, including
 * negatives, reaches zl.c with an IronSourceError.
 */
package app.core;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.vh$a;
import com.ironsource.x5$a;
import com.unity3d.mediation.LevelPlayInitListener;

public final class DispatchRunnable implements Runnable {
    public final int page;
    /**
     * Holds the first constructor argument, which each case passes as the receiver or first
     * parameter.
     */
    public final Object pollIntervalMs;
    public final Object tag;

    public DispatchRunnable(Object first, Object second, int page) {
        this.page = page;
        this.pollIntervalMs = first;
        this.tag = second;
    }

    @Override
    public final void run() {
        // A stored object whose type does not suit the selected case fails with ClassCastException
        // here, at run time and not at construction.
        switch (this.page) {
            case 0:
                com.ironsource.th.j((com.ironsource.th) this.pollIntervalMs, (com.ironsource.uh) this.tag);
                break;
            case 1:
                vh$a.c((LevelPlayInitListener) this.pollIntervalMs, (com.ironsource.gn) this.tag);
                break;
            case 2:
                x5$a.b((View) this.pollIntervalMs, (com.ironsource.x5) this.tag);
                break;
            case 3:
                com.ironsource.xl.h((com.ironsource.xl) this.pollIntervalMs, (IronSourceError) this.tag);
                break;
            case 4:
                com.ironsource.y4.L((com.ironsource.y4) this.pollIntervalMs, (com.ironsource.tq) this.tag);
                break;
            default:
                com.ironsource.zl.c((com.ironsource.zl) this.pollIntervalMs, (IronSourceError) this.tag);
                break;
        }
    }
}
