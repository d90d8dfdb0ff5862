/*
 * Runs one of two static xa methods on the stored target, choosing by kind.
 */
package app.core;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final com.ironsource.xa targetRef;

    public ActionRunnable(com.ironsource.xa target, int kind) {
        this.kind = kind;
        this.targetRef = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.ironsource.xa target = this.targetRef;
        switch (kind) {
            default: {
                com.ironsource.xa.G(target);
                return;
            }
            case 0:
        }
        com.ironsource.xa.I(target);
    }
}
