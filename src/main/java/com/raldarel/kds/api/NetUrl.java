/*
 * Relative endpoint paths for the server, kept as string constants with no leading slash so each
 * can follow a base URL that ends in a slash, such as BuildConfig.BASE_API. Paths under api/comm
 * are shared services such as captcha, upload, device login, districts and dictionary data. Paths
 * under api/kds cover account login, device station setup, stalls, the store layout, and sub-order
 * items that the terminal starts, finishes, recalls or clears. The last six constants sit outside
 * the api/ prefix.
 */
package com.raldarel.kds.api;

/**
 * Holds only static final String constants, which Java inlines into callers at compile time, so
 * changing a value here needs those callers rebuilt too.
 */
public class NetUrl {
    /**
     * 获取app相关版本信息
     */
    public static final String API_APP_KDS_GET_APP_VERSION = "api/app/kds/get-app-version";

    /**
     * 编辑器上传
     */
    public static final String API_COMM_UEDIT_UPLOAD = "api/comm/uedit/upload";

    /**
     * 图形验证码
     */
    public static final String API_COMM_CAPTCHA_CAPTCHA_JPG = "api/comm/captcha/captcha-jpg";
    /**
     * 获取手机验证码
     */
    public static final String API_COMM_CAPTCHA_SEND_SMS_CODE = "api/comm/captcha/send-sms-code";
    /**
     * 发送邮箱验证码
     */
    public static final String API_COMM_CAPTCHA_SMS_SEND_EMAIL_CODE = "api/comm/captcha/sms/send-email-code";

    /**
     * 图片上传
     */
    public static final String API_COMM_PIC_UPLOAD_UTIL = "api/comm/pic-upload-util";

    /**
     * 设备登陆接口
     */
    public static final String API_COMM_REGISTER_LOGIN_DEVICE = "api/comm/register-login-device";

    /**
     * 获取地区树型图
     */
    public static final String API_COMM_DISTRICT_LIST_FOR_TREE = "api/comm/district/list-for-tree";

    /**
     * 获取国家区号列表
     */
    public static final String API_COMM_DISTRICT_LIST_MOBILE_PREFIX = "api/comm/district/list-mobile-prefix";

    /**
     * 获取MCC列表
     */
    public static final String API_COMM_MCC_LIST_FOR_TREE = "api/comm/mcc/list-for-tree";

    /**
     * 获取字典表中key数据列表
     */
    public static final String API_COMM_DICT_GETDICTKEYLIST = "api/comm/dict/getDictKeyList";

    /**
     * 获取字典表数据
     */
    public static final String API_COMM_DICT_GETDICTDATA = "api/comm/dict/getDictData";

    /**
     * 分页查询用户管理的营业帐号数据信息
     */
    public static final String API_KDS_MERCHANT_ORG_LIST_MANAGEMENT_ORG_BY_PAGE = "api/kds/merchant/org/list-management-org-by-page";

    /**
     * 查询机构或员工管理的门店数据信息
     */
    public static final String API_KDS_MERCHANT_ORG_LIST_EMPLOYEE_MANAGEMENT_STORE = "api/kds/merchant/org/list-employee-management-store";

    /**
     * 用户登陆
     */
    public static final String API_KDS_SYSTEM_LOGIN = "api/kds/system/login";

    /**
     * 用户注销
     */
    public static final String API_KDS_SYSTEM_LOGIN_OUT = "api/kds/system/login-out";

    /**
     * 重新装载账号权限信息
     */
    public static final String API_KDS_SYSTEM_RELOAD_EMPLOYEE_AUTH = "api/kds/system/reload-employee-auth";

    /**
     * 获取登陆帐号信息
     */
    public static final String API_KDS_SYSTEM_GET_EMPLOYEE_INFO = "api/kds/system/get-employee-info";

    /**
     * 获取设备工位设置
     */
    public static final String API_KDS_SETUP_GET_CATERING_EQUIPMENT = "api/kds/setup/get-catering-equipment";

    /**
     * 新增设备工位设置
     */
    public static final String API_KDS_SETUP_ADD_CATERING_EQUIPMENT = "api/kds/setup/add-catering-equipment";

    /**
     * 修改设备工位设置
     */
    public static final String API_KDS_SETUP_EDIT_CATERING_EQUIPMENT = "api/kds/setup/edit-catering-equipment";

    /**
     * 分页获取工位数据
     */
    public static final String API_KDS_STALL_LIST_BY_PAGE = "api/kds/stall/list-by-page";

    /**
     * 获取门店平面图数据
     */
    public static final String API_KDS_STALL_LIST_LAYOUT = "api/kds/stall/list-layout";

    /**
     * 获取门店平面图餐桌列表
     */
    public static final String API_KDS_STALL_LIST_LAYOUT_DESKS = "api/kds/stall/list-layout-desks";

    /**
     * 查询门店菜品分类下拉列表
     */
    public static final String API_KDS_STALL_LIST_STORE_CATE = "api/kds/stall/list-store-cate";

    /**
     * 获取工位对象
     */
    public static final String API_KDS_STALL_GET_STALL = "api/kds/stall/get-stall";

    /**
     * 删除工位
     */
    public static final String API_KDS_STALL_DELETE_STALL = "api/kds/stall/delete-stall";

    /**
     * 新增工位记录
     */
    public static final String API_KDS_STALL_ADD_STALL = "api/kds/stall/add-stall";

    /**
     * 修改工位记录
     */
    public static final String API_KDS_STALL_EDIT_STALL = "api/kds/stall/edit-stall";

    /**
     * 获取子销售单分页数据
     */
    public static final String API_KDS_ORDER_ITEM_LIST_BY_PAGE = "api/kds/order-item/list-by-page";

    /**
     * 终端点击“开始制作”后调用该接口
     */
    public static final String API_KDS_ORDER_ITEM_START_COOK_ORDER_ITEM = "api/kds/order-item/start-cook-order-item";

    /**
     * 终端点击“完成制作”后调用该接口（所有应出子项）
     */
    public static final String API_KDS_ORDER_ITEM_FINISH_COOK_ORDER_ITEM = "api/kds/order-item/finish-cook-order-item";

    /**
     * 获取子销售单分页数据
     */
    public static final String API_KDS_STALL_ORDER_LIST_BY_PAGE = "api/kds/stall/order/list-by-page";

    /**
     * 获取历史子销售单分页数据
     */
    public static final String API_KDS_STALL_ORDER_LIST_HITORY_BY_PAGE = "api/kds/stall/order/list-hitory-by-page";

    /**
     * 获取当日历史子销售单分页数据
     */
    public static final String API_KDS_STALL_ORDER_LIST_DAY_HITORY_BY_PAGE = "api/kds/stall/order/list-day-hitory-by-page";

    /**
     * 获取销售单据方法
     */
    public static final String API_KDS_STALL_ORDER_GET_COOK_ORDER = "api/kds/stall/order/get-cook-order";

    /**
     * 终端点击“开始制作”后调用该接口
     */
    public static final String API_KDS_STALL_ORDER_START_COOK_ORDER_ITEM = "api/kds/stall/order/start-cook-order-item";

    /**
     * 终端点击“完成”后调用该接口（所有应出子项）
     */
    public static final String API_KDS_STALL_ORDER_FINISH_COOK_ORDER_ITEM = "api/kds/stall/order/finish-cook-order-item";

    /**
     * 终端点击“召回”该接口（所有应出子项）
     */
    public static final String API_KDS_STALL_ORDER_RECOOK_COOK_STALL_ORDER = "api/kds/stall/order/recook-cook-stall-order";

    /**
     * 终端点击“完成”后调用该接口
     */
    public static final String API_KDS_STALL_ORDER_FINISH_COOK_STALL_ORDER = "api/kds/stall/order/finish-cook-stall-order";

    /**
     * 终端点击“清除”后调用该接口
     */
    public static final String API_KDS_STALL_ORDER_CLEAR_ALL_COOK_STALL_ORDER = "api/kds/stall/order/clear-all-cook-stall-order";

    /**
     * Unlike the api/ constants above, this path and the five below start at configuration/ or
     * order/, so they resolve directly under the base URL and not inside its api/ tree.
     */
    public static final String SET_DEVICE_STALL = "configuration/set-device-stall";

    /**
     * Shares the configuration/ prefix with the stall path above and differs only in its last
     * segment.
     */
    public static final String SET_DEVICE_CLIENT_TOKEN = "configuration/set-device-client-token";

    /**
     * Compare with the day variant below: here history comes first, while that one puts day before
     * goods, and the api/kds day-history path puts day before hitory instead.
     */
    public static final String HISTORY_GOODS_ORDER_LIST = "order/history-goods-order-list";

    /**
     * Current-orders counterpart of the history list path, the same path without the history-
     * part.
     */
    public static final String GOODS_ORDER_LIST = "order/goods-order-list";

    /**
     * Word order differs from the api/kds/stall/order day-history path, so the two cannot be built
     * from one pattern.
     */
    public static final String HISTORY_GOODS_DAY_ORDER_LIST = "order/history-day-goods-order-list";

    /**
     * The only path in this order/ group that changes state; the other three fetch lists.
     */
    public static final String UPDATE_SUB_ORDER_STATE = "order/update-sub-order-state";


}
