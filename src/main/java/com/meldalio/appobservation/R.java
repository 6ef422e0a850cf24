package com.meldalio.appobservation;

public final class R {
  private R() {
  }
}
