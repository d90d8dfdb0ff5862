/*
 * Singleton Callable whose call reads the static zzb logger of MobileVisionBase through Internals
 * and returns null.
 */
package app.core;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class LoggerInitTask implements Callable {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final LoggerInitTask INSTANCE = new LoggerInitTask();

    @Override
    public final Object call() {
        GmsLogger logger = Internals.getStatic(MobileVisionBase.class, "zzb");
        return null;
    }
}
