package com.meldalio.logbook.common.io.android;

public final class R {
  private R() {
  }

  public static final class xml {
    public static int provider_paths = 2132213770;

    private xml() {
    }
  }
}
