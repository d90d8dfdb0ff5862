/*
 * A plain view holder. The constructor takes views that were already found and stores each in a
 * final field. The nullability annotations tell callers which fields to check.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsarel.android.aiqrcode.mlkit.MLKitView;

/** Views of fragment_scan that ScanFragment uses; the nullable ones are in some layouts only. */
public final class ScanFragmentBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * May be null, so callers must check before use; the same holds for every field marked
     * Nullable.
     */
    @Nullable
    public final TextView countView;
    @Nullable
    public final TextView titleView;
    @Nullable
    public final ConstraintLayout resultPanel;
    @Nullable
    public final ImageView zoomMaxButton;
    @Nullable
    public final ImageView zoomMinButton;
    /**
     * Marked non-null, but the constructor does not check it, so a null passed in shows up only on
     * first use.
     */
    @NonNull
    public final AppCompatSeekBar zoomSeekBar;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ImageView flashButton;
    @NonNull
    public final ImageView ocrButton;
    @NonNull
    public final MLKitView scannerView;

    /**
     * Arguments follow the field order exactly. Several ImageView parameters sit in a row, so
     * swapping two of them still compiles but binds the wrong buttons.
     */
    public ScanFragmentBinding(@NonNull ConstraintLayout root, @Nullable TextView countView, @Nullable TextView titleView,
                               @Nullable ConstraintLayout resultPanel, @Nullable ImageView zoomMaxButton,
                               @Nullable ImageView zoomMinButton, @NonNull AppCompatSeekBar zoomSeekBar,
                               @NonNull ImageView menuButton, @NonNull ImageView flashButton, @NonNull ImageView ocrButton,
                               @NonNull MLKitView scannerView) {
        this.root = root;
        this.countView = countView;
        this.titleView = titleView;
        this.resultPanel = resultPanel;
        this.zoomMaxButton = zoomMaxButton;
        this.zoomMinButton = zoomMinButton;
        this.zoomSeekBar = zoomSeekBar;
        this.menuButton = menuButton;
        this.flashButton = flashButton;
        this.ocrButton = ocrButton;
        this.scannerView = scannerView;
    }
}
