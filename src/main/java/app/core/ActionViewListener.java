/*
 * A deprecated interface with two no-argument callbacks, one for collapse events and one for
 * expansion events.
 */
package app.core;

@Deprecated
public interface ActionViewListener {
    void onActionViewCollapsed();

    void onActionViewExpanded();
}
