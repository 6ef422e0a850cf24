package com.meldalio.logbook.feature.appstatus;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int thanks = 2131232840;

    private drawable() {
    }
  }

  public static final class id {
    public static int image = 2131362819;

    public static int statusDetails = 2131363842;

    public static int statusInfoList = 2131363844;

    public static int statusName = 2131363845;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_status = 2131558666;

    public static int list_item_status = 2131558712;

    private layout() {
    }
  }
}
