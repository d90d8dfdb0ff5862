/*
 * Holds the four views of a scan-result layout: the root constraint layout, a title, an icon and a
 * scan-from-gallery button. All four are supplied in the constructor and cannot be reassigned.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ResultViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView btnScanGallery;

    public ResultViewBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView btnScanGallery) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.btnScanGallery = btnScanGallery;
    }
}
