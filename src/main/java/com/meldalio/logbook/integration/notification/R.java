package com.meldalio.logbook.integration.notification;

public final class R {
  private R() {
  }
}
