package core.internal.app.utils.bundle;

import android.os.Bundle;

import org.json.JSONObject;

import app.util2.WebUtils;

/**
 * Turns a JSON object into screen arguments (WebUtils.jsonToBundle).
 */
public class BundleHelper {

    public Bundle toBundle(JSONObject jsonObject) {
        return WebUtils.jsonToBundle(jsonObject);
    }
}
