/*
 * Robolectric tests that drive the settings screen the way a user does, by clicking entries and
 * tapping list-dialog items. They check both what lands in the default SharedPreferences and what
 * other screens then do with it. The first test covers every entry, including the dark-mode choice
 * that recreates the activity and the about page. The second test makes choices and then runs
 * scans through ScanResultActivity, checking the opened URLs and the history rows. AppCompat's
 * static activity registry and its default night mode are reset around each test because both
 * outlive a single test.
 */
package com.pelsarel.android.aiqrcode.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.pelsarel.android.aiqrcode.MainActivity;
import com.pelsarel.android.aiqrcode.R;
import com.pelsarel.android.aiqrcode.RatingDialog;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;
import com.google.zxing.BarcodeFormat;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.AboutFragment;
import app.core.HistoryDatabase;
import app.core.RawResult;
import app.core.SearchSettingsFragment;
import app.core.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Activities earlier tests left alive stay registered with AppCompat; a night-mode change would recreate them too. */
    @Before
    public void forgetEarlierActivities() throws Exception {
        ((java.util.Collection<?>) FieldUtils.readStaticField(AppCompatDelegate.class, "sActivityDelegates", true)).clear();
    }

    @After
    public void followSystemAgain() {
        // Night mode is a static AppCompat setting, so the dark choice made in a test is undone
        // before the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the list's dialog and taps the entry at index, as the user does. */
    private static void choose(ListPreference list, int index) {
        list.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id are both the index; the ListPreference dialog stores the entry at that
        // position as the value and then closes.
        dialog.getListView().performItemClick(null, index, index);
        idle();
    }

    private static SearchSettingsFragment shownSettings(SettingsActivity activity) {
        // The settings fragment sits directly in the activity's content view, so looking up
        // android.R.id.content returns it; any other fragment there, such as the about page, fails
        // the cast.
        return (SearchSettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Job 9: the settings button opens the settings; each entry changes, lists show the choice. */
    @Test
    public void settingsButtonOpensTheSettingsAndEachEntryChanges() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(0x7f0a02e9).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SettingsActivity activity = screen.get();
        SearchSettingsFragment settings = shownSettings(activity);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        ListPreference engine = settings.findPreference("preferences_search_engine");
        assertEquals("Web search with Google", engine.getSummary().toString());
        // Index 2 of the engine list is the DuckDuckGo entry: the summary follows the choice, and
        // the stored value is that engine's search URL prefix.
        choose(engine, 2);
        assertEquals("Web search with DuckDuckGo", engine.getSummary().toString());
        assertEquals("https://duckduckgo.com/?q=", prefs.getString("preferences_search_engine", null));

        ListPreference shop = settings.findPreference("preferences_amazon_search_engine");
        choose(shop, 1);
        assertEquals("Product search on amazon.co.uk", shop.getSummary().toString());
        assertEquals("https://www.amazon.co.uk/s?k=", prefs.getString("preferences_amazon_search_engine", null));

        String[][] switches = {{"preferences_bulk_mode", "false"}, {"preferences_copy_to_clipboard", "true"},
                {"preferences_history", "true"}, {"preferences_remember_duplicates", "false"},
                {"preferences_auto_open_web", "false"}, {"preferences_user_experience", "true"}};
        for (String[] entry : switches) {
            settings.findPreference(entry[0]).performClick();
            // Each click must flip the switch. Reading with the default as fallback returns the
            // default if the click stored nothing, so bulk mode (default false) must read true.
            assertEquals(entry[0], !Boolean.parseBoolean(entry[1]), prefs.getBoolean(entry[0], Boolean.parseBoolean(entry[1])));
        }

        settings.findPreference("preferences_rate").performClick();
        idle();
        // The rate entry shows RatingDialog even though no scan has happened in this test.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        ShadowDialog.getLatestDialog().dismiss();

        choose(settings.findPreference("preferences_dark_mode"), 2);
        // Index 2 sets AppCompat's default night mode to YES, which recreates the settings
        // activity.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The settings screen was made again in the dark theme.
        activity = screen.get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        Preference about = shownSettings(activity).findPreference("preferences_about");
        about.performClick();
        idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof AboutFragment);
        assertEquals("AI QR Code", ((TextView) page.requireView().findViewById(R.id.about_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) page.requireView().findViewById(R.id.about_version)).getText().toString());
    }

    /** A scan made from the main screen opens its result screen. */
    private static ScanResultActivity scan(MainActivity main, String text, BarcodeFormat format) {
        ScanResultActivity.Launcher.INSTANCE.start(main,
                new RawResult(text, null, format, System.currentTimeMillis()), false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
    }

    private static String nextPage() {
        // This consumes the next queued intent; with none queued, getNextStartedActivity gives
        // null and this line throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    /** What the settings screen sets is what the result screen and the history read. */
    @Test
    public void choicesReachTheScreensThatReadThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchSettingsFragment settings = shownSettings(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        // Index 1 picks Bing and index 2 amazon.de. The two clicks turn on remembering duplicates
        // and auto-opening URLs, both of which default to false.
        choose(settings.findPreference("preferences_search_engine"), 1);
        choose(settings.findPreference("preferences_amazon_search_engine"), 2);
        settings.findPreference("preferences_remember_duplicates").performClick();
        settings.findPreference("preferences_auto_open_web").performClick();

        ScanResultActivity product = scan(main, "4006381333931", BarcodeFormat.EAN_13);
        // The action button searches the code with the chosen web engine, and the web search
        // button searches it with the chosen shop.
        product.findViewById(R.id.action_fab).performClick();
        assertEquals("https://www.bing.com/search?q=4006381333931", nextPage());
        product.findViewById(R.id.web_search_button).performClick();
        assertEquals("https://www.amazon.de/s?k=4006381333931", nextPage());

        // Scanning the same code again makes a second history row only because duplicates are now
        // remembered.
        scan(main, "4006381333931", BarcodeFormat.EAN_13);
        assertEquals(2, new HistoryDatabase(product).allItems().size());

        // Turning history off (default true) means the URL scan adds no row, and auto-open makes
        // it start the page at once.
        settings.findPreference("preferences_history").performClick();
        scan(main, "https://example.com/", BarcodeFormat.QR_CODE);
        assertEquals("https://example.com/", nextPage());
        assertEquals(2, new HistoryDatabase(product).allItems().size());
    }
}
