/*
 * Detaches the outgoing banner view from its BannerAdView when the animation it listens to ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.github.superx.banner.BannerAdView;

/** Removes the banner rotated out once the rotation animation ends. */
public final class BannerAnimationListener extends AnimatorListenerAdapter {
    public final BannerAdView bannerAdView;
    public final View oldView;

    public BannerAnimationListener(BannerAdView bannerAdView, View oldView) {
        this.bannerAdView = bannerAdView;
        this.oldView = oldView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bannerAdView.removeView(oldView);
    }
}
