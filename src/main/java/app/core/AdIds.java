package app.core;

import java.util.Collections;
import java.util.List;

/** Ad unit id lists shared by the ad units. */
public final class AdIds {
    /** No id: a network that has none for a unit. */
    public static final List<String> NONE = Collections.emptyList();
}
