package com.meldalio.logbook.common.forceltr;

public final class R {
  private R() {
  }
}
