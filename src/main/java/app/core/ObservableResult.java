/*
 * Wraps values in Result and delivers LiveData changes to an observer callback on a chosen
 * executor. ResultObserver gets each change through onChanged, casts it to Result and posts an
 * IndexedRunnable with selector 14 to its executor. The callback therefore runs on that executor
 * instead of the thread that dispatched the change. The outer class holds the MutableLiveData of
 * results and a raw HashMap.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Observable;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableResult<T> {

    public static final class Result<T> {
        @Nullable
        public final T value;

        @Nullable
        public final Throwable error;

        /**
         * Builds a value result from a camera state and leaves error null; the unchecked cast to T
         * only fails later, where the value is used as T.
         */
        public Result(@Nullable CameraInternal.State value) {
            this.value = (T) value;
            this.error = null;
        }

        @Override
        @NonNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("[Result: <");
            // A non-null error takes precedence, so a result prints either as [Result: <Value: x>]
            // or as [Result: <Error: e>].
            return builder.append(error == null ? "Value: " + this.value : "Error: " + error).append(">]").toString();
        }
    }

    public static final class ResultObserver<T> implements androidx.lifecycle.Observer {

        /**
         * Starts true for each new observer.
         */
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Executor executor;

        public final Observable.Observer<? super T> callback;

        public ResultObserver(@NonNull Executor executor, @NonNull Observable.Observer<? super T> callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public final void onChanged(@NonNull Object value) {
            // Any non-Result value posted to the LiveData fails this cast.
            Result<T> result = (Result<T>) value;
            executor.execute(new IndexedRunnable(this, result, 14));
        }
    }

    public final MutableLiveData<Result<T>> observers = new MutableLiveData<>();
    public final HashMap entries = new HashMap();

}
