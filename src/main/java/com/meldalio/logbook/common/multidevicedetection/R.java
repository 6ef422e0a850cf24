package com.meldalio.logbook.common.multidevicedetection;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int multi_device_initial_warning = 2131232700;

    private drawable() {
    }
  }
}
