package com.meldalio.logbook.common.notification.devicetoken;

public final class R {
  private R() {
  }
}
