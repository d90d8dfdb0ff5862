/*
 * Runnable with two modes fixed by its constructor. Kind 0 reads the CameraX app context through
 * Internals, then hands a retrying initialization call to the executor. Kind 1 wraps a future,
 * completer and timeout in a TimeoutAction and submits it to the executor. In both modes the
 * executor, not the caller, runs the real work.
 */
package app.core;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraTask implements Runnable {
    public final int kind;
    public final Object creatorRef;
    public final Executor executorRef;
    public final long timeoutRef;
    public final CallbackToFutureAdapter.Completer completer;

    /**
     * Sets kind 0; the creator slot holds the CameraX instance.
     */
    public CameraTask(CameraX cameraX, Executor executor, long timeout, CallbackToFutureAdapter.Completer completer) {
        this.kind = 0;
        this.creatorRef = cameraX;
        this.executorRef = executor;
        this.timeoutRef = timeout;
        this.completer = completer;
    }

    /**
     * Sets kind 1; the parameter order differs from the other constructor, with the executor first
     * and the timeout last.
     */
    public CameraTask(Executor executor, com.google.common.util.concurrent.ListenableFuture valueSource, CallbackToFutureAdapter.Completer completer, long timeout) {
        this.kind = 1;
        this.executorRef = executor;
        this.creatorRef = valueSource;
        this.completer = completer;
        this.timeoutRef = timeout;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object object = this.creatorRef;
        // Any kind other than 0 takes the default branch and is treated as the future mode, so the
        // creator slot must then hold a ListenableFuture.
        switch (kind) {
            default: {
                com.google.common.util.concurrent.ListenableFuture future = (com.google.common.util.concurrent.ListenableFuture) object;
                CallbackToFutureAdapter.Completer completer = this.completer;
                long timeout = this.timeoutRef;
                TimeoutAction action = new TimeoutAction(future, completer, timeout, 0);
                this.executorRef.execute(action);
                return;
            }
            case 0:
        }
        CameraX cameraX = (CameraX) object;
        Executor executor = this.executorRef;
        long timeout = this.timeoutRef;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // The context is fetched on the calling thread before the hop, so the lambda captures a
        // fixed value.
        Context context = Internals.get(cameraX, "mAppContext");
        executor.execute(() -> Internals.call(cameraX, "initAndRetryRecursively", executor, timeout, 1, context, completer));
    }
}
