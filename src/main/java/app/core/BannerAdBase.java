package app.core;

/** A banner ad source. */
public abstract class BannerAdBase {
}
