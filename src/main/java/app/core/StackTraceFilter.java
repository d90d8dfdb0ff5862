/*
 * Caps a stack trace at 1024 frames by delegating to Crashlytics' MiddleOutStrategy. Shorter
 * traces pass through unchanged; longer ones lose frames from the middle.
 */
package app.core;

import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

/** The last-resort trimmer of ChainedStackTraceTrimmer: Crashlytics' MiddleOutStrategy keeping 1024 frames. */
public final class StackTraceFilter implements StackTraceTrimmingStrategy {
    /**
     * Built once and reused for every trace.
     */
    private final MiddleOutStrategy middleOut = new MiddleOutStrategy(1024);

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        return middleOut.getTrimmedStackTrace(elements);
    }
}
