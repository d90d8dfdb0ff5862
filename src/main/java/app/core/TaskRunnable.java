/*
 * Runs one of two static steps of class ig on the stored target, chosen by kind.
 */
package app.core;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final com.applovin.impl.ig target;

    public TaskRunnable(com.applovin.impl.ig target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        // The default label comes first, but only kind 0 runs e, and every other value runs a.
        switch (kind) {
            default:
                com.applovin.impl.ig.a(target);
                return;
            case 0:
                com.applovin.impl.ig.e(target);
        }
    }
}
