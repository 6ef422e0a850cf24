package com.meldalio.logbook.common.sharing;

public final class R {
  private R() {
  }
}
