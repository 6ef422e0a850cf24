package com.meldalio.cgm.feature.settings.regulatoryinfo;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int cgm_regulatory_margin_big=0x7f070070;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int cgm_ic_ce_mark=0x7f080132;

    public static int cgm_ic_factory=0x7f080142;

    public static int cgm_ic_factory_outline=0x7f080143;

    public static int cgm_ic_lot_mark=0x7f08014a;

    public static int cgm_ic_mdr_md_mark=0x7f08014c;

    public static int cgm_ic_user_manual=0x7f080189;

    private drawable() {
    }
  }

  public static final class id {
    public static int btn_user_manual=0x7f0a0110;

    public static int gtin=0x7f0a03b6;

    public static int legalInfoProductBody=0x7f0a047e;

    public static int lot=0x7f0a04ca;

    public static int manufacturer=0x7f0a04de;

    public static int medicalDeviceInfo=0x7f0a0503;

    public static int productName=0x7f0a06ef;

    public static int txt_user_manual=0x7f0a0908;

    public static int udi=0x7f0a090c;

    public static int version=0x7f0a0931;

    private id() {
    }
  }

  public static final class layout {
    public static int cgm_fragment_regulatory_info=0x7f0d0042;

    public static int cgm_view_regulatory_info=0x7f0d0070;

    private layout() {
    }
  }
}
