/*
 * Starts SettingsActivity from the held MainActivity when clicked. The clicked view is ignored, so
 * one listener can serve any view.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.pelsarel.android.aiqrcode.MainActivity;

/** Tag 1 (the only one): the main screen's settings button opens the settings. */
public final class OpenSettingsClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public OpenSettingsClickListener(MainActivity activity, int tag) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
