/*
 * A failure listener for consent-info updates that only checks its argument; kind is stored but
 * not read here.
 */
package app.core;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

/** A failed consent information update: nothing more is asked. */
public final class ConsentErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Throws when the error passed is null; nothing else happens.
        Intrinsics.checkNotNullParameter(formError, "formError");
    }
}
