/*
 * Defers one of four static calls on a held og object until run. Kind 0 calls p, 1 calls n, 2
 * calls m, and any other kind calls i; each call is given the stored target.
 */
package app.core;

public final class OgTask implements Runnable {
    public final com.applovin.impl.og target;
    public final int kind;

    public OgTask(com.applovin.impl.og target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        com.applovin.impl.og target = this.target;
        switch (i) {
            case 0:
                com.applovin.impl.og.p(target);
                return;
            case 1:
                com.applovin.impl.og.n(target);
                return;
            case 2:
                com.applovin.impl.og.m(target);
                return;
            default:
                com.applovin.impl.og.i(target);
                return;
        }
    }
}
