/*
 * Holds a list of four integer ids; Arrays.asList makes it fixed-size, so add or remove throws.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public abstract class SupportedIds {
    public static final List<Integer> SUPPORTED_IDS = Arrays.asList(1, 2, 3, 7);
}
