package com.meldalio.logbook.common.rpc.download;

public final class R {
  private R() {
  }
}
