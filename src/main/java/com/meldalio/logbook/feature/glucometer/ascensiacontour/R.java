package com.meldalio.logbook.feature.glucometer.ascensiacontour;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int card_pairing_ascensia = 0x7f0800ef;

    public static int device_ascensia_contour_next_one_mgdl = 0x7f080221;

    public static int device_ascensia_contour_next_one_mmol = 0x7f080222;

    public static int ic_ascensia_contour_outline = 0x7f08027b;

    private drawable() {
    }
  }

  public static final class color {
    public static int ascensia = 0x7f060063;

    private color() {
    }
  }
}
