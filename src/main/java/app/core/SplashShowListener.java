/*
 * A callback with one no-argument method, called after an app-open ad has shown.
 */
package app.core;

/** Told when an app-open ad has been shown. */
public interface SplashShowListener {
    void onSplashShown();
}
