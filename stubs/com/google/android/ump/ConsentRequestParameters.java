// Stand-in for Google UMP (User Messaging Platform; not served here): the parameters of a consent information request.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * The setters ignore their argument, so build() carries nothing.
     */
    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { return this; }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) { return this; }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
