/*
 * Rotates a banner through a list of items, or relays a failure callback, depending on kind. A
 * rotation run adds the next item's view to the banner and slides the current view out. It then
 * posts a new task for the following item 15 seconds later, so each run schedules the next until
 * the banner is stopped. The three Object fields are shared by both kinds, and run casts them back
 * to the types taken by the constructor that set them.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.github.superx.banner.BannerAdView;
import com.pelsarel.android.aiqrcode.AiPrefs;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.List;

public final class BannerRefreshTask implements Runnable {
    /**
     * Holds the banner for kind 0 and the first callback argument for kind 1.
     */
    public final Object target;
    public final int index;
    /**
     * Holds the currently shown view for kind 0, or null before the first item. Holds the error
     * type for kind 1.
     */
    public final Object view;
    /**
     * Holds the item list for kind 0 and the message for kind 1.
     */
    public final Object views;
    // 0 rotates the banner, 1 forwards an IronSource load failure
    public final int kind;

    public BannerRefreshTask(BannerAdView bannerAdView, int index, View view, List views) {
        kind = 0;
        target = bannerAdView;
        this.index = index;
        this.view = view;
        this.views = views;
    }

    public BannerRefreshTask(com.ironsource.v smash, AdapterErrorType errorType, int index, String message) {
        kind = 1;
        target = smash;
        view = errorType;
        this.index = index;
        views = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Object targetObj = target;
                Object viewObj = view;
                Object viewsObj = views;

                final BannerAdView bavT = (BannerAdView) targetObj;
                final int nextInit = index;
                final View viewT = (View) viewObj;
                final List viewListT = (List) viewsObj;

                final int MIN_REFRESH_INTERVAL = 15000;

                // next % size wraps around: with 3 items and index 2, next is 3, so item 0 is
                // shown. An empty list makes the modulo throw ArithmeticException.
                int next = nextInit + 1;
                // A stopped banner ends the chain here: nothing is added and no further task is
                // posted.
                if (bavT.stopped) return;
                BannerItem viewCreatorT = (BannerItem) viewListT.get(next % viewListT.size());
                // Each item is prepared before its view is created.
                viewCreatorT.prepare();
                bavT.getContext();
                View viewNextTT = viewCreatorT.createView();
                bavT.addView(viewNextTT, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // With no current view, the first item is added without any animation. Otherwise
                // the current view slides up out of the banner as the next one slides in below it.
                if (viewT != null) {
                    int height = bavT.getHeight();
                    ObjectAnimator animatorT = ObjectAnimator.ofFloat(viewT, "translationY", 0, -height);
                    ObjectAnimator animatorNextT = ObjectAnimator.ofFloat(viewNextTT, "translationY", height, 0);
                    bavT.animatorSet = new AnimatorSet();
                    bavT.animatorSet.playTogether(animatorT, animatorNextT);
                    bavT.animatorSet.setDuration(400);
                    bavT.animatorSet.addListener(new BannerAnimationListener(bavT, viewT));
                    bavT.animatorSet.start();
                }
                // The task is stored in nextTask before it is posted. It carries next as its index
                // and the new view as its current view, so the following run animates this view
                // out.
                Runnable next2 = bavT.nextTask = new BannerRefreshTask(bavT, next, viewNextTT, viewListT);
                bavT.postDelayed(next2, MIN_REFRESH_INTERVAL);
                ViewBinder.logEvent("superx_banner_show", viewCreatorT.getName());
                // Records the show time in milliseconds under a fixed preferences key.
                AiPrefs.Companion.getInstance().putLong("key_superx_banner_last_show_time", System.currentTimeMillis());
                return;
            default:
                // Casts the fields back to the second constructor's argument types and passes them
                // on in that order.
                com.ironsource.v.h((com.ironsource.v) target, (AdapterErrorType) view, index, (String) views);
                return;
        }
    }
}
