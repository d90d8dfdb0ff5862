/*
 * A Runnable whose type 0 fails a completer with a TimeoutException while its future is still
 * pending, then cancels that future. Any other type passes target, the Context argument and delay
 * to com.applovin.impl.ob.c.
 */
package app.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

public final class TimeoutAction implements Runnable {
    public final Object target;
    public final Object argument;
    public final long delay;
    public final int type;

    public TimeoutAction(Object target, Object argument, long delay, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.delay = delay;
    }

    @Override
    public final void run() {
        int type = this.type;
        long delay = this.delay;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                Future future = (Future)target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)argument;
                // A future that already finished is left alone, so a late timer does not replace a
                // real result.
                if (!future.isDone()) {
                    // delay only appears in the message; 5000 gives "Cannot complete surfaceList
                    // within 5000". The exception is set before cancel(true), which may interrupt
                    // the running work.
                    completer.setException(new TimeoutException("Cannot complete surfaceList within " + delay));
                    future.cancel(true);
                }
                return;
            default:
                com.applovin.impl.ob.c((com.applovin.impl.ob)target, (Context)argument, delay);
        }
    }
}
