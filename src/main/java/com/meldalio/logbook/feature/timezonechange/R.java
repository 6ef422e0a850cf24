package com.meldalio.logbook.feature.timezonechange;

public final class R {
  private R() {
  }
}
