package json;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;

/**
 * Turns a model's public fields into JSON and back (WorkManager input data carries only strings).
 * Handles String, int, long, boolean, Bundle (string, int and boolean values) and nested models
 * with a no-argument constructor.
 */
public class JsonConverter {

    public String toJson(Object model) {
        try {
            return toJsonObject(model).toString();
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <T> T fromJson(String json, Class<T> type) {
        try {
            return fromJsonObject(new JSONObject(json), type);
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private JSONObject toJsonObject(Object model) throws JSONException, IllegalAccessException {
        JSONObject json = new JSONObject();
        for (Field field : model.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(model);
            if (value == null) {
                continue;
            }
            if (value instanceof Bundle) {
                Bundle bundle = (Bundle) value;
                JSONObject bundleJson = new JSONObject();
                for (String key : bundle.keySet()) {
                    bundleJson.put(key, bundle.get(key));
                }
                json.put(field.getName(), bundleJson);
            } else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                json.put(field.getName(), value);
            } else {
                json.put(field.getName(), toJsonObject(value));
            }
        }
        return json;
    }

    private <T> T fromJsonObject(JSONObject json, Class<T> type) throws JSONException, ReflectiveOperationException {
        T model = type.getConstructor().newInstance();
        for (Field field : type.getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !json.has(field.getName())) {
                continue;
            }
            Class<?> fieldType = field.getType();
            String name = field.getName();
            if (fieldType == String.class) {
                field.set(model, json.getString(name));
            } else if (fieldType == int.class) {
                field.setInt(model, json.getInt(name));
            } else if (fieldType == long.class) {
                field.setLong(model, json.getLong(name));
            } else if (fieldType == boolean.class) {
                field.setBoolean(model, json.getBoolean(name));
            } else if (fieldType == Bundle.class) {
                Bundle bundle = new Bundle();
                JSONObject bundleJson = json.getJSONObject(name);
                Iterator<String> keys = bundleJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = bundleJson.get(key);
                    if (value instanceof Boolean) {
                        bundle.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, (Integer) value);
                    } else {
                        bundle.putString(key, String.valueOf(value));
                    }
                }
                field.set(model, bundle);
            } else {
                field.set(model, fromJsonObject(json.getJSONObject(name), fieldType));
            }
        }
        return model;
    }
}
