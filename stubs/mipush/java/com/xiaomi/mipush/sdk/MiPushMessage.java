/*
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), written for this project: a message
 * pushed to the app, its content as the sender wrote it.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private final String content;

    MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
