package com.meldalio.logbook.common.network.factory;

public final class R {
  private R() {
  }

  public static final class xml {
    public static int network_security_config = 2132213769;

    private xml() {
    }
  }
}
