package com.meldalio.logbook.integration.connectionflow;

public final class R {
  private R() {}
}
