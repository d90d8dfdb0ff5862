/*
 * Runs the app under Robolectric to check its ad setup. One test checks that App stored its ad
 * parameters and started three ad SDKs. The other cycles MainActivity through the background and
 * foreground, counting request and show events and checking the stored last-show time.
 */
package com.pelsarel.android.aiqrcode.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.android.gms.ads.MobileAds;
import com.pelsarel.android.aiqrcode.AiPrefs;
import com.pelsarel.android.aiqrcode.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.core.AppHolder;

/** Job 10: App starts the ad SDKs; the app-open ad shows on a start, at most once per interval. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest extends AdsTestSupport {
    @Test
    public void appStoresAdParamsAndStartsTheSdks() throws Exception {
        // AppHolder.params is filled when the test's application starts, before the test body
        // runs.
        assertSame(app, AppHolder.params.app);
        assertEquals("PANGLE_APP_ID", AppHolder.params.adAppId);
        assertSame(app, AppHolder.params.callback.context);
        // MobileAds starts on a background thread, AppLovin and Pangle on the main one.
        await(() -> MobileAds.getInitializationStatus() != null);
        assertTrue(AppLovinSdk.getInstance(app).isInitialized());
        assertTrue(PAGSdk.isInitSuccess());
    }

    @Test
    public void startShowsOneAppOpenAdPerInterval() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start loads the ad once the SDKs are up (the manager waits up to 900 ms).
        await(() -> MobileAds.getInitializationStatus() != null);
        // Waits past the manager's 900 ms delay, so the load request has been logged.
        idleFor(1000);
        // Expects exactly one request event for the app-open unit, carrying its source chain as
        // logged.
        assertEquals(Collections.singletonList("ads_request: unit_app_open-pangle#pangle1#admob#pangle2"), events("ads_request: unit_app_open"));
        assertEquals(0, events("ads_show").size());

        // Back from the background: the held ad shows on the activity and its time is recorded.
        restart(main);
        assertEquals(Collections.singletonList("ads_show: splash_ADMOB_ADMOB_APP_OPEN_UNIT_ID"), events("ads_show"));
        // The show stores a nonzero time under key_splash_ad_last_show_time.
        long shownAt = AiPrefs.Companion.getInstance().getLong("key_splash_ad_last_show_time");
        assertTrue(shownAt > 0);

        // Within the 60-minute interval, the next start shows none.
        restart(main);
        assertEquals(1, events("ads_show").size());
        // The unchanged time shows that the skipped start did not reset the interval.
        assertEquals(shownAt, AiPrefs.Companion.getInstance().getLong("key_splash_ad_last_show_time"));
    }

    /** The app goes to the background (the process stops 700 ms after its last activity) and back. */
    private static void restart(ActivityController<MainActivity> main) {
        main.pause().stop();
        // One second is longer than the 700 ms delay, so the process lifecycle reaches its stopped
        // state.
        idleFor(1000);
        main.start().resume();
        // Lets the resume and any ad show finish before the assertions run.
        idleFor(1000);
    }
}
