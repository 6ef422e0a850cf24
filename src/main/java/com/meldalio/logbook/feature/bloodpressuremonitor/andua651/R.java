package com.meldalio.logbook.feature.bloodpressuremonitor.andua651;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int device_a_d_bpm = 2131231246;

    public static int ic_a_d_bpm_outline = 2131231335;

    private drawable() {
    }
  }
}
