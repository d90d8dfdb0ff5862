/*
 * Immutable options keyed by one int. hashCode hashes the same values that equals compares, so
 * equal options always share a hash.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

/**
 * Options compare on value, flag and executor. Flag is always false and executor always null, so two
 * options are equal exactly when their values match.
 */
public final class ScannerOptions {
    public final int value;
    public final boolean flag = false;
    @Nullable
    public final Executor executor = null;


    /**
     * Only value differs between instances. For example, ScannerOptions(2) equals another
     * ScannerOptions(2) but not ScannerOptions(3).
     */
    public ScannerOptions(int i) {
        value = i;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScannerOptions)) {
            return false;
        }
        ScannerOptions other = (ScannerOptions) obj;
        return value == other.value && flag == other.flag && Objects.equal(executor, other.executor) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value, flag, executor, null);
    }
}
