/*
 * Builds upper-cased MD5 signatures from key=value pairs joined with & and followed by a fixed
 * key.
 */
package com.raldarel.kds.utils;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class APIParamsSignUtil {

    /**
     * The TreeMap yields entries in ascending key order. Values whose text is empty or only
     * whitespace are skipped, and every value must be non-null because toString is called on it.
     * Example: {b=2, a=1, c=" "} becomes a=1&b=2&key=… once substring(1) drops the leading &.
     */
    public static String getSign(TreeMap treeMap) {
        String value = "";
        Iterator it = treeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry en = (Map.Entry) it.next();
            if (!TextUtils.isEmpty(en.getValue().toString()) && !TextUtils.isEmpty(en.getValue().toString().trim())) {
                value += "&";
                value += en.getKey() + "=" + en.getValue();
            }
        }
        value += "&key=" + "123456";
        if (!TextUtils.isEmpty(value)) {
            value = value.substring(1);
            value = MD5.md5(value);
            value = value.toUpperCase();
        }
        return value;
    }

    /**
     * Same scheme with four fixed fields in alphabetical order; empty values are not skipped.
     */
    public static String getH5Sign( String nonceStr,String phone,String shopAlias,long timeStamp) {
        String value = "";
        value+="nonceStr="+nonceStr;
        value+="&phone="+phone;
        value+="&shopAlias="+shopAlias;
        value+="&timeStamp="+timeStamp;
        value += "&key=" + "123456";
        value = MD5.md5(value);
        value = value.toUpperCase();
        return value;
    }
}
