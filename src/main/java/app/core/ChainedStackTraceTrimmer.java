package app.core;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

/**
 * Leaves stack traces of 1024 or fewer frames as they are; longer traces go through the given
 * strategies in order until one gets at or under 1024 frames. If none does, the last result is
 * passed to a StackTraceFilter.
 */
public final class ChainedStackTraceTrimmer
implements StackTraceTrimmingStrategy {
    public final StackTraceTrimmingStrategy[] trimmers;
    public final StackTraceFilter filter;

    public ChainedStackTraceTrimmer(StackTraceTrimmingStrategy... trimmers) {
        this.trimmers = trimmers;
        this.filter = new StackTraceFilter();
    }

    @Override
    public final StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        // The very same array is returned, so the caller gets no copy.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceTrimmingStrategy[] trimmers = this.trimmers;
        int count = trimmers.length;
        StackTraceElement[] trimmed = elements;
        // each trimmer works on the original trace; stop at the first short enough result
        for (int i = 0; i < count; i++) {
            StackTraceTrimmingStrategy trimmer = trimmers[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.getTrimmedStackTrace(elements);
        }
        // With no trimmers, trimmed is still the input, so a 3000-frame trace goes straight to the
        // filter; likewise, if every trimmer leaves 2000 frames, the filter gets the last
        // trimmer's result.
        return trimmed.length > 1024 ? this.filter.getTrimmedStackTrace(trimmed) : trimmed;
    }
}
