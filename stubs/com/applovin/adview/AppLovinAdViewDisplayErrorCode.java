// Stand-in for the AppLovin MAX SDK (not served here): a type the merged dispatchers name.
package com.applovin.adview;

/**
 * Has no constants here, unlike the SDK enum.
 */
public enum AppLovinAdViewDisplayErrorCode {
}
