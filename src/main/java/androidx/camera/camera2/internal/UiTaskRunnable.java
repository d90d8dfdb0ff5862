/*
 * Runs one of two UI actions chosen by tag on a target that is cast to the type that tag expects.
 * Tag 13 hides a scan fragment's result panel, tag 10 only touches an ad source, and any other tag
 * does nothing.
 */
package androidx.camera.camera2.internal;

import android.view.View;

import com.pelsarel.android.aiqrcode.ui.scan.ScanFragment;

/** Runnable shared by several callers; {@code tag} selects what it does. */
public final class UiTaskRunnable implements Runnable {
    public final Object target;
    public final int tag;

    public UiTaskRunnable(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void run() {
        switch (this.tag) {
            case 13: {
                // Bulk scan: the result panel shown for a code is hidden a second later, as scanning resumes.
                ScanFragment fragment = (ScanFragment) this.target;
                // Both checks are needed: getView() is null once the fragment's view is gone, and
                // the panel field of the binding is itself checked for null.
                if (fragment.getView() != null && fragment.getBinding().resultPanel != null) {
                    fragment.getBinding().resultPanel.setVisibility(View.GONE);
                }
                break;
            }
            case 10:
                // SourceIronSourceInsert.onAdOpened, on the UI thread: the source keeps no state for it.
                ((com.misadex.ads.source.insert.SourceIronSourceInsert) this.target).getClass();
                break;
            default:
                break;
        }
    }
}
