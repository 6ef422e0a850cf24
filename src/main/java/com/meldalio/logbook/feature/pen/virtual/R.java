package com.meldalio.logbook.feature.pen.virtual;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ricky_pen_cap=0x7f060521;

    public static int virtual_novo=0x7f06054c;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_add_24=0x7f080270;
  }

  public static final class id {
    private id() {}

    public static int batteryLow=0x7f0a00ca;

    public static int chooseInjectionTime=0x7f0a017d;

    public static int chooseInsulinAmount=0x7f0a017e;

    public static int chooseInsulinType=0x7f0a017f;

    public static int connectedVirtualPenList=0x7f0a0204;

    public static int createAll=0x7f0a022a;

    public static int doseInsulinType=0x7f0a029c;

    public static int doseTime=0x7f0a029f;

    public static int doseUnits=0x7f0a02a0;

    public static int fab=0x7f0a0342;

    public static int imageInsulinType=0x7f0a0408;

    public static int lastSyncTime=0x7f0a046a;

    public static int listHint=0x7f0a0496;

    public static int loadingIndicator=0x7f0a049c;

    public static int nowInjectionTime=0x7f0a0662;

    public static int penId=0x7f0a06b2;

    public static int penLastSyncTime=0x7f0a06b4;

    public static int penSn=0x7f0a06b5;

    public static int pickInjectionTime=0x7f0a06bf;

    public static int pickInsulinAmount=0x7f0a06c0;

    public static int pickInsulinType=0x7f0a06c1;

    public static int plusHalfInsulinAmount=0x7f0a06c7;

    public static int plusOneInsulinAmount=0x7f0a06c8;

    public static int resetInsulinAmount=0x7f0a071e;

    public static int resetInsulinType=0x7f0a071f;

    public static int rndInsulinType=0x7f0a072e;

    public static int saveEntry=0x7f0a0743;

    public static int sn=0x7f0a07b5;

    public static int snValue=0x7f0a07b6;

    public static int syncLater=0x7f0a082e;

    public static int syncNow=0x7f0a0830;

    public static int topAppBarComposeView=0x7f0a08c2;

    public static int unpairPen=0x7f0a0917;

    public static int unsyncedDoseList=0x7f0a0918;

    public static int unsyncedDosesInfo=0x7f0a0919;

    public static int virtualPenInfo=0x7f0a0944;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_add_dose=0x7f0d00b7;

    public static int fragment_device_detail=0x7f0d00d4;

    public static int fragment_device_list=0x7f0d00d5;

    public static int item_virtual_pen=0x7f0d012a;

    public static int item_virtual_pen_dose=0x7f0d012b;
  }
}
