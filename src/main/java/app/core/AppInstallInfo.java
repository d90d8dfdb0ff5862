/*
 * Holds a cached first-install time and opens a package's store listing, falling back to the web
 * page when needed.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The app's first install time, as the app-open ad check caches it, and its store page. */
public final class AppInstallInfo {
    /** PackageInfo.firstInstallTime once read; 0 until then. */
    public static long firstInstallTime;

    /** Opens the package's page in the store app, or on the store's web site when no store app is there. */
    public static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
        // intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The same intent is reused with the https page, so the new-task flag carries over. If
            // nothing handles https either, this second call throws ActivityNotFoundException to
            // the caller.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }
}
