/*
 * Reads the text and language from the "ttstxt" and "language" extras on IntentService's worker
 * thread and passes them to the shared TtsSpeechHelp with the application context.
 */
package com.raldarel.kds.utils.ifly;

import android.app.IntentService;
import android.content.Intent;

import com.raldarel.kds.base.BaseApplication;

public class TtsIntentService extends IntentService {

    public TtsIntentService() {
        super("TtsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String txt = intent.getStringExtra("ttstxt");
        String language = intent.getStringExtra("language");
        TtsSpeechHelp.getInstance().starSpeaking(BaseApplication.getInstance(), txt,language);
    }
}
