/*
 * Opens the search settings screen as a fragment that fills android.R.id.content.
 */
package app.core;

import android.os.Bundle;

/** Hosts SearchSettingsFragment in the activity's content view. */
public final class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // On recreation the fragment manager restores the fragment itself, so replacing it again
        // would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SearchSettingsFragment())
                    .commit();
        }
    }
}
