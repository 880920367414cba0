/*
 * Builds OSS image-processing URLs as a singleton that is created on first use. getUrl passes to
 * isAddStyle, which either returns the URL unchanged or appends a query built by getOSSPicStyle.
 * That query resizes to the positive width and height, adds limit_0 and auto-orient, and sets a
 * quality that defaults to 90.
 */
package com.raldarel.kds.utils.glide;

public class OSSUrlStyle implements UrlStyle {

    /**
     * Holder class delays creating INSTANCE until the first getInstance call.
     */
    private static class OSSUrlStyleInstance {
        private static final OSSUrlStyle INSTANCE = new OSSUrlStyle();

    }

    private OSSUrlStyle() {
    }

    /**
     * 单例
     */
    public static OSSUrlStyle getInstance() {
        return OSSUrlStyleInstance.INSTANCE;
    }


    @Override
    public String getUrl(String imgUrl, int width, int height, boolean isStyle, String suffix) {
        return isAddStyle(imgUrl, width, height, isStyle, suffix);
    }

    /**
     * 需要样式时拼接阿里云OSS上的样式,否则直接返回原地址
     *
     * @param isStyle  是否拼样式
     */
    public String isAddStyle(String imgUrl, int width, int height, boolean isStyle, String suffix) {
        // With isStyle false, the sizes and suffix have no effect.
        if (isStyle) {
            return getOSS_Pic_Add_Style(imgUrl, width, height, suffix);
        }
        return imgUrl;
    }

    public String getOSS_Pic_Add_Style(String noStyleUrl, int picW, int picH, String suffix) {
        return noStyleUrl + getOSSPicStyle(picW, picH, suffix);
    }

    public String getOSSPicStyle(int picW, int picH, String suffixs) {
        // Fixed quality of 90: 100 by 50 gives
        // "?x-oss-process=image/resize,w_100,h_50,limit_0/auto-orient,1/quality,q_90".
        return getOSSPicStyle(picW, picH, 90, suffixs);
    }

    public String getOSSPicStyle(int picW, int picH, int quality, String suffixs) {
        // A non-positive width or height is left out; with 0x300 the style reads "resize,h_300,...".
        String[] mStrArray = getPicWidthandHeight(picW, picH);
        String w = mStrArray[0];
        String h = mStrArray[1];

        return "?x-oss-process=image/resize,"
                + (w.isEmpty() ? "" : w + ",")
                + (h.isEmpty() ? "" : h + ",") + "limit_0/auto-orient,1/quality,q_" + quality;
    }

    /**
     * Returns empty strings for non-positive sizes so the caller can drop them together with their
     * commas.
     */
    private String[] getPicWidthandHeight(int picW, int picH) {
        String splicing_pic_w = "";
        String splicing_pic_h = "";
        if (picW > 0) {
            splicing_pic_w = "w_" + picW;
        }
        if (picH > 0) {
            splicing_pic_h = "h_" + picH;
        }
        return new String[]{splicing_pic_w, splicing_pic_h};
    }
}
