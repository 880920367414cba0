package com.raldarel.kds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.foodimperio.kds";
  public static final String BUILD_TYPE = "restroom";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
  public static final String BASE_API = "http://api.example/";
  public static final String PARAMS_KEY = "YOUR_PARAMS_KEY";
}
