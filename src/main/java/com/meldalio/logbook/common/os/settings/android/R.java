package com.meldalio.logbook.common.os.settings.android;

public final class R {
  private R() {
  }
}
