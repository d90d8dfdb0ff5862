/*
 * Runs one of two actions chosen by tag on a target that is cast to that tag's type. Tag 10
 * restarts a scan fragment's scanner view, tag 8 only dereferences an ad source, and other tags do
 * nothing.
 */
package app.core;

import com.pelsarel.android.aiqrcode.ui.scan.ScanFragment;

/** Runnable shared by several callers; {@code tag} selects what it does. */
public final class AdCloseRunnable implements Runnable {
    public final Object target;
    public final int tag;

    public AdCloseRunnable(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void run() {
        switch (this.tag) {
            case 10: {
                // Bulk scan: the camera, stopped when a code was found, scans again while the fragment shows.
                ScanFragment fragment = (ScanFragment) this.target;
                // isResumed() stops the scanner from restarting when this runs after the fragment
                // was paused, for example when the user left the screen before the delay ended.
                if (fragment.isResumed()) {
                    fragment.getBinding().scannerView.start();
                }
                break;
            }
            case 8:
                // SourceIronSourceInsert.onAdClosed, on the UI thread: the source keeps no state to clear.
                ((com.misadex.ads.source.insert.SourceIronSourceInsert) this.target).getClass();
                break;
            default:
                break;
        }
    }
}
