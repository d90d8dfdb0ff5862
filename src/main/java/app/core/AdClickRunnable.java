/*
 * A Runnable whose run() only casts target and calls getClass(). Its only effect is an exception
 * for a null or wrongly typed target; kind is stored but never read.
 */
package app.core;

import com.misadex.ads.source.insert.SourceIronSourceInsert;

/** The interstitial's clicked step (8), run on the UI thread; the source keeps no state for it. */
public final class AdClickRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AdClickRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SourceIronSourceInsert) target).getClass();
    }
}
