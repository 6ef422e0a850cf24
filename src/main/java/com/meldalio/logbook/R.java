package com.meldalio.logbook;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_foreground = 2131231717;

    public static int ic_launcher_monochrome = 2131231718;
  }

  public static final class id {
    private id() {}

    public static int about_libraries = 2131361830;

    public static int about_libraries_dest = 2131361831;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755009;
  }

  public static final class navigation {
    private navigation() {}

    public static int aboutlibs_navigation = 2131820544;
  }

  public static final class string {
    private string() {}

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132019505;

    public static int com_google_firebase_crashlytics_version_control_info = 2132019506;

    public static int default_web_client_id = 2132019899;

    public static int firebase_database_url = 2132020425;

    public static int gcm_defaultSenderId = 2132020458;

    public static int google_api_key = 2132020537;

    public static int google_app_id = 2132020538;

    public static int google_crash_reporting_api_key = 2132020539;

    public static int google_storage_bucket = 2132020542;

    public static int project_id = 2132022510;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules = 2132213762;
  }
}
