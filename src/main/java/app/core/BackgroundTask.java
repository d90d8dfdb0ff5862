/*
 * A Runnable whose constructor ignores its arguments and whose run() returns at once.
 */
package app.core;

/**
 * MainActivity's start-up task for BackgroundExecutor (tag 9, the only one): nothing in the app
 * shows what it did, so it runs nothing.
 */
public final class BackgroundTask implements Runnable {

    public BackgroundTask(Object target, int tag) {
    }

    @Override
    public void run() {
    }
}
