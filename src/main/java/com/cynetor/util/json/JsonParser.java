/*
 * Singleton wrapper around one Gson instance that turns JSON array text into a list of beans.
 */
package com.cynetor.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson parsing of JSON arrays into bean lists.
 */
public class JsonParser {
    private static final JsonParser instance = new JsonParser();
    /**
     * Gson can be shared, since it keeps no state per call.
     */
    private final Gson gson = new Gson();

    public static JsonParser getInstance() {
        return instance;
    }

    /**
     * The beans of a JSON array; empty for text that is not one.
     */
    public <T> List<T> parseList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        try {
            // The Gson class of the same name is written out in full; text that is not valid JSON,
            // or not an array, throws a runtime exception here.
            for (JsonElement element : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, clazz));
            }
        } catch (RuntimeException e) {
            // A partly parsed list is thrown away: for example [{ok}, "bad"] gives an empty list,
            // not one bean.
            list.clear();
        }
        return list;
    }
}
