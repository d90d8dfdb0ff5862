package app.core;

import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy;

/** The last-resort trimmer of ChainedStackTraceTrimmer: Crashlytics' MiddleOutStrategy keeping 1024 frames. */
public final class StackTraceFilter implements StackTraceTrimmer {
    private final MiddleOutStrategy middleOut = new MiddleOutStrategy(1024);

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        return middleOut.getTrimmedStackTrace(elements);
    }
}
