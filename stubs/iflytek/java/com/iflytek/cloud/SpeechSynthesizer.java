/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served here; written
 * for this project from the app's calls. It speaks through Android's own TextToSpeech and reports
 * back to the app's listeners on the main thread, as the SDK does: onInit(ErrorCode.SUCCESS) once
 * created, onSpeakBegin when an utterance starts and onCompleted(null) when it is done.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechSynthesizer {
    private static final String UTTERANCE_ID = "iflytek-stand-in";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final TextToSpeech tts;
    private SynthesizerListener listener;
    /** Text asked for before the TTS engine was bound; spoken as soon as it is. */
    private String pending;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS && pending != null) {
                    String text = pending;
                    pending = null;
                    speak(text);
                }
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                final SynthesizerListener l = listener;
                if (l != null) mainHandler.post(l::onSpeakBegin);
            }

            @Override
            public void onDone(String utteranceId) {
                final SynthesizerListener l = listener;
                if (l != null) mainHandler.post(() -> l.onCompleted(null));
            }

            @Override
            public void onError(String utteranceId) {
                final SynthesizerListener l = listener;
                if (l != null) mainHandler.post(() -> l.onCompleted(new SpeechError(TextToSpeech.ERROR)));
            }
        });
        // Reported as SUCCESS even if Android's engine fails to start, where the SDK would report
        // its own failure code.
        if (initListener != null) {
            mainHandler.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    /**
     * PARAMS clears every parameter set so far; the others are applied when speaking.
     */
    public boolean setParameter(String key, String value) {
        // Only voice, speed and volume change the speech here. Other keys such as ENGINE_TYPE are
        // stored and never read, while the SDK acts on them.
        synchronized (params) {
            if (SpeechConstant.PARAMS.equals(key)) {
                params.clear();
            } else {
                params.put(key, value);
            }
        }
        return true;
    }

    /**
     * Speaks text at once, cutting off whatever is being spoken.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        this.listener = listener;
        speak(text);
        return ErrorCode.SUCCESS;
    }

    private void speak(String text) {
        Bundle bundle = new Bundle();
        synchronized (params) {
            // xiaoyan is the Chinese voice, catherine the English one
            String voice = params.get(SpeechConstant.VOICE_NAME);
            tts.setLanguage("xiaoyan".equals(voice) ? Locale.CHINA : "catherine".equals(voice) ? Locale.US : Locale.getDefault());
            // speed and volume run 0..100, 50 being the normal speed
            String speed = params.get(SpeechConstant.SPEED);
            tts.setSpeechRate(speed == null ? 1f : Integer.parseInt(speed) / 50f);
            String volume = params.get(SpeechConstant.VOLUME);
            if (volume != null) {
                bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Integer.parseInt(volume) / 100f);
            }
        }
        if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, bundle, UTTERANCE_ID) != TextToSpeech.SUCCESS) {
            pending = text;
        }
    }

    public void stopSpeaking() {
        pending = null;
        tts.stop();
    }

    public boolean destroy() {
        pending = null;
        tts.shutdown();
        return true;
    }
}
