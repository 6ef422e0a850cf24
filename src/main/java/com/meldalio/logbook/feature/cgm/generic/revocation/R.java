package com.meldalio.logbook.feature.cgm.generic.revocation;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int cgm_connection_error = 2131230993;

    public static int notification_error_cgm = 2131232718;

    private drawable() {
    }
  }
}
