package androidx.camera.camera2.internal;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.core.SurfaceRequest;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.pelsarel.android.aiqrcode.ScanLineController;
import com.github.superx.interstitial.SxInterstitialActivity;
import com.ironsource.af;
import com.ironsource.gn;
import com.ironsource.kh;
import com.ironsource.on$c;
import com.ironsource.ph;
import com.ironsource.q5;
import com.ironsource.th;
import com.ironsource.ul;
import com.ironsource.v;
import com.ironsource.xl;
import com.ironsource.y4;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import java.util.Iterator;

import app.core.AmPmSelectorView;
import app.core.Analytics;
import app.core.AvailabilityRequest;
import app.core.CameraAvailabilityHelper;
import app.core.ConfigCallback;
import app.core.DeferredRequest;
import app.core.ExifDataSource;
import app.core.InterstitialContentView;
import app.core.InterstitialShowTask;
import app.core.PendingTask;
import app.core.ScanLineUpdateListener;
import app.core.rh0;

import org.apache.commons.lang3.Functions;

/**
 * Runs one of several deferred tasks; taskId selects the task and taskArg is its target.
 */
public final class g implements Runnable {
    public final int taskId;
    public final Object taskArg;

    @Override
    public final void run() {
        // taskArg must have the type that taskId's branch casts it to, or that branch throws
        // ClassCastException. Any id outside 0 to 26 falls to the default branch, which needs a
        // Functions.FailableRunnable.
        switch (this.taskId) {
            case 0:
                Camera2CameraImpl.f.b reopen = (Camera2CameraImpl.f.b) this.taskArg;
                // Nothing happens once c is set. Otherwise the REOPENING state is logged first,
                // and then exactly one of I(true) or J(true) runs, depending on c().
                if (!reopen.c) {
                    Analytics.logState(null, reopen.this$1.this$0.g_3 == Camera2CameraImpl.InternalState.REOPENING);
                    if (reopen.this$1.c()) {
                        reopen.this$1.this$0.I(true);
                    } else {
                        reopen.this$1.this$0.J(true);
                    }
                }
                return;
            case 1:
                Iterator callbacks = ((androidx.camera.core.impl.i) this.taskArg).e.iterator();

                // Each callback gets its own new Event instance.
                while(callbacks.hasNext()) {
                    ((ConfigCallback)callbacks.next()).onEvent(new ExifDataSource.Event());
                }

                return;
            case 2:
                p session = (p) this.taskArg;
                session.r(session);
                return;
            case 3:
                CameraAvailabilityHelper.apply(((AvailabilityRequest.Entry)this.taskArg).target);
                return;
            case 4:
                ((PendingTask)this.taskArg).execute();
                return;
            case 5:
                Camera2CameraImpl.d observer = (Camera2CameraImpl.d) this.taskArg;
                // A() runs only while the camera is OPENED. In any other state this task does
                // nothing.
                if (observer.this$0.g_3 == Camera2CameraImpl.InternalState.OPENED) {
                    observer.this$0.A();
                }

                return;
            case 6:
                ((rh0)this.taskArg).cancel(true);
                return;
            case 7:
                ((SurfaceRequest)this.taskArg).c();
                return;
            case 8:
                DeferredRequest request = (DeferredRequest)this.taskArg;
                // The flag check keeps complete() from running twice when the task runs again.
                if (!request.completed) {
                    request.complete();
                }
                return;
            case 9:
                com.applovin.exoplayer2.ui.b.b((com.applovin.exoplayer2.ui.b)this.taskArg);
                break;
            case 10:
                com.applovin.impl.mediation.ads.MaxAdViewImpl.i((MaxAdViewImpl)this.taskArg);
                break;
            case 11:
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.l((MaxFullscreenAdImpl)this.taskArg);
                break;
            case 12:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b)this.taskArg);
                break;
            case 13:
                ScanLineController scanner = (ScanLineController)this.taskArg;
                // The animator set is built once and kept on the controller, so later runs only
                // restart it. Listeners are therefore never added twice.
                if (scanner.animatorSet == null) {
                    scanner.animatorSet = new AnimatorSet();
                    ValueAnimator slide = ObjectAnimator.ofFloat(scanner.scanLine, "translationY", new float[]{-scanner.scanDistance});
                    // -1 is ValueAnimator.INFINITE and 2 is ValueAnimator.REVERSE. The line slides
                    // to -scanDistance, then back, with no end.
                    slide.setRepeatCount(-1);
                    slide.setRepeatMode(2);
                    ValueAnimator fade = ObjectAnimator.ofFloat(scanner.scanLine, "alpha", new float[]{0.0F, 1.0F});
                    fade.setRepeatCount(-1);
                    fade.setRepeatMode(2);
                    scanner.animatorSet.playTogether(slide, fade);
                    // AnimatorSet.setDuration applies 1000 ms to each child, so each one-way sweep
                    // takes a second.
                    scanner.animatorSet.setDuration(1000L);
                    // The listener is attached only to the fade, so it fires once per fade frame.
                    fade.addUpdateListener(new ScanLineUpdateListener(scanner));
                }

                scanner.animatorSet.start();
                break;
            case 14:
                InterstitialShowTask showTask = (InterstitialShowTask)this.taskArg;
                SxInterstitialActivity activity = showTask.activity;
                View content = new InterstitialContentView(activity);
                // The old content is cleared first, so the container never holds more than one
                // content view.
                activity.container.removeAllViews();
                activity.container.addView(content);
                // The activity is the click listener for all six views, so it must tell them apart
                // by view id.
                content.findViewById(2131362709).setOnClickListener(activity);
                content.findViewById(2131362707).setOnClickListener(activity);
                content.findViewById(2131362711).setOnClickListener(activity);
                content.findViewById(2131362710).setOnClickListener(activity);
                content.findViewById(2131362712).setOnClickListener(activity);
                content.findViewById(2131362708).setOnClickListener(activity);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(content, "alpha", new float[]{0.0F, 1.0F});
                // The view starts half a screen below its place. For example, with a height of
                // 1920 px it moves from 960 px to 0 while fading in, over 800 ms.
                ObjectAnimator slideUp = ObjectAnimator.ofFloat(content, "translationY",
                        new float[]{activity.getResources().getDisplayMetrics().heightPixels / 2.0F, 0.0F});
                AnimatorSet entrance = new AnimatorSet();
                entrance.playTogether(fadeIn, slideUp);
                entrance.setDuration(800L);
                entrance.start();
                return;
            case 15:
                ((com.google.firebase.installations.a)this.taskArg).c(false);
                return;
            case 16:
                af.f((af)this.taskArg);
                break;
            case 17:
                kh.n((kh)this.taskArg);
                return;
            case 18:
                on$c.c((gn)this.taskArg);
                return;
            case 19:
                ph.g((ph)this.taskArg);
                break;
            case 20:
                q5.e((q5)this.taskArg);
                return;
            case 21:
                th.o((th)this.taskArg);
                return;
            case 22:
                ul.M((ul)this.taskArg);
                return;
            case 23:
                v.g((v)this.taskArg);
                break;
            case 24:
                xl.i((xl)this.taskArg);
                return;
            case 25:
                y4.H((y4)this.taskArg);
                return;
            case 26:
                RadialPickerLayout picker = (RadialPickerLayout)this.taskArg;
                AmPmSelectorView amPmView = picker.m;
                amPmView.setAmOrPmPressed(picker.w);
                // The pressed state changes drawing only, so the view is redrawn explicitly.
                amPmView.invalidate();
                return;
            default:
                Functions.e((Functions.FailableRunnable)this.taskArg);
        }

    }

    /**
     * The argument order is taskArg then taskId, the reverse of the field order. Neither value is
     * checked here.
     */
    public g(Object taskArg, int taskId) {
        this.taskId = taskId;
        this.taskArg = taskArg;
    }
}
