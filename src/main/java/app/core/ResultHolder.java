/*
 * Holds a Firebase Provider given at construction in a final field, without calling it.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class ResultHolder {
  public final com.google.firebase.inject.Provider handle;

  public ResultHolder(@NonNull com.google.firebase.inject.Provider lazyValue) {
    this.handle = lazyValue;
  }
}
