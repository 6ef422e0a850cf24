package com.meldalio.architecture.navigation.compose;

@SuppressWarnings("checkstyle:all")
public final class R {

  private R() {
  }
}
