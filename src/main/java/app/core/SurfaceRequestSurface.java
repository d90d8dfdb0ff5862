package app.core;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceRequestSurface extends DeferrableSurface {
    public final SurfaceRequest request;

    @Override
    @NonNull
    public final com.google.common.util.concurrent.ListenableFuture<Surface> provideSurface() {
        return Internals.get(request, "mSurfaceFuture");
    }

    public SurfaceRequestSurface(SurfaceRequest request, Size size) {
        // 34 is ImageFormat.PRIVATE
        super(size, 34);
        this.request = request;
    }
}
