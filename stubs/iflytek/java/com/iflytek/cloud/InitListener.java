/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), written for this project.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
