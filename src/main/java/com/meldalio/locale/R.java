package com.meldalio.locale;

public final class R {
  private R() {}
}
