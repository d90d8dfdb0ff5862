/*
 * Settings screen built from a preference resource. onCreatePreferences loads the XML, keeps the
 * two list preferences and wires their listeners. Both list preferences refresh their summaries on
 * change. The rate and about entries send clicks to onPreferenceClick, and the dark-mode entry
 * applies the chosen night mode app-wide. onResume recomputes both summaries from the stored
 * values, so they are correct each time the screen shows. The summary helpers fall back to the
 * first item of a resource array when the value is empty, and save that fallback.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.pelsarel.android.aiqrcode.RatingDialog;

/**
 * Settings
 */
public final class SearchSettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {
    /**
     * Assigned once, to 0, in the static block below.
     */
    public static final int DEFAULT_MODE;
    /**
     * Set in onCreatePreferences and then read by onResume and the summary helpers; it is null
     * before that.
     */
    public ListPreference searchEnginePref;
    public ListPreference amazonSearchPref;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Opening about replaces the activity's content view with AboutFragment and returns true
        // to consume the click.
        if ("preferences_about".equals(preference.getKey())) {
            FragmentManager parentFragmentManager = this.getParentFragmentManager();
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            transaction.replace(android.R.id.content, new AboutFragment());
            transaction.commit();
            return true;
        }


        // The rate entry shows the dialog but still falls through to return false.
        if ("preferences_rate".equals(preference.getKey())) {
            new RatingDialog(this.requireActivity()).show();
        }

        return false;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must run before the findPreference calls. Each lookup expects its key in this resource,
        // otherwise the setter that follows throws NullPointerException.
        addPreferencesFromResource(2132082692);

        searchEnginePref = findPreference("preferences_search_engine");
        // The summary is built from newValue because the preference still holds the old value
        // while this listener runs. Returning true lets the new value be saved.
        searchEnginePref.setOnPreferenceChangeListener((changed, newValue) -> {
            updateSearchEngineSummary((String) newValue);
            return true;
        });

        amazonSearchPref = findPreference("preferences_amazon_search_engine");
        amazonSearchPref.setOnPreferenceChangeListener((changed, newValue) -> {
            updateAmazonSummary((String) newValue);
            return true;
        });

        Preference rate = findPreference("preferences_rate");
        rate.setOnPreferenceClickListener(this);

        Preference about = findPreference("preferences_about");
        about.setOnPreferenceClickListener(this);

        Preference darkMode = findPreference("preferences_dark_mode");
        darkMode.setOnPreferenceChangeListener((changed, newValue) -> {
            // The stored value is a numeric string, and parseInt throws NumberFormatException on
            // anything else. For example, "1" matches MODE_NIGHT_NO and "2" matches
            // MODE_NIGHT_YES, while an unmatched number such as "5" takes the default branch.
            switch (Integer.parseInt((String) newValue)) {
                case AppCompatDelegate.MODE_NIGHT_NO:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                case AppCompatDelegate.MODE_NIGHT_YES:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                default:
                    // Following the system setting needs API 29 or later. Older devices get
                    // battery-saver-based switching instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                    }
            }
            return true;
        });
    }


    /**
     * Called by the change listener with the new value and by onResume with the stored one.
     */
    public final void updateSearchEngineSummary(String searchEngine) {
        if (TextUtils.isEmpty(searchEngine)) {
            // Fall back to the first configured value
            searchEngine = this.getResources().getStringArray(2130903045)[0];
            // Saves the fallback so the preference is no longer empty. setValue called from code
            // does not trigger the change listener, so this does not recurse.
            searchEnginePref.setValue(searchEngine);
        }

        int index = searchEnginePref.findIndexOfValue(searchEngine);
        // findIndexOfValue returns -1 for an unknown value, and then the summary is left
        // unchanged. For example, a value at index 2 shows entries[2] formatted into the summary
        // string.
        if (index >= 0) {
            String summary = this.getString(2131886491, searchEnginePref.getEntries()[index]);
            searchEnginePref.setSummary(summary);
        }
    }

    /**
     * Works the same way as updateSearchEngineSummary, with its own fallback array and summary
     * string.
     */
    public final void updateAmazonSummary(String amazonDomain) {
        if (TextUtils.isEmpty(amazonDomain)) {
            // Fall back to the first configured value
            amazonDomain = this.getResources().getStringArray(2130903043)[0];
            amazonSearchPref.setValue(amazonDomain);
        }
        int index = amazonSearchPref.findIndexOfValue(amazonDomain);
        if (index >= 0) {
            String summary = this.getString(2131886475, amazonSearchPref.getEntries()[index]);
            amazonSearchPref.setSummary(summary);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Also covers the first display, because onCreatePreferences sets no summary itself.
        updateSearchEngineSummary(searchEnginePref.getValue());
        updateAmazonSummary(amazonSearchPref.getValue());
    }
}
