package com.meldalio.integralversionedstorage.backup;

public final class R {
  private R() {}
}
