package com.raldarel.kds.utils.common;

import com.google.gson.Gson;

/**
 * Serialises any object to JSON with a new Gson instance on each call.
 */
public class JsonUtil {


    public static String json2String(Object object) {


        Gson gson = new Gson();
        return gson.toJson(object);
    }

}
