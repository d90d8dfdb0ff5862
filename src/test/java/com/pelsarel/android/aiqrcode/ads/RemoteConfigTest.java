/*
 * Checks how the JSON stored under the remote config key ad_priority_v1 becomes the per-unit
 * priorities that AdUnits.getPriority reads back. A test sets a fetched value on the shared
 * FirebaseRemoteConfig instance, calls RemoteConfig.init, and idles the main looper so the fetch
 * and the store finish. forgetFetchedValue clears the value afterwards, so no other test sees it.
 */
package com.pelsarel.android.aiqrcode.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelsarel.android.aiqrcode.remote.RemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the ad priorities the remote config holds become the stored ones. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest extends AdsTestSupport {
    @After
    public void forgetFetchedValue() {
        FirebaseRemoteConfig.getInstance().setFetchedValue("ad_priority_v1", null);
    }

    @Test
    public void fetchedPrioritiesAreStoredPerUnit() {
        // No server: App's fetch brings only the default, an empty string, and nothing is stored.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is stored yet, so the unit reports its built-in order.
        assertEquals("admob#applovin", AdUnits.UNIT_NATIVE_SCAN_RESULT.getPriority());

        // The JSON maps each unit name to a '#'-joined list of sources. An empty string for a unit
        // counts as no priority.
        FirebaseRemoteConfig.getInstance().setFetchedValue("ad_priority_v1",
                "{\"unit_native_scan_result\":\"applovin#admob\",\"unit_app_open\":\"\"}");
        // Setting the value alone stores nothing. init has to run again, and the looper has to be
        // idled, before the new order is stored.
        RemoteConfig.init();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("applovin#admob", AdUnits.UNIT_NATIVE_SCAN_RESULT.getPriority());
        // A unit given no priority keeps its default.
        assertEquals("pangle#pangle1#admob#pangle2", AdUnits.UNIT_APP_OPEN.getPriority());
    }

    @Test
    public void malformedConfigStoresNothing() {
        // A bare order string is not a JSON object, so no unit changes and the default stays.
        FirebaseRemoteConfig.getInstance().setFetchedValue("ad_priority_v1", "admob#applovin");
        RemoteConfig.init();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("admob#applovin", AdUnits.UNIT_NATIVE_SCAN_RESULT.getPriority());
    }
}
