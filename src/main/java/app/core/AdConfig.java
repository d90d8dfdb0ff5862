/*
 * Abstract accessors for a Context, a non-null name and two datatransport Clocks; subclasses
 * supply each value.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AdConfig {

    public abstract Context getContext();

    @NonNull
    public abstract String getName();

    public abstract com.google.android.datatransport.runtime.time.Clock getPrimary();

    public abstract com.google.android.datatransport.runtime.time.Clock getSecondary();
}
