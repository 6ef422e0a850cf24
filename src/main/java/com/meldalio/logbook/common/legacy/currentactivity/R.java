package com.meldalio.logbook.common.legacy.currentactivity;

public final class R {
  private R() {
  }
}
