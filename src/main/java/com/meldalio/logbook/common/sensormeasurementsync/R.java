package com.meldalio.logbook.common.sensormeasurementsync;

public final class R {
  private R() {
  }
}
