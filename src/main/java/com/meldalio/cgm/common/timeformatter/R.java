package com.meldalio.cgm.common.timeformatter;

public final class R {
  private R() {
  }
}
