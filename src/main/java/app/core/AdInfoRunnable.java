/*
 * Defers one of three static calls on the handler's own class until run() executes; each call
 * receives the stored ad info and handler, and kind picks which one.
 */
package app.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class AdInfoRunnable implements Runnable {
    public final int kind;
    public final AdInfo info;
    public final com.ironsource.th handler;

    public AdInfoRunnable(AdInfo adInfo, com.ironsource.th thVar, int kind) {
        this.kind = kind;
        this.info = adInfo;
        this.handler = thVar;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.ironsource.th.s(info, handler);
                return;
            }
            case 1: {
                com.ironsource.th.g(info, handler);
                return;
            }
            // Kinds other than 0 and 1, negatives included, take this branch.
            default: {
                com.ironsource.th.p(info, handler);
            }
        }
    }
}
