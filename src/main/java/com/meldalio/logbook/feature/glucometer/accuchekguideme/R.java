package com.meldalio.logbook.feature.glucometer.accuchekguideme;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int device_accu_chek_guideme_mgdl = 0x7F080213;

    public static int device_accu_chek_guideme_mmol = 0x7F080214;

    public static int device_accu_chek_guideme_pin_back = 0x7F080215;

    public static int device_accu_chek_guideme_pin_front = 0x7F080216;

    public static int ic_accu_chek_guideme_outline = 0x7F08026B;

    private drawable() {
    }
  }

  public static final class color {
    public static int accu_chek_guideme = 0x7F060023;

    private color() {
    }
  }
}
