/*
 * A plain holder with one public, mutable unit id that starts null.
 */
package app.core;

/** An AppLovin MAX banner source: its unit id. */
public final class MaxBannerAd {
    public String unitId;
}
