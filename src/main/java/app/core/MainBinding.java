/*
 * Keeps the main screen's root and its album, flashlight and settings views in final fields. They
 * are set once in the constructor and read directly by callers, so nothing is looked up again
 * later.
 */
package app.core;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the main screen's layout (0x7f0d0020) that MainActivity uses; the scan container is taken but not kept. */
public final class MainBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout album;
    public final ConstraintLayout flashlight;
    public final ConstraintLayout settings;

    public MainBinding(ConstraintLayout root, FrameLayout scanFragmentContainer, ConstraintLayout album,
                       ConstraintLayout flashlight, ConstraintLayout settings) {
        this.root = root;
        this.album = album;
        this.flashlight = flashlight;
        this.settings = settings;
    }
}
