package com.meldalio.logbook.common.estimatedhba1c.android;

public final class R {
  private R() {
  }
}
