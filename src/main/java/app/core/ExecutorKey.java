package app.core;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

/**
 * Keys compare on value, flag and executor. Flag is always false and executor always null, so two
 * keys are equal exactly when their values match.
 */
public final class ExecutorKey {
    public final int value;
    public final boolean flag = false;
    @Nullable
    public final Executor executor = null;


    public ExecutorKey(int i) {
        value = i;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExecutorKey)) {
            return false;
        }
        ExecutorKey executorKey = (ExecutorKey) obj;
        return value == executorKey.value && flag == executorKey.flag && Objects.equal(executor, executorKey.executor) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value, flag, executor, null);
    }
}
