package com.meldalio.cgm.feature.settings.regulatoryinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.meldalio.cgm.feature.settings.regulatoryinfo";


  public static final String BUILD_TYPE = "release";


  public static final long TIMESTAMP = 1737646125000L;


  public static final String CGM_VERSION_NAME = "0.0.22";


  public static final long CGM_VERSION_CODE = 711371L;


}
