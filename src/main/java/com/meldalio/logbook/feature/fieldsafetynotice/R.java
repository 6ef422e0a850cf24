package com.meldalio.logbook.feature.fieldsafetynotice;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int critical_alarms = 2131231231;

    private drawable() {
    }
  }
}
