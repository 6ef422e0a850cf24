package com.meldalio.logbook.feature.regulatoryinfo;

public final class BuildConfig {
  public static final String GTIN = "9120084260020";

  public static final String LIBRARY_PACKAGE_NAME = "com.meldalio.logbook.feature.regulatoryinfo";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
}
