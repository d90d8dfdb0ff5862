/*
 * A base for interstitial sources: context comes from the constructor, and placement stays null
 * until a caller sets it.
 */
package app.core;

import android.content.Context;

/** An interstitial ad source: the activity it shows on and its placement. */
public abstract class InterstitialAdBase {
    public Context context;
    public String placement;

    public InterstitialAdBase(Context context) {
        this.context = context;
    }
}
