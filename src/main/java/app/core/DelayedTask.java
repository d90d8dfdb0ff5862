/*
 * A Runnable whose kind picks the action at run time; first and second hold its arguments as
 * Object and are cast per kind.
 */
package app.core;

import com.misadex.ads.AppOpenManager;

/** Runnable shared by several callers; {@code kind} selects what it does. */
public final class DelayedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DelayedTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 12 acts, casting first to the app-open manager; every other kind does nothing,
        // and second is unused.
        switch (kind) {
            case 12:
                // The app-open manager checks its sources again after waiting for them.
                ((AppOpenManager) first).checkAndShow();
                return;
            default:
                return;
        }
    }
}
