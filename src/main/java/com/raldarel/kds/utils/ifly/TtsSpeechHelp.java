/*
 * Queues texts and speaks them one at a time through a single iFlytek SpeechSynthesizer held by a
 * process-wide instance. starSpeaking picks the voice, appends the text to mlist and calls
 * playSpeaking, which starts the head of the queue only while nothing is playing. onCompleted
 * removes that head, clears isPlay and, 500 ms later, starts the next one. The first call builds
 * the engine lazily and replays its text from onInit. closeSpeak stops and destroys the engine,
 * and the next starSpeaking builds a fresh one.
 */
package com.raldarel.kds.utils.ifly;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.raldarel.kds.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class TtsSpeechHelp {

    private TtsSpeechHelp() {
    }

    /**
     * INSTANCE is built once, when getInstance first touches this holder class, through JVM class
     * initialization.
     */
    private static class TtsSpeechHelpInstance {
        private static final TtsSpeechHelp INSTANCE = new TtsSpeechHelp();
    }

    public static TtsSpeechHelp getInstance() {
        return TtsSpeechHelp.TtsSpeechHelpInstance.INSTANCE;
    }

    private static final String TAG = "TtsSpeechHelp";
    /**
     * Null means no engine exists: starSpeaking then builds one, and closeSpeak sets it back to
     * null.
     */
    public SpeechSynthesizer mTts;
    /**
     * Text that arrived before the engine existed; onInit passes it back to starSpeaking once the
     * engine reports success.
     */
    private String speakTxt = null;
    /**
     * True from startSpeaking until onCompleted, so playSpeaking never starts a second text over
     * the current one.
     */
    private boolean isPlay = false;
    /**
     * Taken from the last non-empty language argument; onInit uses it when replaying the parked
     * text.
     */
    private String language = "enUs";
    /**
     * FIFO queue in which index 0 is the text being spoken while isPlay is true; null until the
     * first initTts.
     */
    private List<String> mlist;

    public void initTts(Context mContext) {
        if (mTts != null) {
            return;
        }
        // Runs only when no engine exists, so each new engine starts with an empty queue and
        // anything left over from a closed engine is dropped.
        mlist = new ArrayList<>();
        mTts = SpeechSynthesizer.createSynthesizer(mContext, mTtsInitListener);
        mTts.setParameter(SpeechConstant.PARAMS, null);
        mTts.setParameter(SpeechConstant.VOICE_NAME, "catherine");
        mTts.setParameter(SpeechConstant.SPEED, "40");
        mTts.setParameter(SpeechConstant.VOLUME, "100");
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
    }

    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
            // On failure the parked text stays in speakTxt and is not spoken.
            if (code != ErrorCode.SUCCESS) {
                Log.d(TAG, "初始化失败,错误码：" + code);
            } else {
                // 初始化成功，可以播放
                starSpeaking(BaseApplication.getInstance(), speakTxt,language);
            }
        }
    };

    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            // Head of the queue is the text that just finished, so it is removed before the next
            // one plays; under the same lock as the queue's other users.
            synchronized (TtsSpeechHelp.this) {
                mlist.remove(0);
                isPlay = false;
            }
            // 稍作停顿后播放队列中的下一条
            Handler handler = new Handler();
            // After a 500 ms pause the next head is started; if the queue is empty, playSpeaking
            // does nothing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playSpeaking();
                }
            }, 500);

            if (mlist != null) {
                mlist.size();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    public synchronized void starSpeaking(Context mContext, String txt,String language) {
        if (!TextUtils.isEmpty(language)) {
            this.language = language;
        }
        Log.d("MyFirebaseMsgService", "starSpeaking: "+txt+"-"+language);
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        if (mTts == null) {
            // 保存文本，初始化完成后再播放
            speakTxt = txt;
            initTts(mContext);
           return;
        }
        // The voice follows this call's argument, not the stored field: "enUs" gives catherine,
        // and anything else, null or empty included, gives xiaoyan.
        if ("enUs".equals(language)) {
            mTts.setParameter(SpeechConstant.VOICE_NAME, "catherine");
        } else {
            mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        }
        synchronized (mTts) {
            mlist.add(txt);
            playSpeaking();
        }

    }

    private synchronized void playSpeaking() {
        if (!isPlay) {
            if (null != mlist) {
                if (mlist.size() > 0) {
                    isPlay = true;
                    // The head stays in mlist while it is spoken; only onCompleted removes it.
                    mTts.startSpeaking(mlist.get(0), mTtsListener);
                }
            }
        }

    }

    /**
     * mTts is set back to null and nothing is left playing, so the next text builds a new one.
     */
    public synchronized void closeSpeak() {
        if (null == mTts) {
            return;
        }
        // 退出时释放连接
        mTts.stopSpeaking();
        mTts.destroy();
        mTts = null;
        isPlay = false;
    }
}
