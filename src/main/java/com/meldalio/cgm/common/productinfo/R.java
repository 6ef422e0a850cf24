package com.meldalio.cgm.common.productinfo;

public final class R {
  private R() {
  }
}
