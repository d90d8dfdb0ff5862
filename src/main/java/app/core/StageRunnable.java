/*
 * Runs one of three static steps of class og on the stored target, chosen by kind.
 */
package app.core;

public final class StageRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.og target;

    public StageRunnable(com.applovin.impl.og target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 pick o and j. Any other value, negative ones included, runs t.
        switch (kind) {
            case 0:
                com.applovin.impl.og.o(target);
                return;
            case 1:
                com.applovin.impl.og.j(target);
                return;
            default:
                com.applovin.impl.og.t(target);
        }
    }
}
