/*
 * An immutable pair of resource ids, title then icon, set once in the constructor.
 */
package app.core;

/** One action a result offers: its label (string) and icon (drawable). */
public final class ResultAction {
    public final int titleRes;
    public final int iconRes;

    public ResultAction(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
