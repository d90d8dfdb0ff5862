/*
 * Gathers two helpers for a view's accessibility state. The first is an abstract property type
 * whose subclasses read, write and compare one view value. The second is a set of static wrappers
 * for View's state description calls.
 */
package app.core;

import android.view.View;

/** The app's copy of the ViewCompat internals StateDescriptionProperty builds on (package-private in androidx.core). */
public final class ViewSupport {
    private ViewSupport() {
    }

    /** A view property kept in a view tag below frameworkMinimumSdk and read from the framework from it on (ViewCompat.AccessibilityViewProperty). */
    public abstract static class TagProperty {
        public TagProperty(int tagKey, Class<?> type, int contentChangeType, int frameworkMinimumSdk) {
        }

        public abstract Object readValue(View view);

        public abstract void writeValue(View view, Object value);

        public abstract boolean hasChanged(Object oldValue, Object newValue);
    }

    /** The API 30 framework calls (ViewCompat.Api30Impl). */
    public static final class Api30Helper {
        private Api30Helper() {
        }

        /**
         * View.getStateDescription and setStateDescription exist only from API 30, so callers must
         * check SDK_INT first or the call fails with NoSuchMethodError.
         */
        public static CharSequence getStateDescription(View view) {
            return view.getStateDescription();
        }

        public static void setStateDescription(View view, CharSequence stateDescription) {
            view.setStateDescription(stateDescription);
        }
    }
}
