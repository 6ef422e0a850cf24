package com.meldalio.logbook.common.sound;

public final class R {
  private R() {
  }
}
