/*
 * Keeps the owner's mIsGloballyEnabled flag in step with the system haptic_feedback_enabled
 * setting by rereading it through the owner's mContext on every change.
 */
package app.core;

import android.database.ContentObserver;
import android.provider.Settings;

public final class HapticSettingObserver extends ContentObserver {
    public final com.wdullaer.materialdatetimepicker.HapticFeedbackController owner;

    public HapticSettingObserver(com.wdullaer.materialdatetimepicker.HapticFeedbackController owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // The flag becomes true only when the setting reads exactly 1, and a missing setting
        // counts as 0.
        Internals.set(owner, "mIsGloballyEnabled", Settings.System.getInt(Internals.<android.content.Context>get(owner, "mContext").getContentResolver(), "haptic_feedback_enabled", 0) == 1);
    }
}
