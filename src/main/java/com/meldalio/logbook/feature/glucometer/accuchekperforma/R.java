package com.meldalio.logbook.feature.glucometer.accuchekperforma;

public final class R {
  private R() {
  }

  public static final class color {
    public static int accu_chek_performa = 2131099686;

    private color() {
    }
  }

  public static final class drawable {
    public static int device_accu_chek_peforma_mgdl = 2131231262;

    public static int device_accu_chek_peforma_mmol = 2131231263;

    public static int device_accu_chek_peforma_pin = 2131231264;

    public static int ic_accu_chek_peforma_outline = 2131231340;

    private drawable() {
    }
  }
}
