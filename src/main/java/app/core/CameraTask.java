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
    public final CallbackToFutureAdapter.a completer;

    public CameraTask(CameraX cameraX, Executor executor, long timeout, CallbackToFutureAdapter.a completer) {
        this.kind = 0;
        this.creatorRef = cameraX;
        this.executorRef = executor;
        this.timeoutRef = timeout;
        this.completer = completer;
    }

    public CameraTask(Executor executor, ValueSource valueSource, CallbackToFutureAdapter.a completer, long timeout) {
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
        switch (kind) {
            default: {
                ListenableFuture future = (ListenableFuture) object;
                CallbackToFutureAdapter.a completer = this.completer;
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
        CallbackToFutureAdapter.a completer = this.completer;
        Context context = cameraX.i;
        executor.execute(new androidx.camera.core.f(cameraX, context, executor, completer, timeout));
    }
}
