package com.meldalio.cgm.common.styles;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int cgm_slide_down = 2130772011;

    public static int cgm_slide_up = 2130772012;

    private anim() {
    }
  }

  public static final class dimen {
    public static int cgm_card_corner_radius = 2131165288;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int cgm_shadow = 2131231154;

    private drawable() {
    }
  }

  public static final class style {
    public static int CgmBaseTheme = 2132083172;

    public static int CgmBaseTheme_Transparent = 2132083173;

    public static int CgmBottomSheetDialogTheme = 2132083174;

    public static int CgmDialogAnimation = 2132083175;

    public static int CgmDialogTheme = 2132083176;

    public static int CgmFragmentStyle = 2132083177;

    public static int CgmFullscreenDialogTheme = 2132083178;

    public static int CgmModalBottomSheetShapeAppearance = 2132083179;

    public static int CgmModalBottomSheetStyle = 2132083180;

    public static int CgmTheme = 2132083181;

    public static int CgmTheme_MessageView = 2132083182;

    public static int CgmTheme_Transparent = 2132083185;

    public static int CgmToolbarOverlay = 2132083186;

    private style() {
    }
  }
}
