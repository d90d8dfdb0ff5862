/*
 * Extends a readable camera config with fixed-id option keys for a target name and class, plus
 * name accessors; resolveName takes a fallback that may be null and may return null, while
 * getTargetName must not.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;

public interface TargetNameConfig<T> extends androidx.camera.core.impl.ReadableConfig
{
    @NonNull
    Config.Option<String> TARGET_NAME = Config.Option.create("camerax.core.target.name", String.class);
    @NonNull
    Config.Option<Class<?>> TARGET_CLASS = Config.Option.create("camerax.core.target.class", Class.class);

    @Nullable
    String resolveName(@Nullable String defaultName);

    @NonNull
    String getTargetName();
}
