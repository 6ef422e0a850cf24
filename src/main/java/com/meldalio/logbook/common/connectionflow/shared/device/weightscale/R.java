package com.meldalio.logbook.common.connectionflow.shared.device.weightscale;

public final class R {
  private R() {}

  public static final class drawable {
    public static int scale_connection_bluetooth_disabled = 0x7F080821;

    public static int scale_connection_fail = 0x7F080822;

    public static int scale_connection_location_disabled = 0x7F080823;

    public static int scale_connection_love = 0x7F080824;

    public static int scale_connection_success = 0x7F080825;

    public static int scale_connection_unit_change = 0x7F080826;

    private drawable() {}
  }
}
