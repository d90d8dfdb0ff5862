/*
 * Checks that the scan result screen shows exactly one native ad, taken from the first source in
 * the unit's priority order, and that a source with no ad hands the request to the next one. Each
 * test calls assertAdFrom, which launches ScanResultActivity through its launcher, idles the main
 * looper, and then checks the new "ads_show" event and where the ad view sits. MobileAds.fill is a
 * static flag shared by every test, so fillAgain sets it back to true after each one. The events
 * list and app come from AdsTestSupport.
 */
package com.pelsarel.android.aiqrcode.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;
import com.google.zxing.BarcodeFormat;
import com.pelsarel.android.aiqrcode.AiPrefs;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.core.NativeAdTemplateView;
import app.core.RawResult;

/** Job 10: the result screen's native ad comes from its sources in priority order. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest extends AdsTestSupport {
    /**
     * Runs after every test, so a test that turned fill off cannot change the next test's result.
     */
    @After
    public void fillAgain() {
        MobileAds.fill = true;
    }

    @Test
    public void firstSourceShowsItsAdAndAFailureFallsToTheNext() {
        // With the default order and fill on, the source listed first serves the ad.
        assertAdFrom("ADMOB");
        // AdMob has no ad to serve: the next source, AppLovin, loads.
        MobileAds.fill = false;
        assertAdFrom("APPLOVIN");
        // The event log keeps growing through the test, so it holds two requests, one for each
        // screen opened. Both name the default order admob#applovin, so falling back to the second
        // source leaves the logged priority unchanged.
        assertEquals(Arrays.asList("ads_request: unit_native_scan_result-admob#applovin",
                "ads_request: unit_native_scan_result-admob#applovin"), events("ads_request: unit_native"));
    }

    @Test
    public void storedPriorityChangesTheFirstSource() {
        // The stored key is key_ad_priority_ followed by the unit name. commit writes it at once,
        // so the screen opened next reads the reversed order.
        AiPrefs.Companion.getInstance().preferences.edit()
                .putString("key_ad_priority_unit_native_scan_result", "applovin#admob").commit();
        assertAdFrom("APPLOVIN");
    }

    /** Opens the result screen for a scanned text and checks that one ad of type shows at its foot. */
    private void assertAdFrom(String type) {
        // The log keeps growing across calls, so this index makes the check read only the show
        // event this call causes.
        int before = events("ads_show").size();
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher starts its intent from a plain activity. The intent is then taken from the
        // application's started-activity queue and used to build the real screen.
        ScanResultActivity.Launcher.INSTANCE.start(scanner, new RawResult("hello", null, BarcodeFormat.QR_CODE, 1L), false);
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Runs the work posted to the main looper, so loading and showing finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ads_show: native_" + type, events("ads_show").get(before));
        assertEquals(before + 1, events("ads_show").size());
        // Below the content and its buttons, not over them.
        ViewGroup root = (ViewGroup) activity.binding.rootView;
        // The ad view must be the root's last child, which places it after the content.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof NativeAdTemplateView);
    }
}
