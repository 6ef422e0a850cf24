package com.meldalio.foreground;

public final class R {
  private R() {}
}
