// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): an ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
