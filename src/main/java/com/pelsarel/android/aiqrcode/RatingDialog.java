/*
 * Shows a star-rating dialog that sends a rating of 4 or more to the app's store page and, below
 * that, offers an email feedback link. The constructor wires the rating bar to handleRating
 * through RatingChangeListener, and wires the four buttons to onClick. Each show() stamps the
 * current time and adds one to a show counter in AiPrefs. Reaching the store or the feedback path
 * instead writes 2 into that same counter, then dismisses the dialog.
 */
package com.pelsarel.android.aiqrcode;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.DeferredTaskRunnable;

import app.core.AppInstallInfo;
import app.core.BaseDialog;
import app.core.RatingChangeListener;
import app.core.ViewBinder;

public final class RatingDialog extends BaseDialog implements View.OnClickListener {

    public static final int DEFAULT_SHOW_COUNT = 0;
    public final int dpSize;
    public final TextView feedbackView;
    public final RatingBar ratingBar;
    public final ImageView icon;
    public AnimatorSet animator;

    public RatingDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.view_rating_dialog_layout);
        // Converts 10dp to pixels, rounding by adding 0.5 before the int cast; for example,
        // density 2.75 gives 27.5 + 0.5 = 28.
        dpSize = (int) (10 * ViewBinder.appContext().getResources().getDisplayMetrics().density + 0.5f);
        ((TextView) findViewById(R.id.title)).setText(context.getString(R.string.rate_dialog_title, context.getString(R.string.app_name)));
        ratingBar = findViewById(R.id.rating);
        icon = findViewById(R.id.icon);
        feedbackView = findViewById(R.id.feedback_btn);
        // post() queues the task on the UI thread, so it runs only after the constructor has
        // returned.
        icon.post(new DeferredTaskRunnable(this, 13));

        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        findViewById(R.id.rate_now_btn).setOnClickListener(this);
        feedbackView.setOnClickListener(this);
        icon.setOnClickListener(this);
        findViewById(R.id.no_need).setOnClickListener(this);
    }

    /**
     * Cancels any running animation and hides the icon first. A rating below 4 (e.g. 3.5) only
     * relabels the feedback button and keeps the dialog open. A rating of 4 or more opens the
     * store, sets the counter to 2 and closes the dialog.
     */
    public final void handleRating(float rating) {
        // animator stays null until something assigns it, so it is checked before cancelling.
        if (animator != null) {
            animator.cancel();
        }
        icon.setVisibility(View.GONE);
        if (rating < 4f) {
            feedbackView.setText(R.string.rate_dialog_higher);
        } else {
            feedbackView.setText(R.string.rate_dialog_lang_cn);
            Context context = getContext();
            AppInstallInfo.openStorePage(context, context.getPackageName());
            AiPrefs.Companion.getInstance().putLong("key_rate_dialog_show_times", 2L);
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();

        switch (v.getId()) {
            case R.id.feedback_btn:
                // The same button does different things depending on the rating: below 4 it
                // composes an email through a mailto URI, otherwise it opens the store page.
                if (ratingBar.getRating() < 4f) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SENDTO);
                    intent.setData(Uri.fromParts("mailto", "feedback@mail.example", null));
                    intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) "");
                    // startActivity throws if no app handles the mailto intent; the exception is
                    // ignored, so the dialog still updates the counter and dismisses.
                    try {
                        context.startActivity(intent);
                    } catch (Exception ignore) {
                    }
                } else {
                    AppInstallInfo.openStorePage(context, context.getPackageName());
                }
                // Both branches set the show counter to 2 before dismissing.
                AiPrefs.Companion.getInstance().putLong("key_rate_dialog_show_times", 2L);
                dismiss();
                break;
            case R.id.no_need:
                dismiss();
                break;
            case R.id.rate_now_btn:
            // Tapping the icon or the rate-now button acts as a full 5-star rating; setRating
            // updates the bar before handleRating runs.
            case R.id.icon:
                ratingBar.setRating(5f);
                handleRating(5f);
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Stores the show time, then reads the counter and writes it back plus one, so every
        // display raises it by one.
        AiPrefs.Companion.getInstance().putLong("key_rate_dialog_last_show_tm", System.currentTimeMillis());
        long times = AiPrefs.Companion.getInstance().getLong("key_rate_dialog_show_times");
        AiPrefs.Companion.getInstance().putLong("key_rate_dialog_show_times", times + 1);
    }
}
