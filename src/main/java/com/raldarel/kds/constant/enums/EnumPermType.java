package com.raldarel.kds.constant.enums;

/**
 * 权限类型
 */
public interface EnumPermType {
    /**
     * 文件夹，不含路由
     */
    String FOLDER = "FOLDER";
    /**
     * 一级菜单页面，含路由
     */
    String MENU = "MENU";
    /**
     * 二级页面，含路由
     */
    String SUB_PAGE = "SUB_PAGE";
    /**
     * 按钮权限控制
     */
    String BUTTON = "BUTTON";
}
