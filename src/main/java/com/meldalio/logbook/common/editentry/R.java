package com.meldalio.logbook.common.editentry;

public final class R {
  private R() {
  }
}
