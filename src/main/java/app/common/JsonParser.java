package app.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Null-safe reads of org.json values. A missing key, a JSON null or a value of another type gives
 * "" for strings, false for booleans, 0 for numbers and null for objects and arrays; a null
 * container reads as empty. Text that is not JSON parses to null.
 */
public class JsonParser {

    public JsonParser() {
    }

    public JSONObject parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public JSONObject parseObject(String json) {
        return parse(json);
    }

    public JSONObject parseJson(String json) {
        return parse(json);
    }

    public JSONObject toJsonObject(String json) {
        return parse(json);
    }

    public JSONArray parseArray(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean has(JSONObject object, String key) {
        return object != null && key != null && object.has(key) && !object.isNull(key);
    }

    public boolean hasKey(JSONObject object, String key) {
        return has(object, key);
    }

    public String getString(JSONObject object, String key) {
        return getStringOrDefault(object, key, "");
    }

    public String getStringField(JSONObject object, String key) {
        return getString(object, key);
    }

    public String getStringOrDefault(JSONObject object, String key, String defaultValue) {
        if (!has(object, key)) {
            return defaultValue;
        }
        return object.optString(key, defaultValue);
    }

    public boolean getBoolean(JSONObject object, String key) {
        return getBooleanOrDefault(object, key, false);
    }

    public boolean getBooleanOrDefault(JSONObject object, String key, boolean defaultValue) {
        if (!has(object, key)) {
            return defaultValue;
        }
        return object.optBoolean(key, defaultValue);
    }

    public int getInt(JSONObject object, String key) {
        if (!has(object, key)) {
            return 0;
        }
        return object.optInt(key, 0);
    }

    public int getInteger(JSONObject object, String key) {
        return getInt(object, key);
    }

    public long getLong(JSONObject object, String key) {
        if (!has(object, key)) {
            return 0L;
        }
        return object.optLong(key, 0L);
    }

    public double getDouble(JSONObject object, String key) {
        if (!has(object, key)) {
            return 0d;
        }
        return object.optDouble(key, 0d);
    }

    public JSONObject getJsonObject(JSONObject object, String key) {
        return has(object, key) ? object.optJSONObject(key) : null;
    }

    public JSONObject getJSONObject(JSONObject object, String key) {
        return getJsonObject(object, key);
    }

    public JSONObject getObject(JSONObject object, String key) {
        return getJsonObject(object, key);
    }

    public JSONArray getJsonArray(JSONObject object, String key) {
        return has(object, key) ? object.optJSONArray(key) : null;
    }

    public JSONArray getJSONArray(JSONObject object, String key) {
        return getJsonArray(object, key);
    }

    public JSONArray getArray(JSONObject object, String key) {
        return getJsonArray(object, key);
    }

    public String getStringAt(JSONArray array, int index) {
        if (array == null || array.isNull(index)) {
            return "";
        }
        return array.optString(index, "");
    }

    public String getStringFromArray(JSONArray array, int index) {
        return getStringAt(array, index);
    }

    public int getIntAt(JSONArray array, int index) {
        return array == null ? 0 : array.optInt(index, 0);
    }

    public JSONObject getObjectAt(JSONArray array, int index) {
        return array == null ? null : array.optJSONObject(index);
    }

    public JSONObject getJsonObjectAt(JSONArray array, int index) {
        return getObjectAt(array, index);
    }

    public JSONObject getArrayObject(JSONArray array, int index) {
        return getObjectAt(array, index);
    }

    public JSONArray getArrayAt(JSONArray array, int index) {
        return array == null ? null : array.optJSONArray(index);
    }

    public String getStringValue(JSONObject object, String key) {
        return getString(object, key);
    }

    public String getValue(JSONObject object, String key) {
        return getString(object, key);
    }

    public String getString(JSONArray array, int index) {
        return getStringAt(array, index);
    }

    public String getArrayItem(JSONArray array, int index) {
        return getStringAt(array, index);
    }

    public boolean getBooleanField(JSONObject object, String key) {
        return getBoolean(object, key);
    }

    public boolean readBoolean(JSONObject object, String key) {
        return getBoolean(object, key);
    }

    public boolean isTrue(JSONObject object, String key) {
        return getBoolean(object, key);
    }

    public boolean isSuccess(JSONObject object, String key) {
        return getBoolean(object, key);
    }

    public boolean hasValue(JSONObject object, String key) {
        return has(object, key) && !getString(object, key).isEmpty();
    }

    public JSONObject getJsonObject(JSONArray array, int index) {
        return getObjectAt(array, index);
    }

    public JSONObject getJSONObject(JSONArray array, int index) {
        return getObjectAt(array, index);
    }

    public JSONObject getJSONObjectAt(JSONArray array, int index) {
        return getObjectAt(array, index);
    }

    /** The keys of a JSON object's text, in its order; none when it does not parse. */
    public ArrayList<String> getKeys(String json) {
        ArrayList<String> keys = new ArrayList<>();
        JSONObject object = parse(json);
        if (object != null) {
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                keys.add(iterator.next());
            }
        }
        return keys;
    }

    /** Each key of a JSON object's text with its value as a string. */
    public HashMap<String, String> toMap(String json) {
        HashMap<String, String> map = new LinkedHashMap<>();
        JSONObject object = parse(json);
        if (object != null) {
            for (String key : getKeys(json)) {
                map.put(key, getString(object, key));
            }
        }
        return map;
    }

    public HashMap<String, String> getKeyValueMap(String json) {
        return toMap(json);
    }

    public HashMap<String, String> parseToMap(String json) {
        return toMap(json);
    }
}
