package com.meldalio.cgm.common.settings.android;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int cgm_settings_adapter_item_guidline_start = 2131165300;

    public static int cgm_settings_adapter_item_min_height = 2131165301;

    private dimen() {
    }
  }

  public static final class id {
    public static int guidelineStart = 2131362746;

    public static int iconImageView = 2131362797;

    public static int labelTextView = 2131362913;

    private id() {
    }
  }

  public static final class layout {
    public static int cgm_settings_adapter_item = 2131558495;

    private layout() {
    }
  }
}
