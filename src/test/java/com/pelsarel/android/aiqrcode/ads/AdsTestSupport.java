/*
 * Base class for Robolectric ad tests. reset clears stored preferences and drops lifecycle
 * observers left by earlier tests' apps. stop forces ProcessLifecycleOwner into a stopped state
 * through its private fields. The static helpers drive the main looper and read back the AppEvent
 * lines. A renamed private field makes the reflection fail with NoSuchFieldException.
 */
package com.pelsarel.android.aiqrcode.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.misadex.ads.AppOpenManager;
import com.pelsarel.android.aiqrcode.AiPrefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the ad tests share: a clean start and end, the main looper, and the app's logged events. */
public abstract class AdsTestSupport {
    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears the stored preferences (AiPrefs is a process-wide singleton), and puts
     * ProcessLifecycleOwner, also process-wide, back as at process start: other tests leave their
     * activities started and their apps' AppOpenManagers observing it. Robolectric creates a
     * manifest provider only when it is first asked for, so the provider that starts
     * ProcessLifecycleOwner at process start is created here.
     */
    @Before
    public void reset() throws Exception {
        // commit, unlike apply, writes before it returns, so the test starts with empty
        // preferences.
        AiPrefs.Companion.getInstance().preferences.edit().clear().commit();
        stop();
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // Observers are collected first and removed afterwards, because removing them while
        // iterating mObserverMap would change the map under the loop.
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Object entry : (Iterable<?>) get(registry, "mObserverMap")) {
            Object observer = ((Map.Entry<?, ?>) entry).getKey();
            // Keeps only managers built for this test's application. A manager with no adConfig,
            // or with another app's context, counts as stale.
            if (observer instanceof AppOpenManager && (((AppOpenManager) observer).adConfig == null
                    || ((AppOpenManager) observer).adConfig.context != app)) {
                stale.add((LifecycleObserver) observer);
            }
        }
        stale.forEach(registry::removeObserver);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.pelsarel.android.aiqrcode.lifecycle-process");
    }

    /**
     * Sends the process to the background, as at the end of a run: the next test's App then adds
     * its AppOpenManager to a process lifecycle that has not started, as on a device.
     */
    @After
    public void stop() throws Exception {
        // Moving to CREATED dispatches ON_PAUSE and ON_STOP to the remaining observers. Zeroing
        // the counters and setting both sent flags to true make the next activity start dispatch
        // ON_START again, as after a fresh launch.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
    }

    /** Runs the main looper until the condition holds (background threads post to it), at most 5 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 10 ms is about 5 s. On timeout the method returns quietly, and the
        // caller's assertion then fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // idle runs the tasks already due on the main looper; the sleep gives background
            // threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void idleFor(long millis) {
        // Advances the paused main looper's clock by millis and runs every task that falls due
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The app's events (ViewBinder.logEvent, "name: value" lines) that begin with prefix. */
    static List<String> events(String prefix) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppEvent")) {
            // This is a plain prefix match, so "ads_show" also matches any longer event name that
            // starts with it.
            if (item.msg.startsWith(prefix)) found.add(item.msg);
        }
        return found;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // getDeclaredField searches only the object's own class, not its superclasses, so the
        // field must be declared there.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void set(Object target, String name, Object value) throws Exception {
        field(target.getClass(), name).set(target, value);
    }

    private static Object get(Object target, String name) throws Exception {
        return field(target.getClass(), name).get(target);
    }
}
