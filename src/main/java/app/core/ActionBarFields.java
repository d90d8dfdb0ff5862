/*
 * Takes a one-time snapshot of five background fields of an ActionBarContainer, read by name
 * through Internals, and exposes them as final fields. Later changes to the container are not
 * reflected, so a new instance is needed to see current values.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/** The background state of appcompat's ActionBarContainer (package-private there) that ActionBarBackground (the app's copy of appcompat's ActionBarBackgroundDrawable) draws from, read when it draws. */
public final class ActionBarFields {
    public final boolean mIsSplit;
    public final boolean mIsStacked;
    public final Drawable mBackground;
    public final Drawable mStackedBackground;
    public final Drawable mSplitBackground;

    public ActionBarFields(ActionBarContainer container) {
        mIsSplit = Internals.get(container, "mIsSplit");
        mIsStacked = Internals.get(container, "mIsStacked");
        mBackground = Internals.get(container, "mBackground");
        mStackedBackground = Internals.get(container, "mStackedBackground");
        mSplitBackground = Internals.get(container, "mSplitBackground");
    }
}
