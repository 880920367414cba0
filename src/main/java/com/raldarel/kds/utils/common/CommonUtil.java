/*
 * Static helpers used across the app: phone-prefix formatting for a City, a popup placement
 * workaround on newer Android versions, shop and dish state checks against fixed status strings,
 * editing a list of table ids, and regex testing and group extraction. The three table-id helpers
 * share one string form, such as ",3,7,", where each id is followed by a comma and the list starts
 * with one. Add, delete and lookup only agree while callers keep that form.
 */
package com.raldarel.kds.utils.common;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.raldarel.kds.constant.ShopManager;
import com.raldarel.kds.module.order.bean.OrderItemDTOListBean;
import com.raldarel.kds.widget.citylist.bean.City;

import dzq.baseutils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公用方法工具类
 */

public class CommonUtil {

    /**
     * 获取相应国籍电话号码前缀
     */
    public static String getMobilePrefix(City info){
        // A null prefix becomes an empty string, so the result is never null.
        if(info.getMobilePrefix()!= null){
            return info.getMobilePrefix();
        }else{
            return "";
        }
    }

    public static String getMobilePrefixPlus(City info){
        // A prefix already starting with "+" is returned as is; otherwise "+" is prepended, so
        // "86" becomes "+86".
        if(info.getMobilePrefix()!= null && info.getMobilePrefix().startsWith("+")){
            return info.getMobilePrefix();
        }else{
            return "+"+info.getMobilePrefix();
        }
    }


    /**
     * 7.0系统兼容popWindow位置问题
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // On API 24 and up, the popup height is set to the space below the anchor before it is
        // shown; e.g. a 1920px screen with the anchor's visible bottom at 300 gives a height of
        // 1620.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;//计算出可用的屏幕高度
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }


    /**
     * 判断门店是单店还是连锁店
     */
    public static boolean isChainStore() {
        // Constant-first equals makes a null company type count as a single store instead of
        // throwing.
        if ("CHAIN_SHOP".equals(ShopManager.getInstance().getShopInfo().getCompanyType())) {
            return true;
        }
        return false;
    }



    /**
     *  订单已打印的餐台是否包含该餐台
     */
    public static boolean isHaveTableId(String tableId, String ids) {
        // A null list or a null id counts as not found.
        if(ids == null){
            return false;
        }
        if(tableId == null){
            return false;
        }

        // ids is a comma-wrapped list such as ",3,7,"; wrapping tableId in commas stops "3"
        // from matching "13".
        int index = ids.indexOf(","+tableId + ",");
        if(index >= 0){
            return true;
        }
        return false;
    }

    public static String deleteTableId(String tableId, String ids) {
        if(ids == null){
            return null;
        }
        if(tableId == null){
            return ids;
        }
        // Every ",id," occurrence collapses to one comma, so removing "3" from ",3,7," gives
        // ",7,", which keeps the wrapped form.
        return ids.replace(","+tableId + ",", ",");

    }

    public static String addTableId(String tableId, String ids) {
        if(ids == null){
            return null;
        }
        if(tableId == null){
            return ids;
        }
        // Appends "id," with no leading comma and relies on ids already ending in a comma: ",3,"
        // plus "7" gives ",3,7,". A null list stays null, and a null id leaves the list unchanged.
        return new StringBuilder().append(ids ).append(tableId+",").toString();
    }


    /**
     * 测试是否满足规则
     *
     * @param text  原字符串
     * @param regString    正则匹配规则
     * @return 满足规则返回true，否则返回false
     */
    public static boolean isRegmatch(String text, String regString) {

        // The pattern is compiled on every call, and find() accepts a match anywhere in the text,
        // not only a whole-string match.
        Pattern pattern = Pattern.compile(regString);
        Matcher mat = pattern.matcher(text);
        if(mat.find()) {

            LogUtils.e("匹配类型  " + text);
            return true;

        }
        else return false;

    }


    /**
     * 按正则匹配并取出分组，matchNumber 为要读取的分组个数（1~3）
     *
     * @return 匹配成功返回分组结果，否则返回null
     */
    public static BannerRegmatchPojo  regMatch(String text, String regString, int matchNumber) {
        BannerRegmatchPojo matchPojo = null;
        Pattern pattern = Pattern.compile(regString);
        Matcher mat = pattern.matcher(text);
        // The first find() only tests whether anything matches; reset() rewinds so the loop below
        // visits every match from the start.
        if(mat.find()) {
            matchPojo = new BannerRegmatchPojo();
            mat.reset();
            // Each match overwrites the same fields, so the result keeps the groups of the last
            // match: text "a1b2" with "([a-z])(\d)" and matchNumber 2 ends with X0 "b2", X1 "b",
            // X2 "2".
            while (mat.find()) {
                // A matchNumber outside 1 to 3 leaves every field null but still returns a
                // non-null object; asking for more groups than the pattern has makes group() throw
                // IndexOutOfBoundsException.
                switch (matchNumber) {
                    case 1:
                        matchPojo.X0 = mat.group(0);
                        LogUtils.e("0匹配  " + matchPojo.X0);
                        matchPojo.X1 = mat.group(1);
                        LogUtils.e("1匹配  " + matchPojo.X1);

                        break;
                    case 2:
                        matchPojo.X0 = mat.group(0);
                        LogUtils.e("0匹配    " + matchPojo.X0);

                        matchPojo.X1 = mat.group(1);
                        LogUtils.e("1匹配    " + matchPojo.X1);
                        matchPojo.X2 = mat.group(2);
                        LogUtils.e("2匹配    " + matchPojo.X2);

                        break;
                    case 3:
                        matchPojo.X0 = mat.group(0);
                        LogUtils.e("0匹配    " + matchPojo.X0);
                        matchPojo.X1 = mat.group(1);
                        LogUtils.e("1匹配    " + matchPojo.X1);
                        matchPojo.X2 = mat.group(2);
                        LogUtils.e("2匹配    " + matchPojo.X2);
                        matchPojo.X3 = mat.group(3);
                        LogUtils.e("3匹配    " + matchPojo.X3);

                        break;


                }
            }
        }
        else LogUtils.e("正则匹配失败！！！！！！！！！！！！\ufffd?");
        // null only when the pattern never matches.
        return matchPojo;

    }

    /**
     * 是加菜状态
     */
    public static boolean isAddDish(boolean isAddDish) {
        if (isAddDish) {
            return true;
        }

        return false;

    }

    /**
     * 是退菜状态
     */
    public static boolean isRetreat(String dishState) {
        // A null state gives false.
        if ("RETURNED".equals(dishState)) {
            return true;
        }

        return false;

    }

    /**
     * 是烹饪完成状态
     */
    public static boolean isCookFinish(OrderItemDTOListBean orderItemDTOListBean) {

        // A null item counts as not finished.
        if (orderItemDTOListBean != null && "FINISHED".equals(orderItemDTOListBean.getCookState())) {
            return true;
        }
        return false;

    }


}
