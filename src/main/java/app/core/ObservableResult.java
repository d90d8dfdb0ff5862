package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraInternal;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableResult<T> implements ValueSource<T> {

    public static final class Result2<T> {
        @Nullable
        public final T value;

        @Nullable
        public final Throwable error;

        public Result2(@Nullable CameraInternal.State value) {
            this.value = (T) value;
            this.error = null;
        }

        @Override
        @NonNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("[Result: <");
            return StringBuilders.appendAndBuild(builder, error == null ? "Value: " + this.value : "Error: " + error, ">]");
        }
    }

    public static final class ResultObserver<T> implements ChangeListener {

        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Executor executor;

        public final ValueSource.Listener<? super T> callback;

        public ResultObserver(@NonNull Executor executor, @NonNull androidx.camera.view.a callback) {
            this.executor = executor;
            this.callback = (ValueSource.Listener<? super T>) callback;
        }

        @Override
        public final void onChanged(@NonNull Object value) {
            Result2<T> result2 = (Result2<T>) value;
            executor.execute(new IndexedRunnable(this, result2, 14));
        }
    }

    public final RestoreListener<Result2<T>> observers = new RestoreListener<>();
    public final HashMap entries = new HashMap();

}
