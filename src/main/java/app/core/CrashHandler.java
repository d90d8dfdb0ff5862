/*
 * An uncaught-exception handler that logs at error level with the thread name, then delegates.
 */
package app.core;

import android.util.Log;

/** Logs an uncaught exception, then hands it to the handler that was in place before. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Read at construction, so whatever default handler is installed then is the one called
     * afterwards.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
