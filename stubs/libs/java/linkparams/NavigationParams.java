package linkparams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the push/analytics SDK's event properties (not served): name/value pairs added with
 * put, chained.
 */
public class NavigationParams {

    public final Map<String, Object> values = new LinkedHashMap<>();

    public NavigationParams put(String name, Object value) {
        values.put(name, value);
        return this;
    }
}
