package com.raldarel.kds.utils.ifly;

import android.app.Activity;
import android.content.Intent;

import com.raldarel.kds.utils.LanguageUtil;

public class TtsUtil {
    /**
     * Speech is run in a service so the calling Activity is not blocked.
     */
    public static void createSound(Activity activity, String content) {
        String language;
        if (LanguageUtil.isChina()) {
            // "enUs" selects the English voice (catherine); any other value the Chinese one (xiaoyan).
            language = "ch";
        } else {
            language = "enUs";
        }
        Intent mTtsIntent = new Intent(activity, TtsIntentService.class);
        mTtsIntent.putExtra("ttstxt", content);
        mTtsIntent.putExtra("language", language);
        activity.startService(mTtsIntent);
    }
}
