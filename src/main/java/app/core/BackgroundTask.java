package app.core;

/** A task for BackgroundExecutor; tag selects it. */
public final class BackgroundTask implements Runnable {

    public final Object target;
    public final int tag;

    public BackgroundTask(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 9:
                // MainActivity's start-up task: nothing in the app shows what it did, so it runs nothing.
            default:
                break;
        }
    }
}
