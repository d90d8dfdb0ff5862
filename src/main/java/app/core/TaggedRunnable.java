/*
 * Stores up to three objects at construction and, when run, casts them to the types the tag's
 * branch expects. Tag 2 replaces the pending surface request of a SurfaceView-based preview, tag 8
 * posts a task to another executor, and every other tag passes its stored objects to a static
 * method. The work happens on whichever thread calls run(), not when the instance is built.
 */
package app.core;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.PangleBannerAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.Map;
import java.util.concurrent.Executor;

/** Runnable whose work is selected by {@code tag}. */
public final class TaggedRunnable implements Runnable {
    /**
     * Chooses the branch in run(); tag 0 and any tag without its own case go to the default
     * branch.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments come as first, tag, second, third, which differs from the field order.
     */
    public TaggedRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.tag = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object param3 = this.third;
        Object param2 = this.second;
        Object param1 = this.first;
        switch (this.tag) {
            case 1:
                // param3 must be a Map.Entry, or the cast throws ClassCastException.
                Internals.call(param1, "createAndSendSurfaceOutput", param2, (Map.Entry) param3);
                return;
            default:
                com.ironsource.th.r((IronSourceError) param1, (AdInfo) param2, (com.ironsource.th) param3);
                return;
            case 2:
                Object impl = param1;
                SurfaceRequest surfaceRequest = (SurfaceRequest) param2;
                Object callback = param3;
                // mSurfaceRequestCallback holds the state for the current request, and every read
                // and write below goes through it.
                Object requestCallback = Internals.get(impl, "mSurfaceRequestCallback");
                // This call runs before the flag check. When mNeedToInvalidate is set, it is cleared and the
                // request is finished at once without being stored.
                Internals.call(requestCallback, "cancelPreviousRequest");
                if (Internals.<Boolean>get(requestCallback, "mNeedToInvalidate")) {
                    Internals.set(requestCallback, "mNeedToInvalidate", false);
                    surfaceRequest.willNotProvideSurface();
                    // After willNotProvideSurface, setting the cancellation completer to null also
                    // finishes that future.
                    Internals.<androidx.concurrent.futures.CallbackToFutureAdapter.Completer>get(surfaceRequest, "mRequestCancellationCompleter").set(null);
                    return;
                }
                // The request, listener and target size are recorded before tryToComplete is
                // called, and mWasSurfaceProvided starts false for the new request.
                Internals.set(requestCallback, "mSurfaceRequest", surfaceRequest);
                Internals.set(requestCallback, "mOnSurfaceNotInUseListener", callback);
                Size size = surfaceRequest.getResolution();
                Internals.set(requestCallback, "mTargetSize", size);
                Internals.set(requestCallback, "mWasSurfaceProvided", false);
                // When tryToComplete() is false, the holder is resized to the requested size, and the request
                // is completed later when the new surface exists.
                if (!Internals.<Boolean>call(requestCallback, "tryToComplete")) {
                    androidx.camera.core.Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                    // The fixed size comes from the request's resolution; for example, 1920x1080
                    // sets the holder to 1920 by 1080.
                    Internals.<android.view.SurfaceView>get(impl, "mSurfaceView").getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    return;
                }
                // When tryToComplete returns true, nothing more is done here.
                return;
            // Tags 3 to 7, 9 and 10 only cast their three stored objects and pass them in order to
            // a static method.
            case 3:
                com.applovin.impl.b5.a((com.applovin.impl.b5) param1, (com.applovin.impl.sdk.ad.b) param2, (AdEventCallback) param3);
                return;
            case 4:
                com.applovin.impl.bc.P((AppLovinAdRewardListener) param1, (AppLovinAd) param2, (Map) param3);
                return;
            case 5:
                com.applovin.impl.bc.g((AppLovinAdViewEventListener) param1, (AppLovinAd) param2, (AppLovinAdView) param3);
                return;
            case 6:
                com.applovin.impl.ig.g((com.applovin.impl.ig) param1, (String) param2, (Runnable) param3);
                return;
            case 7:
                com.applovin.impl.y6.a.a((com.applovin.impl.y6.a) param1, (com.applovin.impl.y6) param2, (Exception) param3);
                return;
            case 8:
                CallbackExecutor dispatcher = (CallbackExecutor) param1;
                Runnable runnable = (Runnable) param2;
                CallbackRegistry.Entry entry = (CallbackRegistry.Entry) param3;
                // getClass() throws NullPointerException for a null dispatcher before its executor
                // is read.
                dispatcher.getClass();
                Executor executor = dispatcher.executor;
                // The task is handed to the dispatcher's executor, so it runs apart from this
                // run().
                executor.execute(runnable);
                return;
            case 9:
                PangleAdapter.c((String) param1, (PAGBannerRequest) param2, (PangleBannerAdListener) param3);
                return;
            case 10:
                com.ironsource.pn.e((Context) param1, (com.ironsource.kn) param2, (com.ironsource.jn) param3);
                return;
        }
    }
}
