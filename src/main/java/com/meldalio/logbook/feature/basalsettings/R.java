package com.meldalio.logbook.feature.basalsettings;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int background_info_box = 2131230894;

    private drawable() {
    }
  }

  public static final class id {
    public static int buttonSave = 2131362078;

    public static int content = 2131362324;

    public static int modifiedAt = 2131363088;

    public static int onboardingText = 2131363441;

    public static int timeBlocks = 2131363970;

    public static int timeBlocksContainer = 2131363971;

    public static int timeBlocksScrollView = 2131363972;

    public static int topAppBarComposeView = 2131364034;

    public static int total = 2131364042;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_basal_settings = 2131558429;

    public static int fragment_basal_settings = 2131558584;

    private layout() {
    }
  }

  public static final class style {
    public static int AppTheme_BasalSettings = 2132082705;

    private style() {
    }
  }
}
