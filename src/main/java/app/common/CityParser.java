package app.common;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a location object of the server ({"location_id": 12, ...}) into the request parameter
 * the forms send back: "<key>_location_id" -> "12". A missing object or id gives no entry.
 */
public class CityParser {

    public Map<String, String> parseLocationParams(JSONObject location, String key) {
        return toLocationMap(location, key);
    }

    public Map<String, String> toLocationMap(JSONObject location, String key) {
        HashMap<String, String> params = new HashMap<>();
        if (location != null && location.has("location_id")) {
            String prefix = key == null || key.isEmpty() ? "" : key + "_";
            params.put(prefix + "location_id", String.valueOf(location.optInt("location_id")));
        }
        return params;
    }
}
