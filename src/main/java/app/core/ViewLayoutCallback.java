/*
 * Extends ViewGroupCallback with one method that lays out a child view given five ints and writes
 * results into an int array the caller supplies.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewLayoutCallback
extends ViewGroupCallback {
    void layoutChild(@NonNull View view, int x1, int y1, int x2, int y2, int mode, @NonNull int[] output);
}
