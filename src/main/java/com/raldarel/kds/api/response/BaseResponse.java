/*
 * Server response envelope read by both callbacks: a message, a numeric code, and resultObj kept
 * as a raw JsonElement so each callback can convert it to its own type later.
 */
package com.raldarel.kds.api.response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.raldarel.kds.base.BaseBean;

public class BaseResponse extends BaseBean {

    private String resultMsg;
    private int resultCode;
    private JsonElement resultObj;

    /**
     * Only code 1 counts as success; the callbacks handle 101 and 102 before they consult this.
     */
    public boolean isSuccess() {
        return resultCode == 1;
    }

    @Override
    public String toString() {
        // resultMsg is written without quotes, so this text is meant for logs and is not parseable
        // JSON.
        return "[http response]{\"code\": " + resultCode + ",\"msg\":" + resultMsg + ",\"result\":" + new Gson().toJson(resultObj) + "}";
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public JsonElement getResultObj() {
        return resultObj;
    }

    public void setResultObj(JsonElement resultObj) {
        this.resultObj = resultObj;
    }
}
