/*
 * Holds a single Gson set to write null fields and leave characters such as < and = unescaped, and
 * routes each conversion here through it, so every method reads and writes JSON the same way.
 */
package com.dalvotor.lib.base.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One shared Gson and the conversions the app makes with it.
 */
public final class GsonUtils {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T GsonToBean(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Reads a JSON array into a list of type's objects; an empty or null text gives an empty list.
     */
    public static <T> List<T> jsonToList(String json, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) return list;
        // JSON that is not an array makes getAsJsonArray throw, and malformed text makes the
        // parser throw; neither is caught here.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            // Each element is converted on its own with the Class, since a generic List<T> type
            // would lose T to erasure at runtime.
            list.add(GSON.fromJson(element, type));
        }
        return list;
    }

    public static Map<String, Object> gsonToMap(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
