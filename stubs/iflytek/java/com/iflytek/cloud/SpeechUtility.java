/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served here; written
 * for this project from the app's calls. Holds the "appid=..." parameters the app starts it with.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
