/*
 * Smoke test of app start: the application Robolectric creates must be App, and a MainActivity
 * built with no camera permission must show NoPermScanFragment. It then clicks two views by raw id
 * and checks, from the intents queued on the application shadow, that they start HistoryActivity
 * and SettingsActivity.
 */
package com.pelsarel.android.aiqrcode.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelsarel.android.aiqrcode.App;
import com.pelsarel.android.aiqrcode.MainActivity;
import com.pelsarel.android.aiqrcode.R;
import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity;
import com.pelsarel.android.aiqrcode.ui.scan.NoPermScanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Job 1: App and the main screen come up; history and settings buttons open their screens. */
    @Test
    public void mainScreenComesUpAndItsButtonsOpenHistoryAndSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest, so this checks that the
        // manifest points at App.
        assertTrue(app instanceof App);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // No camera permission: the permission screen fills the scan container.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.scan_fragment_container);
        assertTrue(shown instanceof NoPermScanFragment);
        assertNotNull(activity.findViewById(0x7f0a02e6));

        activity.findViewById(0x7f0a02e2).performClick();
        // getNextStartedActivity removes the intent it returns, so the second click's intent is
        // the next one read.
        Intent history = shadowOf(app).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());

        activity.findViewById(0x7f0a02e9).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    }
}
