package com.meldalio.android.boluscalculator.features.regulatory;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int msbc_view_regulatory_info = 2131558799;

    private layout() {
    }
  }

  public static final class id {
    public static int consultManualTextView = 2131362321;

    public static int gtinTextView = 2131362743;

    public static int lotTextView = 2131363019;

    public static int udiTextView = 2131364109;

    public static int userManualLinearLayout = 2131364134;

    public static int versionTextView = 2131364146;

    private id() {
    }
  }

  public static final class drawable {
    public static int msbc_ic_ce_mark = 2131232506;

    public static int msbc_ic_consult_manual = 2131232512;

    public static int msbc_ic_factory = 2131232516;

    public static int msbc_ic_factory_outline = 2131232517;

    public static int msbc_ic_lot_mark = 2131232521;

    public static int msbc_ic_mdr_md_mark = 2131232523;

    private drawable() {
    }
  }
}
