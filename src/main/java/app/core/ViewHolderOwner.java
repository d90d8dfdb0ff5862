/*
 * Keeps one mutable View reference in contentView, which may be null.
 */
package app.core;

import android.view.View;

/** What ViewHolder.outer refers to: the view whose parent is invalidated; the library type behind it is not identified. */
public class ViewHolderOwner {
    public View contentView;
}
