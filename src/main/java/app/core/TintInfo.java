/*
 * Mutable holder for a tint list and a tint mode. The two flags record whether each value has been
 * set.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
