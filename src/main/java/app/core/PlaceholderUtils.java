/*
 * Holds one static method that accepts its argument and does nothing with it.
 */
package app.core;

public final class PlaceholderUtils {
    public static void handle(com.applovin.impl.h2.f source) {}
}
