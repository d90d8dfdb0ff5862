package app.core;

/** Crashlytics' StackTraceTrimmingStrategy under the name ChainedStackTraceTrimmer (the app's copy of MiddleOutFallbackStrategy) uses. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
