/*
 * Holds the title text view and frame container of a scroll layout as fields marked non-null, set
 * once in the constructor.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ScrollLayoutBinding
{
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final TextView titleView;

    public ScrollLayoutBinding(@NonNull ScrollView scrollView, @NonNull TextView ve, @NonNull FrameLayout root)
    {
        this.titleView = ve;
        this.contentContainer = root;
    }
}
