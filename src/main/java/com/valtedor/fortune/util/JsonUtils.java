package com.valtedor.fortune.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers on fastjson: the server's "data" strings to beans and lists, beans back to JSON strings.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * A JSON array string, or a paged reply {code, total, rows: [...]} whose rows are read, to a list
     * of beans; an empty or unreadable string gives an empty list.
     */
    public static <T> ArrayList<T> parseJson(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            String array = json.trim().startsWith("{") ? JSON.parseObject(json).getString("rows") : json;
            List<T> parsed = JSON.parseArray(array, clazz);
            if (parsed != null) {
                list.addAll(parsed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * A JSON object string to a bean; null when the string is empty or unreadable.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A bean to its JSON string.
     */
    public static String parseBeanToString(Object bean) {
        return JSON.toJSONString(bean);
    }

    /**
     * A bean to a JSON object (its toString() is the JSON text).
     */
    public static JSONObject createJson(Object bean) {
        Object json = JSON.toJSON(bean);
        if (json instanceof JSONObject) {
            return (JSONObject) json;
        }
        return new JSONObject();
    }

    /**
     * A list of beans to a JSON array.
     */
    public static JSONArray List2JsonArray(List<?> list) {
        Object json = JSON.toJSON(list);
        if (json instanceof JSONArray) {
            return (JSONArray) json;
        }
        return new JSONArray();
    }

    /**
     * The value of key in a JSON object string, as a string; "" when absent.
     */
    public static String getValue(String json, String key) {
        Object value = getToValue(json, key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The raw value of key in a JSON object string (Integer, String, JSONObject, ...); null when absent.
     */
    public static Object getToValue(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = JSON.parseObject(json);
            return object == null ? null : object.get(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A request parameter map to a JSON object (for logs and bodies).
     */
    public static JSONObject mapStringToJSONObject(Map<String, Object> map) {
        JSONObject object = new JSONObject();
        if (map != null) {
            object.putAll(map);
        }
        return object;
    }
}
