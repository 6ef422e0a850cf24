package com.meldalio.warning.expandeddarkmode;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int expanded_dark_mode_warning = 0x7f080241;

    public static int important_notice = 0x7f080486;

    private drawable() {
    }
  }
}
