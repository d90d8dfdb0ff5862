package app.core;

/** A deferred action that g (case 4) runs; the library class behind it is not identified. */
public interface PendingTask {
    void execute();
}
