package com.meldalio.logbook;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.monitoring.log.Log;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.meldalio.android.companion";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 806431;

  public static final String VERSION_NAME = "3.162.0";

  public static final boolean IS_CLINICAL_TRIAL_BUILD = false;

  public static final BuildType APP_BUILD_TYPE = BuildType.RELEASE;

  public static final Log.Verbosity VERBOSITY = Log.Verbosity.INFO;

  public static final long TIMESTAMP = 1795009268000L;

  public static final String LOBS_CLIENT_KEY = "YOUR_LOBS_CLIENT_KEY";
}
