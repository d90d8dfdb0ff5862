package app.core;

/** Superclass BoundaryMessagePort (the app's copy of androidx.webkit's WebMessagePortImpl) names; it declares none of WebMessagePortCompat's members, which the copy does not implement. */
public abstract class WebMessagePort {
}
