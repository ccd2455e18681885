package com.prinenor.agriculture;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.prinenor.agriculture";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "_release";
  public static final int VERSION_CODE = 25120309;
  public static final String VERSION_NAME = "1.7.4.25120309";
  public static final String BASE_URL = "https://app.example/api/";
  public static final String CHANNEL_KEY = "YOUR_CHANNEL_KEY";
  public static final String H5_URL = "https://app.example";
  public static final String PHOTO_URL = "https://app.example/file";
}
