/*
 * Gives an Android Service a Lifecycle by forwarding service callbacks into a LifecycleRegistry.
 * Creation marks it created, binding or starting moves it to started, and destruction stops and
 * then destroys it. Observers added through getLifecycle see these states in that order.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

public class LifecycleService extends Service implements androidx.lifecycle.LifecycleOwner {

    /**
     * One registry per service instance holds the lifecycle state that observers see.
     */
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);

    @NonNull
    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Nullable
    @Override
    public final IBinder onBind(@NonNull Intent intent) {
        // getClass serves only as a null check on the registry, and it is repeated before each
        // dispatch.
        lifecycleRegistry.getClass();
        // Binding counts as a start, so a service that is only bound still reaches STARTED.
        // Returning null means no binder is offered to clients.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        lifecycleRegistry.getClass();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.getClass();
        // ON_STOP goes out before ON_DESTROY so observers see the stop first, and both events
        // happen before the platform teardown in super.onDestroy.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(@NonNull Intent intent, int startId) {
        lifecycleRegistry.getClass();
        // This covers the older onStart path. Sending ON_START when the registry is already
        // STARTED leaves the state unchanged.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(@NonNull Intent intent, int flags, int startId) {
        // The call passes straight to Service, so restart behaviour is the platform default and
        // the lifecycle is not touched here.
        return super.onStartCommand(intent, flags, startId);
    }
}
