package com.meldalio.logbook.feature.singleconsentdialog;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int loadingIndicator = 2131362971;
  }

  public static final class layout {
    private layout() {
    }

    public static int fragment_empty = 2131558618;
  }
}
