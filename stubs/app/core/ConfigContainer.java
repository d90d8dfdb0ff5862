// Stand-in for Firebase Remote Config's config container (not served), as the merged dispatcher receives it.
package app.core;

public final class ConfigContainer {
}
