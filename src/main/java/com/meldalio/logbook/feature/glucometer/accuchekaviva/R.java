package com.meldalio.logbook.feature.glucometer.accuchekaviva;

public final class R {
  private R() {
  }

  public static final class color {
    public static int accu_chek_aviva=0x7f060021;

    private color() {
    }
  }

  public static final class drawable {
    public static int device_aviva_mgdl=0x7f080223;

    public static int device_aviva_mmol=0x7f080224;

    public static int device_aviva_pin=0x7f080225;

    public static int ic_akku_chek_aviva_outline=0x7f080276;

    private drawable() {
    }
  }
}
