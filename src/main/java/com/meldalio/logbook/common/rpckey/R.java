package com.meldalio.logbook.common.rpckey;

public final class R {
  private R() {
  }
}
