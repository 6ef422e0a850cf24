package com.meldalio.logbook.feature.glucometer.accuchekinstant;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int device_accu_chek_instant_mgdl = 0x7F080217;

    public static int device_accu_chek_instant_mmol = 0x7F080218;

    public static int device_accu_chek_instant_pin_back = 0x7F080219;

    public static int device_accu_chek_instant_pin_front = 0x7F08021A;

    public static int ic_akku_chek_instant_outline = 0x7F080277;

    private drawable() {
    }
  }

  public static final class color {
    public static int accu_chek_instant = 0x7F060024;

    private color() {
    }
  }
}
