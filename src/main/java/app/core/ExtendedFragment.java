/*
 * Declares a final fragment type that adds nothing to FragmentBase.
 */
package app.core;

public final class ExtendedFragment extends FragmentBase {}
