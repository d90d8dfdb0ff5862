/*
 * Declares two camera surface callbacks, one for a SurfaceRequest and one for a SurfaceOutput,
 * each allowed to throw ProcessingException.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceRequest;

public interface SurfaceRequestListener
{
    void onSurfaceRequest(@NonNull SurfaceRequest request) throws ProcessingException;
    void onOutput(@NonNull androidx.camera.core.SurfaceOutput output) throws ProcessingException;
}
