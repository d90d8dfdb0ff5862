// Stand-in for the superx interstitial's content view (not served): a blank view holding the six clickable parts.
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class InterstitialContentView extends FrameLayout {
    public InterstitialContentView(Context context) {
        super(context);
        for (int id = 2131362707; id <= 2131362712; id++) {
            View part = new View(context);
            part.setId(id);
            addView(part);
        }
    }
}
