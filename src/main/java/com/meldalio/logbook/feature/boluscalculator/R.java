package com.meldalio.logbook.feature.boluscalculator;

public final class R {
  private R() {
  }

  public static final class id {
    public static int cancelButton;

    public static int loadingView;

    private id() {
    }

    static {
      cancelButton = 2131362097;
      loadingView = 2131362976;
    }
  }

  public static final class layout {
    public static int view_sync_loading;

    private layout() {
    }

    static {
      view_sync_loading = 2131558970;
    }
  }
}
