package com.altetro.indulge.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Reads one top-level field of a JSON reply; a missing field, a JSON null or a body that is not a
 * JSON object gives null.
 */
public class JsonUtil {

    private static JsonElement get(String json, String key) {
        try {
            JsonElement element = new JsonParser().parse(json).getAsJsonObject().get(key);
            return element == null || element.isJsonNull() ? null : element;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Text of the field: a JSON true gives "true", an object or array gives its JSON text.
     */
    public static String getJsonCodeFromString(String json, String key) {
        JsonElement element = get(json, key);
        if (element == null) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public static <T> T getJsonObject(String json, Class<T> clazz, String key) {
        JsonElement element = get(json, key);
        try {
            return element == null ? null : new Gson().fromJson(element, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean getJsonBoolean(String json, String key) {
        return "true".equals(getJsonCodeFromString(json, key));
    }
}
