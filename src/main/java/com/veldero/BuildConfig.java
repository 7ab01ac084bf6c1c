package com.veldero;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veldero";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "OPPO";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "2.2.1";
}
