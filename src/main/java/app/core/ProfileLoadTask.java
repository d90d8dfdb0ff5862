/*
 * Wraps a call to ProfileLoader.load as a Callable, passing its four constructor values to load
 * unchanged.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Runs a profile load and turns any failure into a result with code -3.
 */
public final class ProfileLoadTask implements Callable {

    public final Context context;

    public final ProfileSource sourceDir;

    public final String diagnosticsNote;

    public final int compilationProfileReturnCode;

    public ProfileLoadTask(String diagnosticsNote, Context context, ProfileSource sourceDir,
                           int compilationProfileReturnCode) {
        this.diagnosticsNote = diagnosticsNote;
        this.context = context;
        this.sourceDir = sourceDir;
        this.compilationProfileReturnCode = compilationProfileReturnCode;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return ProfileLoader.load(diagnosticsNote, context, sourceDir, compilationProfileReturnCode);
        } catch (Throwable t) {
            return new ProfileLoader.Result(-3);
        }
    }
}
