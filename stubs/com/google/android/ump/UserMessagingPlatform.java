// Stand-in for Google UMP (User Messaging Platform; not served here): an update answers on the main thread that no consent is required (status 1), and no form is available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        private volatile int status;

        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
            // Ignores the activity and parameters and never calls failure, which UMP calls when a
            // request fails.
            MAIN.post(() -> {
                status = 1;
                success.onConsentInfoUpdateSuccess();
            });
        }

        public int getConsentStatus() {
            return status;
        }

        public boolean isConsentFormAvailable() {
            return false;
        }
    };

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        // Always fails, even where UMP would load a form.
        MAIN.post(() -> failure.onConsentFormLoadFailure(new FormError()));
    }
}
