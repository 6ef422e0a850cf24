package com.meldalio.logbook.common.reminder;

public final class R {
  public static final class drawable {
    public static int disabled_reminder_setting_warning = 2131231284;

    private drawable() {
    }
  }

  private R() {
  }
}
