/*
 * Declares a parcelable, stateful item that exposes a view, a label, ids, long pairs as intervals,
 * a selection flag, a position, optional state of type S, and reset.
 */
package app.core;

import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

public interface SelectableItem<S> extends Parcelable {

    @NonNull
    View getView();

    @NonNull
    String getLabel();

    @NonNull
    Collection<androidx.core.util.Pair<Long, Long>> getIntervals();

    boolean isSelected();

    @NonNull
    Collection<Long> getIds();

    @Nullable
    S getState();

    void reset();

    int getPosition();
}
