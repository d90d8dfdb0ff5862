// Stand-in for the superx interstitial's show step (not served): the activity it shows in.
package app.core;

import com.github.superx.interstitial.SxInterstitialActivity;

public final class InterstitialShowTask {
    public SxInterstitialActivity activity;
}
