/*
 * Wraps one shared Gson instance. toJson serializes any object. fromJson with a Class reads plain
 * types, and fromJson with a Type keeps generic element types, such as a list's.
 */
package com.raldarel.kds.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Json与对象互转（Gson）
 */
public class Convert {
    /**
     * One instance serves every call.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(JsonElement json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
