package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface WindowInsetsListener {
    @Nullable
    WindowInsetsData onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsData insets);
}
