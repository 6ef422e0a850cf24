package com.meldalio.logbook.feature.glucometer.accuchekguide;

public final class R {
  private R() {
  }

  public static final class color {
    public static int accu_chek_guide = 2131099682;

    private color() {
    }
  }

  public static final class drawable {
    public static int device_accu_chek_guide_mgdl = 2131231248;

    public static int device_accu_chek_guide_mmol = 2131231249;

    public static int device_accu_chek_guide_pin = 2131231250;

    public static int ic_accu_chek_guide_outline = 2131231338;

    private drawable() {
    }
  }
}
