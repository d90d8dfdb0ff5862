package app.core;

import android.view.View;

import java.util.Objects;

/** The app's copy of the ViewCompat internals StateDescriptionProperty builds on (package-private in androidx.core). */
public final class ViewSupport {
    private ViewSupport() {
    }

    /** A view property kept in a view tag below frameworkMinimumSdk and read from the framework from it on (ViewCompat.AccessibilityViewProperty). */
    public abstract static class TagProperty {
        public final int tagKey;
        public final Class<?> type;
        public final int contentChangeType;
        public final int frameworkMinimumSdk;

        public TagProperty(int tagKey, Class<?> type, int contentChangeType, int frameworkMinimumSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        public abstract Object readValue(View view);

        public abstract void writeValue(View view, Object value);

        public boolean hasChanged(Object oldValue, Object newValue) {
            return !Objects.equals(oldValue, newValue);
        }
    }

    /** The API 30 framework calls (ViewCompat.Api30Impl). */
    public static final class Api30Helper {
        private Api30Helper() {
        }

        public static CharSequence getStateDescription(View view) {
            return view.getStateDescription();
        }

        public static void setStateDescription(View view, CharSequence stateDescription) {
            view.setStateDescription(stateDescription);
        }
    }
}
