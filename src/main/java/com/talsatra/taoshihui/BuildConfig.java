package com.talsatra.taoshihui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talsatra.taoshihui";
  public static final String BUILD_TYPE = "release";
  public static final String UTSVersion = "42393034413532";
  public static final String OAK = "YOUR_OAK";
  public static final int VERSION_CODE = 20260525;
  public static final String VERSION_NAME = "2.0.0";
}
