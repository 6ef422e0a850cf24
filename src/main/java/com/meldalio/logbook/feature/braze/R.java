package com.meldalio.logbook.feature.braze;

public final class R {
  private R() {}

  public static final class drawable {

    public static int ic_recent_tasks = 0x7f080430;

    private drawable() {}
  }
}
