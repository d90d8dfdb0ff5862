/*
 * A dismissal callback for the consent form that keeps its ConsentHelper but ignores the
 * dismissal, including any FormError it is passed.
 */
package app.core;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** The consent form was dismissed: the choice is kept by the consent SDK. */
public final class ConsentDismissHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentHelper owner;

    public ConsentDismissHandler(ConsentHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
    }
}
