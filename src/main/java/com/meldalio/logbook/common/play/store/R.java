package com.meldalio.logbook.common.play.store;

public final class R {
  private R() {
  }
}
