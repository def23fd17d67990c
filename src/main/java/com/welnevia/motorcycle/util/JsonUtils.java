package com.welnevia.motorcycle.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the server's response envelope {"status"/"code", "info", "data"} and turns JSON text into
 * beans. Nothing here throws: bad input gives 0, "", null or an empty list.
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    private static JSONObject toObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The member as text: a string as it is, an object or array as JSON text, "" when absent.
     */
    public static String getStringField(String json, String key) {
        JSONObject object = toObject(json);
        if (object == null || object.isNull(key)) return "";
        return object.optString(key);
    }

    public static int getIntField(String json, String key) {
        JSONObject object = toObject(json);
        return object == null ? 0 : object.optInt(key);
    }

    /**
     * "status", or "code" when the envelope has no status.
     */
    public static int getStatusCode(String json) {
        JSONObject object = toObject(json);
        if (object == null) return 0;
        return object.has("status") ? object.optInt("status") : object.optInt("code");
    }

    /**
     * "code", or "status" when the envelope has no code.
     */
    public static int getCode(String json) {
        JSONObject object = toObject(json);
        if (object == null) return 0;
        return object.has("code") ? object.optInt("code") : object.optInt("status");
    }

    public static String getInfoField(String json) {
        return getStringField(json, "info");
    }

    public static String getDataField(String json) {
        return getStringField(json, "data");
    }

    public static String getData(String json) {
        return getDataField(json);
    }

    public static String extractData(String json) {
        return getDataField(json);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson2(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    /**
     * Never null: an empty or bad array gives an empty list.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        try {
            List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
            if (list != null) return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }
}
