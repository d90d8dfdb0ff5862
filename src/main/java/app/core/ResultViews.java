/*
 * Holds a message text view and its linear layout container together, so both can be passed as one
 * value.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ResultViews {
    @NonNull
    public final TextView message;
    @NonNull
    public final LinearLayout container;

    public ResultViews(
            @NonNull TextView textView,
            @NonNull LinearLayout linearLayout
    ) {
        this.message = textView;
        this.container = linearLayout;
    }
}
