/*
 * Provides one static onEvent hook that accepts an item and a long and performs no action.
 */
package app.core;

public final class PlaceholderUtils2 {
    public static void onEvent(com.applovin.impl.hc item, long j) {
    }
}
