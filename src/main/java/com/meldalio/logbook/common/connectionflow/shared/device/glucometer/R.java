package com.meldalio.logbook.common.connectionflow.shared.device.glucometer;

public final class R {
  private R() {}

  public static final class drawable {
    public static int glucometer_bluetooth_disabled = 0x7F08024F;

    public static int glucometer_connection_fail = 0x7F080250;

    public static int glucometer_connection_success = 0x7F080251;

    public static int glucometer_location_disabled = 0x7F080252;

    private drawable() {}
  }
}
