/*
 * A RatingBar that uses the AppCompat rating bar style and a progress-bar helper for its
 * drawables. The constructor checks the theme, creates the helper through Internals and loads
 * attributes into it. onMeasure then reads the helper's sample tile to size the width.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.R;

public final class StarRatingBar extends RatingBar {
    public final Object styler;

    public StarRatingBar(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        androidx.appcompat.widget.ThemeUtils.checkAppCompatTheme(this, getContext());
        // The helper must exist before onMeasure runs, because onMeasure reads its sample tile.
        styler = Internals.create("androidx.appcompat.widget.AppCompatProgressBarHelper", this);
        Internals.call(styler, "loadFromAttributes", attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = Internals.get(styler, "mSampleTile");
        if (bitmap != null) {
            // The width is widened to tile width times star count, for example 24 px times 5 stars
            // gives 120, then resolved against the width spec. The measured height is kept
            // unchanged.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
