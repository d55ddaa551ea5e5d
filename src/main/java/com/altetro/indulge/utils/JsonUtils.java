package com.altetro.indulge.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Gson conversions between beans and JSON text; bad JSON gives null instead of an exception.
 */
public class JsonUtils {

    public static String class2Json(Object object) {
        return new Gson().toJson(object);
    }

    public static <T> T json2Class(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null, empty or non-object text gives null.
     */
    public static JsonObject string2JsonObject(String json) {
        try {
            return new JsonParser().parse(json).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getJsonCodeFromString(String json, String key) {
        return JsonUtil.getJsonCodeFromString(json, key);
    }
}
