package com.meldalio.logbook.common.enabledfeature.android;

public final class R {
  private R() {
  }
}
