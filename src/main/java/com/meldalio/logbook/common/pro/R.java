package com.meldalio.logbook.common.pro;

public final class R {
  private R() {
  }
}
