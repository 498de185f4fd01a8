package app.common;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a location object of a response ({"location_id": .., "name": ..}) into the request
 * parameters a form sends for it: prefix + "_location_id" and, when named, prefix itself.
 */
public class CityParser {

    private final JsonParser jsonParser = new JsonParser();

    public Map<String, String> parseLocationParams(JSONObject location, String prefix) {
        return toLocationMap(location, prefix);
    }

    public Map<String, String> toLocationMap(JSONObject location, String prefix) {
        HashMap<String, String> params = new HashMap<>();
        if (location == null) {
            return params;
        }
        if (jsonParser.has(location, "location_id")) {
            params.put(prefix + "_location_id", jsonParser.getString(location, "location_id"));
        }
        if (jsonParser.has(location, "name")) {
            params.put(prefix, jsonParser.getString(location, "name"));
        }
        return params;
    }
}
