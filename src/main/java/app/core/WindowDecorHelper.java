/*
 * Sets whether the window's decor view fits system windows; Window.setDecorFitsSystemWindows
 * requires API level 30.
 */
package app.core;

import android.view.Window;

import androidx.annotation.NonNull;

public final class WindowDecorHelper {
    public static void setFitsSystemWindows(@NonNull Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
