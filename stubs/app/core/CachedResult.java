// Stand-in for Firebase Remote Config's config container (not served): its ABT experiments.
package app.core;

import org.json.JSONArray;

public class CachedResult {
    public JSONArray experiments = new JSONArray();
}
