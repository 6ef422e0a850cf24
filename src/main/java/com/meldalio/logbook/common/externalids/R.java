package com.meldalio.logbook.common.externalids;

public final class R {
  private R() {
  }
}
