/*
 * A single-method callback that receives a view and its WindowInsetsCompat and returns insets,
 * which may be null.
 */
package app.core;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface WindowInsetsListener {
    @Nullable
    WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets);
}
