package app.core;

/** Supertype ResultDispatcher (an AppLovin SDK extractor factory; not served) names; it adds nothing. */
public interface MediaExtractorFactory {
}
