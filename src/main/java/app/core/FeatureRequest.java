/*
 * Declares a flag query and a verify hook that returns nothing; implementations decide what verify
 * checks.
 */
package app.core;

/** The options FeatureUtils reads (whether the default module features serve); the library type behind it is not identified. */
public interface FeatureRequest {
    boolean usesDefaultFeatures();

    void verify();
}
