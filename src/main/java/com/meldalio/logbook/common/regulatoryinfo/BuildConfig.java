package com.meldalio.logbook.common.regulatoryinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.meldalio.logbook.common.regulatoryinfo";

  public static final String BUILD_TYPE = "release";

  public static final String GTIN = "9120084260020";
}
