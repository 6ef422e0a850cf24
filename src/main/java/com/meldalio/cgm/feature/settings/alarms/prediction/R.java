package com.meldalio.cgm.feature.settings.alarms.prediction;

public final class R {
  private R() {
  }

  public static final class dimen {
    private dimen() {
    }

    public static int cgm_setting_header_inset = 2131165297;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int cgm_nlf_enable_time = 2131231123;
  }

  public static final class id {
    private id() {
    }

    public static int editIcon = 2131362489;

    public static int hint = 2131362774;

    public static int lowGlucoseSoon = 2131363021;

    public static int lowGlucoseSoonHeader = 2131363022;

    public static int nlpHeader = 2131363396;

    public static int nlpHighRiskOfNightLow = 2131363397;

    public static int nlpNotificationTime = 2131363398;

    public static int primaryText = 2131363559;

    public static int secondaryText = 2131363704;

    public static int settingSwitch = 2131363742;

    public static int time = 2131363968;
  }

  public static final class layout {
    private layout() {
    }

    public static int cgm_fragment_prediction_alarms_settings = 2131558465;

    public static int cgm_settings_menu_switch = 2131558498;

    public static int cgm_settings_menu_time_picker = 2131558499;
  }
}
