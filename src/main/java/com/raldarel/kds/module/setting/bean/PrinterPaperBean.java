/*
 * One selectable printer paper option. Its selected state is not kept between reads but is derived
 * each time by comparing its page number with a saved preference.
 */
package com.raldarel.kds.module.setting.bean;

import com.raldarel.kds.base.BaseApplication;
import com.raldarel.kds.base.BaseBean;
import com.raldarel.kds.constant.AppConfig;

public class PrinterPaperBean extends BaseBean {

    private String name;
    private int pagenumber;
    private boolean isSelected;

    /**
     * Overwrites isSelected from the preference on every call, so a value set through setSelected
     * is lost on the next read. For example, a saved value of 3 makes only the bean with
     * pagenumber 3 selected.
     */
    public boolean isSelected() {
        int number = getNumber();
        if (pagenumber == number) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        return isSelected;
    }

    /**
     * Reads the "shopPrinter" int preference and turns a result of 0 into 2, so in that case the
     * bean with pagenumber 2 is the selected one.
     */
    public static int getNumber() {
        int number = AppConfig.getInstance().getSharePreCacheInt(AppConfig.getInstance().getSharedPreferences(BaseApplication.getInstance()), "shopPrinter");
        if (number == 0) {
            number = 2;
        }
        return number;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public PrinterPaperBean(int pagenumber) {
        this.pagenumber = pagenumber;
    }

    public int getPagenumber() {
        return pagenumber;
    }

    public void setPagenumber(int pagenumber) {
        this.pagenumber = pagenumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
