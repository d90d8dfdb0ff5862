/*
 * Runs one of sixteen deferred actions selected by page, with the first constructor argument held
 * in pollIntervalMs and the second in tag. Case 0 runs a task under a NamedThreadFactory's
 * priority and optional StrictMode policy. Case 1 runs a task and sends any Exception to a
 * completer. Cases 2 to 14 forward both objects to static helpers in imported classes, and any
 * other page repeats one drag step on a RadialPickerLayout.
 */
package app.core;

import android.app.Activity;
import android.os.StrictMode;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.pn$a;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

public final class MultiTaskRunnable implements Runnable {
    public final int page;
    public final Object pollIntervalMs;
    public final Object tag;

    public MultiTaskRunnable(Object first, Object second, int page) {
        this.page = page;
        this.pollIntervalMs = first;
        this.tag = second;
    }

    /**
     * Fixes page at 1. The argument order is the reverse of the fields: the runnable goes to tag
     * and the completer to pollIntervalMs.
     */
    public MultiTaskRunnable(Runnable runnable, Object completer) {
        this.page = 1;
        this.tag = runnable;
        this.pollIntervalMs = completer;
    }

    @Override
    public final void run() {
        switch (this.page) {
            case 0: {
                NamedThreadFactory factory = (NamedThreadFactory) this.pollIntervalMs;
                Runnable runnable = (Runnable) this.tag;
                // setThreadPriority acts on the calling thread, so this case must run on the
                // thread being configured.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                // The task starts only after priority and policy are set, so both are in force for
                // its whole run.
                runnable.run();
                return;
            }
            case 1:
                Object completer = this.pollIntervalMs;
                // Only Exception is caught; an Error propagates to the executing thread and the
                // completer never hears of it.
                try {
                    ((Runnable) this.tag).run();
                    return;
                } catch (Exception e) {
                    // setException is invoked through Internals; on normal completion the
                    // completer is not touched.
                    Internals.call(completer, "setException", e);
                    return;
                }
            case 2:
                // These cases only cast and forward, so a wrong argument type shows up here as
                // ClassCastException.
                PangleAdapter.a((PAGRewardedAd) this.pollIntervalMs, (Activity) this.tag);
                return;
            case 3:
                PangleAdapter.h((PAGInterstitialAd) this.pollIntervalMs, (Activity) this.tag);
                return;
            case 4:
                com.ironsource.bm.b((com.ironsource.bm) this.pollIntervalMs, (RewardedAd) this.tag);
                return;
            case 5:
                com.ironsource.cf.c((com.ironsource.cf) this.pollIntervalMs, (com.ironsource.uf) this.tag);
                return;
            case 6:
                com.ironsource.ef.b((com.ironsource.ef) this.pollIntervalMs, (IronSourceError) this.tag);
                return;
            case 7:
                com.ironsource.fp.b((com.ironsource.fp) this.pollIntervalMs, (TestSuiteActivity) this.tag);
                return;
            case 8:
                com.ironsource.gh.k((com.ironsource.gh) this.pollIntervalMs, (String) this.tag);
                return;
            case 9:
                com.ironsource.gh.q((com.ironsource.gh) this.pollIntervalMs, (LevelPlayAdSize) this.tag);
                return;
            case 10:
                com.ironsource.gh.t((com.ironsource.gh) this.pollIntervalMs, (LevelPlayAdInfo) this.tag);
                return;
            case 11:
                // The order is reversed here: the error comes first and the kh instance second.
                com.ironsource.kh.o((IronSourceError) this.pollIntervalMs, (com.ironsource.kh) this.tag);
                return;
            case 12:
                com.ironsource.ph.m((com.ironsource.ph) this.pollIntervalMs, (LevelPlayAdError) this.tag);
                return;
            case 13:
                com.ironsource.ph.j((com.ironsource.ph) this.pollIntervalMs, (LevelPlayAdInfo) this.tag);
                return;
            case 14:
                pn$a.c((com.ironsource.en) this.pollIntervalMs, (com.ironsource.jn) this.tag);
                return;
            default: {
                // Every page above 14 or below 0 lands here, so the first object must be the
                // layout and the second a Boolean array with at least one element.
                RadialPickerLayout layout = (RadialPickerLayout) this.pollIntervalMs;
                Boolean[] flags = (Boolean[]) this.tag;
                // Marks a move as in progress before the selection is recomputed.
                Internals.set(layout, "mDoingMove", true);
                // Recompute the selected time, snap it for the item on screen and report it to the dialog
                Timepoint timepoint = Internals.call(layout, "getTimeFromDegrees", Internals.<Integer>get(layout, "mDownDegrees"), flags[0], false); Internals.set(layout, "mLastValueSelected", timepoint);
                // Rounds using the item currently showing, then redraws the selector at the
                // rounded time, so the listener below receives the rounded value.
                Internals.set(layout, "mLastValueSelected", Internals.call(layout, "roundToValidTime", timepoint, layout.getCurrentItemShowing())); Internals.call(layout, "reselectSelector", Internals.get(layout, "mLastValueSelected"), true,
                        layout.getCurrentItemShowing());
                ((TimePickerDialog) Internals.get(layout, "mListener")).onValueSelected(Internals.get(layout, "mLastValueSelected"));
                return;
            }
        }
    }
}
