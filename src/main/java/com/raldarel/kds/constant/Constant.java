/*
 * Holds app-wide constants: the build's debug flag, push and request identifiers, the server base
 * address, the page size, order list states and status strings, preference key names, other key
 * strings, permission request codes and message type names.
 */
package com.raldarel.kds.constant;

import com.raldarel.kds.BuildConfig;

public class Constant {
    /**
     * BuildConfig.DEBUG is a compile-time constant, so javac drops code guarded by DEBUG from
     * builds where it is false.
     */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    public static final String MIPUSH_APP_ID = "YOUR_MIPUSH_APP_ID";
    public static final String MIPUSH_APP_KEY = "YOUR_MIPUSH_APP_KEY";

    public static final String PARAMS_KEY = "YOUR_PARAMS_KEY";

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_LINE_ID = "20200715";

    public static final String BASE_URL = "http://merchant-sim.example/";

    public static final int PAGE_SIZE = 8;

    /** 主界面list状态 */
    public static final int ORDER_TYPE_WAIT_MAKE = 0;
    /**
     * The three list states are the distinct ints 0, 1 and 2, usable as switch cases or indexes.
     */
    public static final int ORDER_TYPE_WAIT_PICK = 1;
    public static final int ORDER_TYPE_HISTORY = 2;



    /** 订单状态 */
    public static final String ORDER_SUCCESS = "success";
    /**
     * These are exact status strings; ORDER_FINISH holds "finished", so matching must use the
     * constant rather than a form guessed from its name.
     */
    public static final String ORDER_READY = "ready";
    public static final String ORDER_FINISH = "finished";

    /** token */
    public static final String SHARE_TOKEN = "token";
    /** 账号id */
    public static final String SHARE_ACCOUNT_NO = "accountId";
    /**
     * SHARE_TOKEN, SHARE_ACCOUNT_NO and this key are the three that UserManager.saveUserInfo
     * writes into the default preferences through AppConfig.
     */
    public static final String SHARE_USER_ID = "userId";
    public static final String SHARE_USER_NAME = "userName";
    public static final String SHARE_USER_HEAD = "head";
    public static final String SHARE_USER_SEX = "sex";
    public static final String SHARE_USER_BIRTHDAY = "birthday";
    public static final String SHARE_USER_EMAIL = "email";

    /** 店铺id */
    public static final String SHARE_SHOP_ID = "shopId";
    /**
     * This is the same string as AppConfig's shopName key, so both address one preference entry.
     */
    public static final String SHARE_SHOP_NAME = "shopName";
    public static final String SHARE_SHOP_ALIAS = "shopAlias";
    public static final String SHARE_SHOP_LOGO = "logo";
    public static final String SHARE_NICK_NAME = "nickName";
    /** 注册区域代码 */
    public static final String SHARE_AREA_CODE = "areacode";
    public static final String SHARE_COUNRTY = "country";
    /** 电话号码 */
    public static final String SHARE_PHONE = "phone";
    public static final String SHARE_PASS = "password";
    public static final String SHARE_SHOP_STATE = "status";

    /** 格口和单品 */
    public static final String STALL_NAME = "stall_name";
    public static final String STALL_ID = "stall_id";
    public static final String PICK_PLACE = "pick_place";
    public static final String SINGLE_FOOD = "single_food";


    public static final String REG_ID = "registerId";

    /** 是否自动打印 */
    public static final String IS_AUTO_PRINT = "is_auto_print";

    /**
     * "shop_name" differs from SHARE_SHOP_NAME's "shopName"; the two never share a stored value.
     */
    public static final String SHOP_NAME = "shop_name";
    public static final String PUSH_TOKEN = "push_token";
    public static final String PASS_BEAN = "bean";
    public static final String PASS_KEY1 = "PASS_KEY1";
    public static final String PASS_KEY2 = "PASS_KEY2";
    public static final String PASS_KEY3 = "PASS_KEY3";
    public static final String PASS_KEY4 = "PASS_KEY4";

    /**
     * The request codes 101 to 107 are all distinct, so a permission result can be matched back to
     * the request that asked for it.
     */
    public static class PermissionCode {
        public static final int RC_CAMERA_PERM = 101;
        public static final int RC_READ_EXTERNAL_STORAGE_PERM = 102;
        public static final int RC_WRITE_EXTERNAL_STORAGE_PERM = 103;
        public static final int RC_READ_PHONE_STATE = 104;  //手机设备权限申请
        public static final int RC_BTN_SCAN = 105;         //扫描功能申请
        public static final int RC_CONTACT = 106;   //通讯录权限申请
        public static final int RC_LOCAIOTN_PERM = 107; //定位权限
    }

    public static class MessageType {

        public static final String UPDATE_ORDER_LIST = "systemUpdateKdsList";

    }


}
