/*
 * Adapts one stored pair of objects to three single-method listener interfaces. Each callback
 * passes both stored objects and its own argument to a static helper. The interface a caller uses
 * decides what the pair must hold: z and k for the activity callback, f4 and f4.c for the f4
 * callback, and s0.a and a String for the cc callback. A mismatched pair fails with
 * ClassCastException only when that callback fires.
 */
package app.core;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class ListenerAdapter implements com.applovin.impl.r.b, com.applovin.impl.f4.c, com.applovin.impl.cc.a {
    public final Object page;
    public final Object pollIntervalMs;

    public ListenerAdapter(Object first, Object second) {
        this.page = first;
        this.pollIntervalMs = second;
    }

    @Override // com.applovin.impl.r.b
    public final void a(Activity activity) {
        com.applovin.impl.c0.b((com.applovin.impl.z) this.page, (com.applovin.impl.sdk.k) this.pollIntervalMs,
                (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override // com.applovin.impl.f4.c
    public final void a(com.applovin.impl.f4.b result) {
        com.applovin.impl.f4.f((com.applovin.impl.f4) this.page, (com.applovin.impl.f4.c) this.pollIntervalMs, result);
    }

    @Override // com.applovin.impl.cc.a
    public final void a(Object value) {
        com.applovin.impl.r0.T((com.applovin.impl.s0.a) this.page, (String) this.pollIntervalMs,
                (com.applovin.impl.s0) value);
    }
}
