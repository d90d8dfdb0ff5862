package app.core;

/** The value ResultContinuation caches (firebase remote config's container, a stand-in here); it adds nothing. */
public class CachedResult {
}
