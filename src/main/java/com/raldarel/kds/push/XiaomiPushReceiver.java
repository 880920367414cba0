/*
 * Handles Mi Push callbacks. A successful register command stores the returned token and asks
 * PushDeviceUtil to register the device. Each pass-through message is parsed from JSON and turned
 * into EventBus events. The two checks on a message are independent, so one message can post both
 * order_refresh and a News_broadcast event that carries its body.
 */
package com.raldarel.kds.push;

import android.content.Context;
import android.util.Log;

import com.raldarel.kds.base.BaseEvent;
import com.raldarel.kds.constant.Constant;
import com.raldarel.kds.utils.Convert;
import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import dzq.baseutils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 小米推送接收：注册成功后保存token并向后台注册设备；透传消息刷新订单列表、播报语音
 */
public class XiaomiPushReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Only a successful register command is handled; other commands and failed results are
        // ignored.
        if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand()) && message.getResultCode() == ErrorCode.SUCCESS) {
            // The first command argument is taken as the token.
            String token = message.getCommandArguments().get(0);
            Log.e("xiaomi", "注册成功 token " + token);
            // The token is stored before registerDeviceToJavaServer is called, so it is already in
            // SPUtils when that call starts.
            SPUtils.getInstance().put(Constant.PUSH_TOKEN, token);
            PushDeviceUtil.registerDeviceToJavaServer("onReceiveRegisterResult");
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.e("xiaomi", "收到推送 " + message.getContent());
        PushResultBean bean = Convert.fromJson(message.getContent(), PushResultBean.class);
        // With the constant on the left, a null msgType compares false instead of throwing.
        if (Constant.MessageType.UPDATE_ORDER_LIST.equals(bean.getMsgType())) {
            //刷新订单列表
            EventBus.getDefault().post(new BaseEvent<Object>("order_refresh"));
        }
        // Runs whether or not the order-list check matched.
        if (bean.isHasSound()) {
            //语音播报
            BaseEvent<Object> event = new BaseEvent<>("News_broadcast");
            // The message body becomes the event data for the voice broadcast.
            event.setData(bean.getBody());
            EventBus.getDefault().post(event);
        }
    }
}
