// Stand-in for Firebase Remote Config's config activator (not served), under the name the merged dispatcher calls it.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigActivator {
    public ResultCache activatedStore = new ResultCache();
    public ExperimentManager experimentManager;

    /** The experiments of a fetched config, one map per JSON object. */
    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        // A null array gives an empty list here; Firebase Remote Config's parser fails on null
        // instead.
        for (int i = 0; experiments != null && i < experiments.length(); i++) {
            Map<String, String> map = new java.util.HashMap<>();
            org.json.JSONObject object = experiments.getJSONObject(i);
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
