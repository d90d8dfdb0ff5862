/*
 * On every animation update, invalidates the parent of the holder's outer content view so it
 * redraws. The owner field is cast back to ViewHolder to reach that view.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final ViewRef owner;

    public ViewInvalidateListener(ViewHolder holder, View view) {
        owner = holder;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((ViewHolder) owner).outer.contentView.getParent()).invalidate();
    }
}
