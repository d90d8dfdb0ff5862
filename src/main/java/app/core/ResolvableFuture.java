package app.core;

import androidx.annotation.Nullable;
import androidx.concurrent.futures.AbstractResolvableFuture;

public final class ResolvableFuture<V> extends AbstractResolvableFuture<V> {

    /**
     * Always throws, so this future can never complete exceptionally through this method.
     */
    @Override
    public final boolean setException(Throwable throwable) {
        throw new NullPointerException();
    }

    // The given value is ignored; the future always completes with null.
    @Override
    public final boolean set(@Nullable V value) {
        return super.set(null);
    }
}
