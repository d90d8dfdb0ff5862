/*
 * Applies window insets to a bottom sheet view. It records the top inset on the
 * BottomSheetBehavior reached through the callback. It then widens the view's left, right and
 * bottom padding by the system insets when the behavior enables each side, and leaves top padding
 * as it is. The saved RelativePadding holds the view's base padding, so each pass adds insets to
 * that base and not to padding that already holds insets. If the callback handles gesture insets,
 * the bottom gesture inset is stored too, and the peek height is recomputed when the bottom or
 * gesture values may have changed.
 */
package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** @noinspection deprecation*/
public final class BottomSheetInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * Outer object whose enclosing behavior and gesture-insets flag are looked up by name on every
     * call.
     */
    public final Object callback;
    public final com.google.android.material.internal.ViewUtils.RelativePadding padding;


    public BottomSheetInsetsListener(Object insetsCallback, com.google.android.material.internal.ViewUtils.RelativePadding relativePadding) {
        this.callback = insetsCallback;
        this.padding = relativePadding;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        com.google.android.material.internal.ViewUtils.RelativePadding relativePadding = this.padding;
        int start = relativePadding.start;
        Object insetsCallback = this.callback;
        // Throws NullPointerException at once if no callback was supplied.
        insetsCallback.getClass();
        int top = insets.getSystemWindowInsetTop();
        BottomSheetBehavior bottomSheetBehavior = Internals.get(insetsCallback, "this$0");
        Internals.set(bottomSheetBehavior, "insetTop", top);
        boolean isRtl = com.google.android.material.internal.ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean bottomEnabled = Internals.get(bottomSheetBehavior, "paddingBottomSystemWindowInsets");
        if (bottomEnabled) {
            Internals.set(bottomSheetBehavior, "insetBottom", insets.getSystemWindowInsetBottom());
            // Adds the inset to the base bottom, not to the current padding, so repeated calls do
            // not stack: a base of 0 and a 48 px inset give 48.
            paddingBottom = relativePadding.bottom + Internals.<Integer>get(bottomSheetBehavior, "insetBottom");
        }
        boolean leftEnabled = Internals.get(bottomSheetBehavior, "paddingLeftSystemWindowInsets");
        int end = relativePadding.end;
        if (leftEnabled) {
            // In RTL the left edge is the end side. Example: LTR, start 16 and inset left 24 give
            // a left padding of 40.
            paddingLeft = (isRtl ? end : start) + insets.getSystemWindowInsetLeft();
        }
        if (Internals.<Boolean>get(bottomSheetBehavior, "paddingRightSystemWindowInsets")) {
            int rtlRight = isRtl ? start : end;
            // Mirrors the left case: end in LTR, start in RTL.
            paddingRight = insets.getSystemWindowInsetRight() + (!isRtl ? end : rtlRight);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (Internals.<Boolean>get(insetsCallback, "val$shouldHandleGestureInsets")) {
            Internals.set(bottomSheetBehavior, "gestureInsetBottom", insets.getMandatorySystemGestureInsets().bottom);
        }
        // updatePeekHeight runs only when the bottom or gesture values may have been updated.
        if (bottomEnabled || Internals.<Boolean>get(insetsCallback, "val$shouldHandleGestureInsets")) {
            Internals.call(bottomSheetBehavior, "updatePeekHeight", false);
        }
        // The insets are returned unchanged, so they are not consumed here.
        return insets;
    }
}
