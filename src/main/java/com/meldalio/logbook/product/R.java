package com.meldalio.logbook.product;

public final class R {
  private R() { }

  public static final class drawable {
    private drawable() { }

    public static int ic_add_shortcut = 2131231346;

    public static int ic_splash = 2131231805;
  }

  public static final class mipmap {
    private mipmap() { }

    public static int ic_add_shortcut_whitebackground = 2131755008;
  }

  public static final class style {
    private style() { }

    public static int SplashTheme = 2132083410;
  }

  public static final class xml {
    private xml() { }

    public static int shortcuts = 2132213771;
  }
}
