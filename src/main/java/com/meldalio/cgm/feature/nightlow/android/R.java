package com.meldalio.cgm.feature.nightlow.android;

public final class R {
  private R() {}

  public static final class drawable {
    public static int cgm_gauge_high = 2131231008;

    public static int cgm_gauge_normal = 2131231009;

    public static int cgm_gauge_very_high = 2131231010;

    public static int cgm_ic_info_outline = 2131231048;

    public static int cgm_ic_moon = 2131231053;

    public static int cgm_ic_moon_green = 2131231054;

    public static int cgm_ic_moon_off = 2131231055;

    public static int cgm_ic_moon_red = 2131231056;

    public static int cgm_ic_refresh = 2131231097;

    public static int cgm_nlp_below_70 = 2131231126;

    public static int cgm_nlp_carbs_or_insulin_intake = 2131231127;

    public static int cgm_nlp_enable_error = 2131231128;

    public static int cgm_nlp_enable_guidance = 2131231129;

    public static int cgm_nlp_enable_ic_close = 2131231130;

    public static int cgm_nlp_enable_info = 2131231131;

    public static int cgm_nlp_enable_success = 2131231132;

    public static int cgm_nlp_enable_time = 2131231133;

    public static int cgm_nlp_forecast_your_night = 2131231134;

    public static int cgm_nlp_not_enough_data = 2131231135;

    public static int cgm_nlp_notification_disabled = 2131231136;

    public static int cgm_nlp_offline = 2131231137;

    public static int cgm_nlp_outside_of_time = 2131231138;

    public static int cgm_nlp_unknown_error = 2131231139;

    private drawable() {}
  }

  public static final class id {
    public static int appBarLayout = 2131361955;

    public static int btSuggestionToggle = 2131362051;

    public static int btnDone = 2131362057;

    public static int btnNightLowNext = 2131362059;

    public static int cardContent = 2131362121;

    public static int cardView = 2131362128;

    public static int contentSuggestion = 2131362331;

    public static int ivImage = 2131362902;

    public static int ivInfo = 2131362903;

    public static int ivResultGauge = 2131362905;

    public static int ivStatusImage = 2131362906;

    public static int loadingView = 2131362976;

    public static int nextUpdate = 2131363371;

    public static int nightLowEnableDescription = 2131363377;

    public static int nightLowEnableErrorImage = 2131363378;

    public static int nightLowEnableInfoDescription = 2131363379;

    public static int nightLowEnableInfoImage = 2131363380;

    public static int nightLowEnableInfoTitle = 2131363381;

    public static int nightLowEnableNotificationDescription = 2131363382;

    public static int nightLowEnableNotificationSwitch = 2131363383;

    public static int nightLowEnableNotificationTitle = 2131363384;

    public static int nightLowEnableTimeDescription = 2131363385;

    public static int nightLowEnableTimeEdit = 2131363386;

    public static int nightLowEnableTimeEditIcon = 2131363387;

    public static int nightLowEnableTimeEditTime = 2131363388;

    public static int nightLowEnableTimeEditTitle = 2131363389;

    public static int nightLowEnableTimeTitle = 2131363390;

    public static int nightLowErrorTitle = 2131363391;

    public static int nightLowFlowPager = 2131363392;

    public static int nightLowProgressbar = 2131363393;

    public static int nightLowResult = 2131363394;

    public static int nightLowSuccessContent = 2131363395;

    public static int resultContent = 2131363620;

    public static int scrollView = 2131363679;

    public static int separator = 2131363730;

    public static int settingsButton = 2131363743;

    public static int statusView = 2131363847;

    public static int toolbar = 2131364031;

    public static int toolbarView = 2131364032;

    public static int tvBgUnits = 2131364063;

    public static int tvDescription = 2131364066;

    public static int tvHeadline = 2131364076;

    public static int tvNextUpdate = 2131364080;

    public static int tvResultDescription = 2131364086;

    public static int tvResultHeader = 2131364087;

    public static int tvResultLevel = 2131364088;

    public static int tvResultLevelSubtitle = 2131364089;

    public static int tvSuggestion = 2131364095;

    public static int tvSuggestionLabel = 2131364096;

    public static int tvSuggestionRemember = 2131364097;

    public static int tvSuggestionRememberDescription = 2131364098;

    public static int tvTitle = 2131364100;

    public static int valueAndTrendContent = 2131364138;

    private id() {}
  }

  public static final class layout {
    public static int cgm_nightlow_enable_flow = 2131558477;

    public static int cgm_nightlow_enable_success = 2131558478;

    public static int cgm_nightlow_result_fragment = 2131558479;

    public static int cgm_view_nightlow_enable_info = 2131558507;

    public static int cgm_view_nightlow_enable_notification = 2131558508;

    public static int cgm_view_nightlow_enable_time = 2131558509;

    public static int cgm_view_nightlow_notifications_off = 2131558510;

    private layout() {}
  }

  public static final class style {
    public static int CgmTheme_NightLow = 2132083183;

    public static int Cgm_Spring_NightLow_Subtitle = 2132083168;

    public static int Cgm_Spring_NightLow_Title = 2132083169;

    private style() {}
  }
}
