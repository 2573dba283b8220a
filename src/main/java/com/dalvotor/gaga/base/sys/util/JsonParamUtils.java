package com.dalvotor.gaga.base.sys.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts one request parameter into a request's JSON; a null value leaves the key out.
 */
public class JsonParamUtils {
    public static void putParam(JSONObject json, String key, Object value) throws JSONException {
        if (json == null || key == null || value == null) {
            return;
        }
        json.put(key, value);
    }
}
