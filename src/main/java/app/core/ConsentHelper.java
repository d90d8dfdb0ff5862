/*
 * Pairs an activity, fixed at construction, with a ConsentInformation field that stays null until
 * assigned.
 */
package app.core;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/** The consent request of an activity: the activity and the consent information it asked for. */
public final class ConsentHelper {
    public final Activity activity;
    public ConsentInformation consentInformation;

    public ConsentHelper(Activity activity) {
        this.activity = activity;
    }
}
