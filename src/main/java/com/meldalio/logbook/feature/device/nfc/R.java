package com.meldalio.logbook.feature.device.nfc;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int device_not_supported = 2131231276;

    public static int learn_to_nfc_scan_card = 2131231884;

    public static int pen_enable_nfc = 2131232762;

    public static int pen_enable_nfc_card = 2131232763;

    private drawable() {
    }
  }

  public static final class id {
    public static int bodyText = 2131362019;

    public static int buttonBarrier = 2131362070;

    public static int content = 2131362324;

    public static int gotItButton = 2131362734;

    public static int imgView = 2131362836;

    public static int scrollView = 2131363679;

    public static int titleText = 2131364025;

    public static int topAppBarComposeView = 2131364034;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_unsupported_nfc_device = 2131558675;

    private layout() {
    }
  }
}
