package com.meldalio.logbook.common.navigation;

public final class R {
  private R() {
  }
}
