// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): the status an initialization reports.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
