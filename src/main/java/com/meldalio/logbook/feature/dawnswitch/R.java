package com.meldalio.logbook.feature.dawnswitch;

public final class R {
  private R() {
  }
}
