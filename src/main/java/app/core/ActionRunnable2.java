/*
 * Wraps a call on xd.a in a Runnable: the constructor captures the listener, wrapper, request and
 * pd object with a selector, and run() passes all four captured objects to b when the selector is
 * 0 and to d otherwise.
 */
package app.core;

public final class ActionRunnable2 implements Runnable {
    public final int page;
    public final com.applovin.impl.xd.a listener;
    public final com.applovin.impl.xd adWrapper;
    public final com.applovin.impl.ic loadRequest;
    public final com.applovin.impl.pd da;

    public ActionRunnable2(com.applovin.impl.xd.a listener, com.applovin.impl.xd adWrapper,
            com.applovin.impl.ic loadRequest, com.applovin.impl.pd da, int page) {
        this.page = page;
        this.listener = listener;
        this.adWrapper = adWrapper;
        this.loadRequest = loadRequest;
        this.da = da;
    }

    @Override
    public final void run() {
        switch (this.page) {
            case 0:
                com.applovin.impl.xd.a.b(this.listener, this.adWrapper, this.loadRequest, this.da);
                break;
            // Any non-zero page value, negative ones included, takes this branch.
            default:
                com.applovin.impl.xd.a.d(this.listener, this.adWrapper, this.loadRequest, this.da);
                break;
        }
    }
}
