/*
 * Plain data holder for the fields of a push message: body, title, message type, object number,
 * language, shop alias and a sound flag. It has one getter and setter per field, no logic of its
 * own, and extends BaseBean.
 */
package com.raldarel.kds.push;

import com.raldarel.kds.base.BaseBean;

public class PushResultBean extends BaseBean  {
    private String body;
    /**
     * Primitive, so it stays false whenever the incoming data leaves it unset.
     */
    private boolean hasSound;
    private String msgType;
    private String objectNo;
    private String pushLang;
    private String shopAlias;
    private String title;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean isHasSound() {
        return hasSound;
    }

    public void setHasSound(boolean hasSound) {
        this.hasSound = hasSound;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getObjectNo() {
        return objectNo;
    }

    public void setObjectNo(String objectNo) {
        this.objectNo = objectNo;
    }

    public String getPushLang() {
        return pushLang;
    }

    public void setPushLang(String pushLang) {
        this.pushLang = pushLang;
    }

    public String getShopAlias() {
        return shopAlias;
    }

    public void setShopAlias(String shopAlias) {
        this.shopAlias = shopAlias;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
