package com.meldalio.logbook.common.powermanagement.core;

public final class R {
  private R() {
  }
}
