package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;

public interface TargetNameConfig<T> extends androidx.camera.core.impl.u
{
    @NonNull
    androidx.camera.core.impl.c TARGET_NAME = Config.a.a(String.class, "camerax.core.target.name");
    @NonNull
    androidx.camera.core.impl.c TARGET_CLASS = Config.a.a(Class.class, "camerax.core.target.class");

    @Nullable
    String resolveName(@Nullable String defaultName);

    @NonNull
    String getTargetName();
}
