/*
 * Pairs an interstitial source with a kind code so they can be posted as a Runnable. run only
 * dereferences the source, which throws NullPointerException if the source is null.
 */
package app.core;

import com.misadex.ads.source.insert.SourceIronSourceInsert;

/** The interstitial's ready (1) and shown (0) steps, run on the UI thread; the source keeps no state for them. */
public final class InsertRunnable implements Runnable {
    public final SourceIronSourceInsert source;
    public final int kind;

    public InsertRunnable(SourceIronSourceInsert source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.getClass();
    }
}
