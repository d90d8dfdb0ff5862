/*
 * Exposes a view's accessibility state description as a tagged property. The id, CharSequence
 * type, content-change event type and minimum API level R go to the base class, while reads and
 * writes go through the API 30 helper.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.R;

public final class StateDescriptionProperty extends ViewSupport.TagProperty {
    public StateDescriptionProperty() {
        super(R.id.tag_state_description, CharSequence.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION, Build.VERSION_CODES.R);
    }

    @Override
    public final Object readValue(View view) {
        return ViewSupport.Api30Helper.getStateDescription(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewSupport.Api30Helper.setStateDescription(view, (CharSequence) value);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // Compares text content, not identity, and treats two nulls as equal, so writing the same
        // text again counts as no change.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}
