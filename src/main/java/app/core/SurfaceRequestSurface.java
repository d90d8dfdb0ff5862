/*
 * CameraX deferrable surface backed by a SurfaceRequest that uses PRIVATE image format. Its
 * surface future is taken straight from the request, so the surface becomes available when the
 * request's future completes.
 */
package app.core;

import android.graphics.ImageFormat;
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
        // Reads the request's own future through Internals rather than creating one, so both share
        // completion.
        return Internals.get(request, "mSurfaceFuture");
    }

    public SurfaceRequestSurface(SurfaceRequest request, Size size) {
        super(size, ImageFormat.PRIVATE);
        this.request = request;
    }
}
