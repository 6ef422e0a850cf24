package com.meldalio.cgm.feature.dnd;

public final class R {
  private R() {}

  public static final class drawable {
    public static int cgm_alarms_warning_medium = 2131230970;

    private drawable() {}
  }
}
