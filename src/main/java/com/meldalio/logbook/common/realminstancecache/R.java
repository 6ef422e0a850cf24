package com.meldalio.logbook.common.realminstancecache;

public final class R {
  private R() {
  }
}
