/*
 * Exposes a fixed-size list holding a single device model string.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public class DeviceBlocklist implements ComponentRegistrar2 {
    public static final List<String> blockedModels = Arrays.asList("NEXUS 4");
}
