package com.meldalio.logbook.common.data.sensormeasurement;

public final class R {
  private R() {
  }
}
