/*
 * Static holder for load and its Result type; the private constructor prevents instances.
 */
package app.core;

import android.content.Context;

/** The profile loader ProfileLoadTask calls, with the result it falls back to. */
public final class ProfileLoader {
    private ProfileLoader() {
    }

    /** The library routine behind this is not identified, so loading is not supported; ProfileLoadTask turns that into its Result(-3). */
    public static Object load(String diagnosticsNote, Context context, ProfileSource sourceDir, int compilationProfileReturnCode) {
        // Every call throws, whatever the arguments. Nothing is read from the context or the
        // source, so callers must catch UnsupportedOperationException.
        throw new UnsupportedOperationException("profile loading is not available");
    }

    public static final class Result {
        public final int code;

        public Result(int code) {
            this.code = code;
        }
    }
}
