package com.meldalio.logbook.common.dawn;

public final class R {
  private R() {
  }
}
