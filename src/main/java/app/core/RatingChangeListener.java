/*
 * Forwards rating bar changes to the held RatingDialog, but only those the user makes. Changes set
 * from code arrive with fromUser false and are dropped.
 */
package app.core;

import android.widget.RatingBar;

import com.pelsarel.android.aiqrcode.RatingDialog;

/** Hands a star rating the user gives to the rating dialog. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final RatingDialog dialog;

    public RatingChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // RatingDialog.onClick sets 5 stars itself and then calls handleRating once.
        if (fromUser) {
            dialog.handleRating(rating);
        }
    }
}
