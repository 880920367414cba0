/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), written for this project:
 * handed to SynthesizerListener.onCompleted when Android's TextToSpeech reports an error.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(int errorCode) {
        super("speech error " + errorCode);
    }
}
