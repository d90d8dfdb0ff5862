package app.core;

/** Base of AbstractByteHasher (guava's AbstractHasher, package-private in guava); it adds nothing to HashSink. */
public abstract class HashSinkBase implements HashSink {
}
