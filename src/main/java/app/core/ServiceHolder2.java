package app.core;

import androidx.annotation.Nullable;

public final class ServiceHolder2{public final @Nullable LocatedService service;public ServiceHolder2(){service=ServiceLocator.get(LocatedService.class);}}
