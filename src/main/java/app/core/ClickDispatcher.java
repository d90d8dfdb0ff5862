/*
 * Dispatches a view click to one of two static handlers, chosen by kind, passing the stored target
 * and the clicked view.
 */
package app.core;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {

        // Only kind 0 goes to d0.a, and every other value goes to s6.a, so the target must be the
        // matching type or the cast fails.
        switch (kind) {

            case 0:
                com.applovin.impl.d0.a((com.applovin.impl.d0) this.target, view);
                return;
            default:
                com.applovin.impl.s6.a((com.applovin.impl.s6) this.target, view);
        }
    }
}
