/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), written for this project.
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
