package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class ResultHolder {
  public final LazyValue handle;

  /**
   * Holds one LazyValue, which is fixed at construction.
   */
  public ResultHolder(@NonNull LazyValue lazyValue) {
    this.handle = lazyValue;
  }
}
