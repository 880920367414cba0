/*
 * Contract for turning an image URL and size into a request URL.
 */
package com.raldarel.kds.utils.glide;

public interface UrlStyle {
    /**
     * 按宽高和后缀生成图片地址
     */
    String getUrl(String imgUrl, int width, int height, boolean isStyle, String suffix);
}
