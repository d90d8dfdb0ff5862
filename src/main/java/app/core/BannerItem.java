/*
 * One rotation entry: it is prepared, turned into a view, and named.
 */
package app.core;

import android.view.View;

/** One banner of the superx banner rotation. */
public interface BannerItem {
    void prepare();

    View createView();

    String getName();
}
