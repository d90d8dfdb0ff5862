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
    public final FutureResult<Surface> g() {
        return request.d;
    }

    public SurfaceRequestSurface(SurfaceRequest request, Size size) {
        this.request = request;
        // 34 is ImageFormat.PRIVATE
        super(34, size);
    }
}
