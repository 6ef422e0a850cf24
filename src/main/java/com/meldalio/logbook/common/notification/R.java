package com.meldalio.logbook.common.notification;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int enable_notifications = 2131231294;

    public static int ic_recent_tasks = 2131231792;

    private drawable() {
    }
  }

  public static final class raw {
    public static int blood_glucose_reminder_mp3 = 2131951623;

    public static int x_select_notifications_25 = 2131951669;

    private raw() {
    }
  }
}
