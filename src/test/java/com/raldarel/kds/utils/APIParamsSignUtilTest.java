/*
 * Checks both signing helpers against a digest built by hand. The parameters are taken in key
 * order with blank values dropped, then key=123456 is appended, and the string is hashed with MD5
 * and written as upper-case hex.
 */
package com.raldarel.kds.utils;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J31: the request signature: sorted non-blank parameters plus the key, MD5, upper-case hex. */
@RunWith(RobolectricTestRunner.class)
public class APIParamsSignUtilTest {

    private static String md5Upper(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().withUpperCase().formatHex(digest);
    }

    @Test
    public void signsSortedNonBlankParametersWithTheKey() throws Exception {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("stallId", "2001");
        params.put("pageNo", 1);
        // Both " " and "" are dropped from the signed string, so a value of only whitespace counts
        // as blank; the integer 1 is written as "1".
        params.put("remark", " ");
        params.put("name", "");
        params.put("orgName", "小厨房");
        assertEquals(md5Upper("orgName=小厨房&pageNo=1&stallId=2001&key=123456"), APIParamsSignUtil.getSign(params));

        // The H5 signature puts its four values under fixed names in alphabetical order before the
        // key.
        assertEquals(md5Upper("nonceStr=n1&phone=81234567&shopAlias=kds&timeStamp=1700000000&key=123456"),
                APIParamsSignUtil.getH5Sign("n1", "81234567", "kds", 1700000000L));
    }
}
