/*
 * Wraps a reflection-backed invocation handler as a WebMessagePort. It casts the handler once, at
 * construction, into the support library's WebMessagePortBoundaryInterface, which callers then use
 * through the public field.
 */
package app.core;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class BoundaryMessagePort extends WebMessagePort {
    public final WebMessagePortBoundaryInterface mBoundaryInterface;

    public BoundaryMessagePort(@NonNull InvocationHandler invocationHandler) {
        this.mBoundaryInterface = org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler);
    }
}
