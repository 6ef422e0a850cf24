package com.meldalio.cgm.common.productinfo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.meldalio.cgm.common.productinfo";

  public static final String BUILD_TYPE = "release";

  public static final long CGM_VERSION_CODE = 803140L;

  public static final String CGM_VERSION_NAME = "1.20.0";

  public static final long TIMESTAMP = 1794496172000L;
}
