/*
 * Packs a deferred call into a Runnable: a kind number picks the branch, and target, arg1 and arg2
 * are cast to that branch's types only when run executes. A few branches hold their own logic:
 * forwarding a camera surface-prepared callback, swapping a LiveData observer, choosing between
 * two runnables by a flag, handing work to an executor, and bridging a Callable's Task to a
 * TaskCompletionSource. The remaining branches forward the three values to static methods of
 * imported library classes. Kind 1 has no case of its own and falls to the default branch, like
 * any number above 16.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.PangleRewardedVideoAdListener;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.r3$c;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * The argument order differs from the field order: the target comes first, then the kind.
     */
    public DispatchTask2(Object target, int i, Object arg1, Object arg2) {
        this.kind = i;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        // The fields are typed Object, so a value of the wrong type only surfaces here as a
        // ClassCastException, at run time rather than at construction.
        switch (i) {
            case 0:
                CameraCaptureSession session = (CameraCaptureSession) arg1;
                Surface surface = (Surface) arg2;
                // Reads the wrapped callback reflectively and hands it, together with the session
                // and surface, to CaptureSessionCompat.
                CaptureSessionCompat.invokeOnSurfacePrepared(Internals.get(target, "mWrappedCallback"), session, surface);
                return;
            case 2:
                ObservableResult result = (ObservableResult) target;
                ObservableResult.ResultObserver resultObserver = (ObservableResult.ResultObserver) arg1;
                ObservableResult.ResultObserver resultObserver2 = (ObservableResult.ResultObserver) arg2;
                LiveData liveData = result.observers;
                // arg1 is the previous observer and may be null on the first attach; removing it
                // before adding arg2 stops the old observer from still receiving updates.
                if (resultObserver != null) {
                    liveData.removeObserver(resultObserver);
                }
                liveData.observeForever(resultObserver2);
                return;
            case 3:
                StateFlag flag = (StateFlag) target;
                Runnable runnable = (Runnable) arg1;
                Runnable runnable2 = (Runnable) arg2;
                // Runs exactly one of the two runnables, chosen by the flag's value when the task
                // runs, not when it was built.
                if (flag.active) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 4:
                // Cases 4 through 16 and the default only cast and forward; their behavior lies
                // entirely in the called static methods.
                com.applovin.impl.mediation.g.f((com.applovin.impl.mediation.g) target, (String) arg1, (Runnable) arg2);
                return;
            case 5:
                com.applovin.impl.mediation.g.c((com.applovin.impl.mediation.g) target, (MaxAdapterResponseParameters) arg1, (Activity) arg2);
                return;
            case 6:
                com.applovin.impl.mediation.g.n((com.applovin.impl.mediation.g) target, (com.applovin.impl.be) arg1, (Activity) arg2);
                return;
            case 7:
                com.applovin.impl.sdk.p.b((com.applovin.impl.sdk.p) target, (com.applovin.impl.sdk.ad.b) arg1, (Context) arg2);
                return;
            case 8:
                ImageViewUtils.h((com.applovin.impl.sdk.k) target, (Bitmap) arg1, (ImageView) arg2);
                return;
            case 9:
                ExecutorHolder holder = (ExecutorHolder) target;
                Runnable runnable3 = (Runnable) arg1;
                Object listener = arg2;
                // The runnable is not run here; it is re-wrapped with the listener in a
                // DelayedTask of kind 21 and submitted, so when it runs depends on the holder's
                // executor.
                holder.executor.execute(new DelayedTask(runnable3, listener, 21));
                return;
            case 10:
                Callable callable = (Callable) target;
                Executor executor = (Executor) arg1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg2;
                ExecutorService executorService = Internals.getStatic(com.google.firebase.crashlytics.internal.common.Utils.class, "TASK_CONTINUATION_EXECUTOR_SERVICE");
                // Calls the Callable on this thread, then attaches a CallbackDispatcher of kind
                // 13, built around taskCompletionSource, as a continuation on the given executor.
                try {
                    ((Task) callable.call()).continueWith(executor, new androidx.camera.camera2.internal.CallbackDispatcher(taskCompletionSource, 13));
                    return;
                } catch (Exception e) {
                    // The catch covers a throwing Callable, a null result and a result that is not
                    // a Task; each exception is stored in the completion source instead of leaving
                    // run.
                    taskCompletionSource.setException(e);
                    return;
                }
            case 11:
                // Here target is a String rather than an object being acted on; each case passes
                // the values in the order its static method takes them.
                PangleAdapter.e((String) target, (PAGRewardedRequest) arg1, (PangleRewardedVideoAdListener) arg2);
                return;
            case 12:
                PangleAdapter.b((Context) target, (PAGConfig) arg1, (PangleAdapter) arg2);
                return;
            case 13:
                com.ironsource.dj.Q((com.ironsource.dj) target, (AdapterNativeAdData) arg1, (AdapterNativeAdViewBinder) arg2);
                return;
            case 14:
                com.ironsource.kh.j((com.ironsource.kh) target, (String) arg1, (Activity) arg2);
                return;
            case 15:
                r3$c.c((com.ironsource.r3) target, (String) arg1, (com.ironsource.r3.d) arg2);
                return;
            case 16:
                com.ironsource.th.k((AdInfo) target, (com.ironsource.th) arg1, (Placement) arg2);
                return;
            default:
                // Reached for kind 1 and for any kind not listed, so those tasks must carry an
                // InitRequest, a Context and an InitListener.
                com.ironsource.xf.d((InitRequest) target, (Context) arg1, (InitListener) arg2);
                return;
        }
    }
}
