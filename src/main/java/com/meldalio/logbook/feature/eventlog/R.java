package com.meldalio.logbook.feature.eventlog;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int fragment_test_eventlog = 2131558670;

    private layout() {
    }
  }
}
