package com.oblelia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.oblelia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.0.8";
  // Fields from build type: release
  public static final String BASE_URL = "https://dealer.example/service/";
  public static final String APPID = "YOUR_APP_ID";
  public static final String CountryCode = "65";
  public static final String AppVersion = "1.0.8";
  public static final String ER_Token = "YOUR_ER_TOKEN";
  public static final String LanguageCode = "1";
  public static final String ProgramID = "1";
  public static final String CONTENT_TYPE = "application/json";
}
