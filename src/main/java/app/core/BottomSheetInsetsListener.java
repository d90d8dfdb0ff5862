package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** @noinspection deprecation*/
public final class BottomSheetInsetsListener implements InsetsListener {
    public final ViewUtils.InsetsCallback callback;
    public final ViewUtils.RelativePadding padding;


    public BottomSheetInsetsListener(BottomSheetInsetsCallback insetsCallback, ViewUtils.RelativePadding relativePadding) {
        this.callback = insetsCallback;
        this.padding = relativePadding;
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        ViewUtils.RelativePadding relativePadding = this.padding;
        int start = relativePadding.start;
        BottomSheetInsetsCallback insetsCallback = (BottomSheetInsetsCallback) this.callback;
        insetsCallback.getClass();
        int top = insets.getTop();
        BottomSheetBehavior bottomSheetBehavior = insetsCallback.behavior;
        // The top inset is recorded on every call, whatever the side flags are.
        bottomSheetBehavior.r = top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean bottomEnabled = bottomSheetBehavior.m;
        if (bottomEnabled) {
            bottomSheetBehavior.q = insets.getBottom();
            paddingBottom = relativePadding.bottom + bottomSheetBehavior.q;
        }
        boolean leftEnabled = bottomSheetBehavior.n;
        int end = relativePadding.end;
        if (leftEnabled) {
            // In LTR, left padding is start plus the left inset; in RTL it is end plus the left
            // inset. For example, start 16 with left inset 24 in LTR gives 40.
            paddingLeft = (isRtl ? end : start) + insets.getLeft();
        }
        if (bottomSheetBehavior.o) {
            int rtlRight = isRtl ? start : end;
            // Mirrors the left side: end in LTR, start in RTL.
            paddingRight = insets.getRight() + (!isRtl ? end : rtlRight);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (insetsCallback.gestureInsetsEnabled) {
            bottomSheetBehavior.k = insets.impl.getGestureInsets().bottom;
        }
        // I() runs only when the bottom or gesture values may have been updated.
        if (bottomEnabled || insetsCallback.gestureInsetsEnabled) {
            bottomSheetBehavior.I();
        }
        return insets;
    }
}
