/*
 * Defers one of three static calls until run() executes, casting the two stored arguments to the
 * parameter types of that call; kind selects the call.
 */
package app.core;

import android.app.Activity;

public final class ActivityCallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActivityCallbackRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) first, (com.applovin.impl.de) second);
                return;
            }
            case 1: {
                com.applovin.impl.mediation.g.u((com.applovin.impl.mediation.g) first, (Activity) second);
                return;
            }
            // Every kind other than 0 and 1, negatives included, lands here, so second must then
            // be a Runnable or the cast throws ClassCastException.
            default: {
                com.applovin.impl.mediation.g.b((com.applovin.impl.mediation.g) first, (Runnable) second);
            }
        }
    }
}
