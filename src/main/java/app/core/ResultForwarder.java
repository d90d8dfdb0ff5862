/*
 * Adapts a one-method callback: each object given to a() is cast to s0 and passed, together with
 * the stored listener, to one of two static methods. kind 0 picks the first method and any other
 * value picks the second.
 */
package app.core;

public final class ResultForwarder implements com.applovin.impl.cc.a {
    public final com.applovin.impl.s0.a listener;
    public final int kind;

    public ResultForwarder(com.applovin.impl.s0.a listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void a(Object obj) {
        switch (kind) {
            case 0: {
                com.applovin.impl.r0.W(listener, (com.applovin.impl.s0) obj);
                return;
            }
            default: {
                com.applovin.impl.r0.Z(listener, (com.applovin.impl.s0) obj);
            }
        }
    }
}
