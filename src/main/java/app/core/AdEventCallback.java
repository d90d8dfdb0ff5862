package app.core;

/** The AppLovin SDK (not served) ad listener TaggedRunnable case 3 hands on; it adds nothing. */
public interface AdEventCallback {
}
