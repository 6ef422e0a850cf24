package com.meldalio.logbook.feature.cgm.generic.integration;

public final class R {
  private R() {
  }
}
