package com.meldalio.logbook.feature.boluscalculatorsettings;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int msfbcs_ic_bcinfo;

    public static int msfbcs_ic_bcsettings;

    public static int msfbcs_ic_boluscalculator;

    public static int msfbcs_ic_sharesettings;

    private drawable() {
    }

    static {
      msfbcs_ic_bcinfo = 2131232558;
      msfbcs_ic_bcsettings = 2131232559;
      msfbcs_ic_boluscalculator = 2131232560;
      msfbcs_ic_sharesettings = 2131232561;
    }
  }
}
