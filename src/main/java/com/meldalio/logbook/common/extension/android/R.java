package com.meldalio.logbook.common.extension.android;

public final class R {
  private R() {
  }
}
