// Stand-in for Firebase Remote Config's fetched config container (not served): its ABT experiments.
package app.core;

import org.json.JSONArray;

public final class TaskResult {
    public JSONArray experiments = new JSONArray();
}
