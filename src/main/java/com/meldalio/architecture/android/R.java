package com.meldalio.architecture.android;

public final class R {
  private R() {
  }

  public static final class id {
    public static int frameLayout = 2131362706;

    private id() {
    }
  }

  public static final class layout {
    public static int meldalio_architecture_android_layout_test = 2131558898;

    private layout() {
    }
  }
}
