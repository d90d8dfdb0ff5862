/*
 * Defers one call that takes four untyped arguments, chosen by kind when run() executes. Case 0
 * passes a capture failure to a wrapped capture callback, and case 1 finishes releasing a texture
 * view's surface; both reach private members by name through Internals. Cases 2 to 8 and the
 * default cast the arguments and call static SDK methods, passing them in stored order. Any kind
 * above 8 or below 0 reaches the default branch.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.camera.core.SurfaceRequest;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.lifecycle.Lifecycle;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.sdk.AppLovinAd;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.vh$b;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class ViewCallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The four arguments stay untyped until run(), so a wrong type surfaces there as
     * ClassCastException, not at construction.
     */
    public final Object fourth;

    public ViewCallbackRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Object owner = first;
                CameraCaptureSession session = (CameraCaptureSession) second;
                CaptureRequest request = (CaptureRequest) third;
                CaptureFailure failure = (CaptureFailure) fourth;
                // Passes the failure unchanged to the wrapped callback, on whatever thread runs
                // this runnable.
                Internals.<CameraCaptureSession.CaptureCallback>get(owner, "mWrappedCallback").onCaptureFailed(session, request, failure);
                return;
            }
            case 1: {
                Object view = first;
                Surface surface = (Surface) second;
                ListenableFuture future = (ListenableFuture) third;
                SurfaceRequest request = (SurfaceRequest) fourth;
                // getClass() null-checks the view before any of its fields is read.
                view.getClass();
                androidx.camera.core.Logger.d("TextureViewImpl", "Safe to release surface.");
                // The not-in-use listener is cleared right after it is notified, so a second run
                // finds null and skips the notification.
                Object listener = Internals.get(view, "mOnSurfaceNotInUseListener");
                if (listener != null) {
                    Internals.call(listener, "onSurfaceNotInUse");
                    Internals.set(view, "mOnSurfaceNotInUseListener", null);
                }
                // The surface is released only after the listener has been told it is no longer in
                // use.
                surface.release();
                // Both fields are cleared only while they still refer to this future and request, so a
                // newer surface set in the meantime is left in place.
                if (Internals.get(view, "mSurfaceReleaseFuture") == future) {
                    Internals.set(view, "mSurfaceReleaseFuture", null);
                }
                if (Internals.get(view, "mSurfaceRequest") == request) {
                    Internals.set(view, "mSurfaceRequest", null);
                }
                return;
            }
            case 2: {
                com.applovin.impl.b5.d((com.applovin.impl.b5) first, (com.applovin.impl.adview.a) second, (Activity) third, (String) fourth);
                return;
            }
            case 3: {
                com.applovin.impl.bc.s((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third, (AppLovinAdViewDisplayErrorCode) fourth);
                return;
            }
            case 4: {
                MediationServiceImpl.c((MediationServiceImpl) first, (com.applovin.impl.de) second, (Long) third, (MaxAdListener) fourth);
                return;
            }
            case 5: {
                com.applovin.impl.mediation.g.l((com.applovin.impl.mediation.g) first, (Runnable) second, (MaxAdapterInitializationParameters) third, (Activity) fourth);
                return;
            }
            case 6: {
                com.applovin.impl.mediation.g.q((com.applovin.impl.mediation.g) first, (ViewGroup) second, (Lifecycle) third, (Activity) fourth);
                return;
            }
            case 7: {
                com.applovin.impl.v.a((com.applovin.impl.v) first, (com.applovin.impl.v.b) second, (String) third, (String) fourth);
                return;
            }
            case 8: {
                LevelPlayNativeAd.f((LevelPlayNativeAd) first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder) third, (AdInfo) fourth);
                return;
            }
            default: {
                // Reached by kind 9 and by every kind without a case of its own, negatives
                // included.
                vh$b.c((LevelPlayInitRequest) first, (com.ironsource.en) second, (Context) third, (LevelPlayInitListener) fourth);
            }
        }
    }
}
