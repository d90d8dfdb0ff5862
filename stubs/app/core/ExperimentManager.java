// Stand-in for Firebase A/B Testing's experiment manager (not served): keeps the experiments it is given.
package app.core;

import com.google.firebase.abt.AbtException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ExperimentManager {
    public final List<Map<String, String>> experiments = new ArrayList<>();

    /**
     * Unlike Firebase A/B Testing, there is no validation; this never throws.
     */
    public void replaceAll(List<Map<String, String>> replacement) throws AbtException {
        experiments.clear();
        experiments.addAll(replacement);
    }
}
