package com.meldalio.logbook.feature.manual;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_printer = 0x7f080425;

    public static int ic_product_bolus_calculator = 0x7f08042c;

    public static int ic_product_cgmgc = 0x7f08042d;

    public static int ic_product_logbook = 0x7f08042e;

    private drawable() {
    }
  }

  public static final class id {
    public static int manualWebView = 0x7f0a04dd;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_manual = 0x7f0d00ed;

    private layout() {
    }
  }
}
