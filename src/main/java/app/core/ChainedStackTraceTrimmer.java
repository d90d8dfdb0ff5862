package app.core;

public final class ChainedStackTraceTrimmer
implements StackTraceTrimmer {
    public final StackTraceTrimmer[] trimmers;
    public final StackTraceFilter filter;

    public ChainedStackTraceTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.filter = new StackTraceFilter();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceTrimmer[] trimmers = this.trimmers;
        int count = trimmers.length;
        StackTraceElement[] trimmed = elements;
        // each trimmer works on the original trace; stop at the first short enough result
        for (int i = 0; i < count; i++) {
            StackTraceTrimmer trimmer = trimmers[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.trim(elements);
        }
        return trimmed.length > 1024 ? this.filter.trim(trimmed) : trimmed;
    }
}
