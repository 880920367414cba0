/*
 * Keeps the shop's ShopBean in memory behind a singleton and mirrors it as JSON in SPUtils under
 * key_shop_info. getShopInfo reloads from storage whenever the in-memory copy is null and falls
 * back to an empty ShopBean, so it never returns null.
 */
package com.raldarel.kds.constant;

import android.text.TextUtils;

import com.raldarel.kds.module.login.bean.ShopBean;
import com.raldarel.kds.utils.Convert;

import dzq.baseutils.SPUtils;

public class ShopManager {

    private static final String key_shop_info = "shop_basic";
    private static final String key_shop_details = "shop_details";

    private volatile static ShopManager INSTANCE;

    private ShopManager() {
    }

    public static ShopManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ShopManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShopManager();
                }
            }
        }
        return INSTANCE;
    }

    private ShopBean shopInfo;

    /**
     * Clears both the field and the stored keys, so the next getShopInfo finds nothing and returns
     * a new empty bean.
     */
    public void clear() {
        shopInfo = null;
        //SP
        SPUtils.getInstance().remove(key_shop_info);
        SPUtils.getInstance().remove(key_shop_details);
    }

    public void setShopInfo(ShopBean shopInfo) {
        this.shopInfo = shopInfo;

        //SP
        String shopInfoJson = Convert.toJson(shopInfo);
        // Storing "" for null makes the TextUtils.isEmpty check in getShopInfo skip parsing.
        SPUtils.getInstance().put(key_shop_info, shopInfo == null ? "" : shopInfoJson);
    }

    public ShopBean getShopInfo() {
        if (shopInfo == null) {
            String infoJson = SPUtils.getInstance().getString(key_shop_info);
            if (!TextUtils.isEmpty(infoJson)) {
                shopInfo = Convert.fromJson(infoJson, ShopBean.class);
            }
        }

        if (shopInfo == null) {
            shopInfo = new ShopBean();
        }

        return shopInfo;
    }

    public void refreshShopInfo(setInfoCallback setInfoCallback) {
    }

    public interface setInfoCallback {

        void setSuccess(ShopBean setInfo);
    }
}
