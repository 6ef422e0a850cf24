package com.meldalio.cgm.common.resurrection;

public final class R {
  private R() {
  }
}
