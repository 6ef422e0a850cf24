package com.meldalio.logbook.feature.sync.device;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_learn_more = 2131231720;

    private drawable() {}
  }

  public static final class id {
    public static int foregroundServicesDescription = 2131362698;

    public static int goToSettingsButton = 2131362732;

    public static int learnMoreImage = 2131362934;

    public static int topAppBarComposeView = 2131364034;

    private id() {}
  }

  public static final class layout {
    public static int fragment_ble_learn_more = 2131558585;

    private layout() {}
  }
}
