/*
 * Serializes any object to a JSON string with a fresh default Gson.
 */
package com.raldarel.kds.utils.common;

import com.google.gson.Gson;

public class JsonUtil {


    public static String json2String(Object object) {


        return new Gson().toJson(object);
    }

}
