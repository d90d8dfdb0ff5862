/*
 * Wraps one deferred action as a Runnable that can be handed to anything that takes one. The
 * constructor stores an argument and an integer selector. run() switches on the selector, casts
 * the argument to the type that branch expects, and makes one call or a short sequence of calls on
 * it. The branches cover reopening a camera, opening a capture session, completing capture
 * callbacks, cancelling a future, declining or invalidating surfaces, dialog and interstitial
 * animations, and a picker redraw; the rest forward the argument to static methods of ad SDK
 * classes. Both fields are final, so an instance always repeats the same branch on the same object
 * each time it is run.
 */
package androidx.camera.camera2.internal;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.core.SurfaceRequest;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.pelsarel.android.aiqrcode.RatingDialog;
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

import com.wdullaer.materialdatetimepicker.time.AmPmCirclesView;
import androidx.core.util.Preconditions;
import app.core.Internals;
import app.core.CameraAvailabilityHelper;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.impl.CameraCaptureResult;
import app.core.InterstitialContentView;
import app.core.InterstitialShowTask;
import app.core.PendingTask;
import java.util.concurrent.Future;

import org.apache.commons.lang3.Functions;

/**
 * Runs one of several deferred tasks; taskId selects the task and taskArg is its target.
 */
public final class DeferredTaskRunnable implements Runnable {
    /**
     * Set once in the constructor, so every run of an instance takes the same branch.
     */
    public final int taskId;
    /**
     * Held as Object and cast separately in each branch, so a wrong type only shows up when run()
     * executes.
     */
    public final Object taskArg;

    /**
     * Each branch makes its calls and then ends. break and return behave the same here because
     * nothing follows the switch. run() catches nothing, so any exception reaches whoever runs it.
     */
    @Override
    public final void run() {
        // taskArg must have the type that taskId's branch casts it to, or that branch throws
        // ClassCastException. Any id outside 0 to 26 falls to the default branch, which needs a
        // Functions.FailableRunnable.
        switch (this.taskId) {
            case 0:
                // The flag is read as mCancelled, and the camera is reached as field this$0 of
                // field this$1, all by name through Internals.
                Camera2CameraImpl.StateCallback.ScheduledReopen reopen = (Camera2CameraImpl.StateCallback.ScheduledReopen) this.taskArg;
                // Nothing happens once mCancelled is set. Otherwise the REOPENING state is checked first,
                // and then exactly one of tryForceOpenCameraDevice(true) or tryOpenCameraDevice(true)
                // runs, depending on shouldActiveResume().
                if (!Internals.<Boolean>get(reopen, "mCancelled")) {
                    // Preconditions.checkState throws IllegalStateException when the state is
                    // anything but REOPENING. A reopen that fires after the camera moved on
                    // therefore fails rather than opening the device.
                    Preconditions.checkState(Internals.<Camera2CameraImpl>get(Internals.get(reopen, "this$1"), "this$0").mState == Camera2CameraImpl.InternalState.REOPENING);
                    if (Internals.<Camera2CameraImpl.StateCallback>get(reopen, "this$1").shouldActiveResume()) {
                        Internals.<Camera2CameraImpl>get(Internals.get(reopen, "this$1"), "this$0").tryForceOpenCameraDevice(true);
                    } else {
                        Internals.<Camera2CameraImpl>get(Internals.get(reopen, "this$1"), "this$0").tryOpenCameraDevice(true);
                    }
                }
                return;
            case 1:
                // The same config id goes to every callback, and a config with no callbacks makes
                // this branch do nothing.
                Iterator callbacks = ((androidx.camera.core.impl.CaptureConfig) this.taskArg).getCameraCaptureCallbacks().iterator();

                // Each callback gets its own new EmptyCameraCaptureResult.
                while(callbacks.hasNext()) {
                    ((CameraCaptureCallback)callbacks.next()).onCaptureCompleted(((androidx.camera.core.impl.CaptureConfig) this.taskArg).getId(), new CameraCaptureResult.EmptyCameraCaptureResult());
                }

                return;
            case 2:
                SynchronizedCaptureSessionBaseImpl session = (SynchronizedCaptureSessionBaseImpl) this.taskArg;
                // The session is both the receiver and the argument of onSessionFinished.
                session.onSessionFinished(session);
                return;
            case 3:
                // taskArg is not cast here; only its mWrappedCallback field, read by name, is
                // passed on.
                CameraAvailabilityHelper.notifyAccessPriorities(Internals.get(this.taskArg, "mWrappedCallback"));
                return;
            case 4:
                ((PendingTask)this.taskArg).execute();
                return;
            case 5:
                Camera2CameraImpl.CameraConfigureAvailable observer = (Camera2CameraImpl.CameraConfigureAvailable) this.taskArg;
                // openCaptureSession() runs only while the camera is OPENED. In any other state this task does
                // nothing.
                if (Internals.<Camera2CameraImpl>get(observer, "this$0").mState == Camera2CameraImpl.InternalState.OPENED) {
                    Internals.<Camera2CameraImpl>get(observer, "this$0").openCaptureSession();
                }

                return;
            case 6:
                ((Future)this.taskArg).cancel(true);
                return;
            case 7:
                ((SurfaceRequest)this.taskArg).willNotProvideSurface();
                return;
            case 8:
                SurfaceEdge edge = (SurfaceEdge)this.taskArg;
                // The mIsClosed check keeps invalidate() off an edge that is already closed.
                if (!Internals.<Boolean>get(edge, "mIsClosed")) {
                    edge.invalidate();
                }
                return;
            case 9:
                // Cases 9 to 12 and 16 to 25 only pass taskArg to a static method of the type it
                // is cast to. The exception is case 18, which casts to gn but calls on$c.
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
                RatingDialog dialog = (RatingDialog)this.taskArg;
                // The animator set is built once and kept on the dialog, so later runs only
                // restart it.
                if (dialog.animator == null) {
                    dialog.animator = new AnimatorSet();
                    // Given a single value, ObjectAnimator starts from the property's current
                    // value. With the icon at translationY 0 and a dpSize of 24, it moves from 0
                    // to -24 and back.
                    ValueAnimator slide = ObjectAnimator.ofFloat(dialog.icon, "translationY", new float[]{-dialog.dpSize});
                    // The icon slides to -dpSize, then back, with no end.
                    slide.setRepeatCount(ValueAnimator.INFINITE);
                    slide.setRepeatMode(ValueAnimator.REVERSE);
                    // This animator runs alongside the slide and fades from 0 to 1 and back over
                    // the same period.
                    ValueAnimator fade = ObjectAnimator.ofFloat(dialog.icon, "alpha", new float[]{0.0F, 1.0F});
                    fade.setRepeatCount(ValueAnimator.INFINITE);
                    fade.setRepeatMode(ValueAnimator.REVERSE);
                    dialog.animator.playTogether(slide, fade);
                    // AnimatorSet.setDuration applies 1000 ms to each child, so each one-way sweep
                    // takes a second.
                    dialog.animator.setDuration(1000L);
                }

                // start() runs on every call and reuses the set built on the first call.
                dialog.animator.start();
                break;
            case 14:
                InterstitialShowTask showTask = (InterstitialShowTask)this.taskArg;
                SxInterstitialActivity activity = showTask.activity;
                // A new content view is inflated on each run, so running this branch twice shows a
                // fresh view in place of the earlier one.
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
                // The duration applies to both children, so the fade and the slide finish
                // together.
                entrance.setDuration(800L);
                entrance.start();
                return;
            case 15:
                // Calls doRegistrationOrRefresh on taskArg by name with the argument false;
                // taskArg is not cast here.
                Internals.call(this.taskArg, "doRegistrationOrRefresh", false);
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
                // Both the AM/PM view and the touch state come from picker fields read by name
                // through Internals.
                AmPmCirclesView amPmView = Internals.get(picker, "mAmPmCirclesView");
                amPmView.setAmOrPmPressed(Internals.<Integer>get(picker, "mIsTouchingAmOrPm"));
                // The pressed state changes drawing only, so the view is redrawn explicitly.
                amPmView.invalidate();
                return;
            default:
                // Functions.run lets a FailableRunnable throw checked exceptions through
                // Runnable.run, which cannot declare them. A taskArg that is not a
                // FailableRunnable throws ClassCastException here.
                Functions.run((Functions.FailableRunnable)this.taskArg);
        }

    }

    /**
     * The argument order is taskArg then taskId, the reverse of the field order. Neither value is
     * checked here.
     */
    public DeferredTaskRunnable(Object taskArg, int taskId) {
        // Both fields are final, so the pair stays fixed for the life of the instance.
        this.taskId = taskId;
        this.taskArg = taskArg;
    }
}
