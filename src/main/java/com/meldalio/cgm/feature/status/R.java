package com.meldalio.cgm.feature.status;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int cgm_value_spacer_height=0x7f070077;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int cgm_quick_start_guide=0x7f0801b0;

    private drawable() {
    }
  }

  public static final class id {
    public static int alarmClusterBarrier=0x7f0a0091;

    public static int compact=0x7f0a01ec;

    public static int expanded=0x7f0a033b;

    public static int glucoseAlarmsView=0x7f0a039c;

    public static int header=0x7f0a03bc;

    public static int quickStartGuideButton=0x7f0a0703;

    public static int spacer=0x7f0a07d2;

    public static int unit=0x7f0a0911;

    public static int valueAndTrend=0x7f0a0929;

    public static int valueMode=0x7f0a092c;

    private id() {
    }
  }

  public static final class layout {
    public static int cgm_status_view=0x7f0d0067;

    private layout() {
    }
  }

  public static final class xml {
    public static int cgm_status_view_scene=0x7f170000;

    private xml() {
    }
  }
}
