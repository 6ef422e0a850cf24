package com.meldalio.logbook.integration.cgm;

public final class R {
  private R() {}
}
