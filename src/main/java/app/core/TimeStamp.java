package app.core;

/** Firebase's StartupTime under the name StartupTime (the app's copy of its AutoValue class) extends; it adds nothing. */
public abstract class TimeStamp extends com.google.firebase.StartupTime {
}
