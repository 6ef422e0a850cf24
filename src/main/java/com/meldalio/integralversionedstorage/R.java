package com.meldalio.integralversionedstorage;

public final class R {
  private R() {}
}
