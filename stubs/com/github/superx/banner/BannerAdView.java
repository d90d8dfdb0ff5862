// Stand-in for the superx ad library (not served here): the banner view whose fields the app's banner rotation uses.
package com.github.superx.banner;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public boolean stopped;
    public AnimatorSet animatorSet;
    public Runnable nextTask;

    public BannerAdView(Context context) {
        super(context);
    }
}
