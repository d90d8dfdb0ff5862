// Stand-in for the superx ad library (not served here): the interstitial screen the merged dispatchers fill.
package com.github.superx.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class SxInterstitialActivity extends Activity implements View.OnClickListener {
    public ViewGroup container;

    @Override
    public void onClick(View view) {
    }
}
