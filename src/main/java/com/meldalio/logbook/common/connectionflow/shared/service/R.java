package com.meldalio.logbook.common.connectionflow.shared.service;

public final class R {
  private R() {}

  public static final class drawable {
    public static int auth_login_pass_fail = 0x7F0800A7;

    public static int connection_disconnected = 0x7F0801FC;

    public static int ic_checkmark_green = 0x7F08029D;

    private drawable() {}
  }

  public static final class id {
    public static int cancelButton = 0x7F0A0131;

    public static int content = 0x7F0A0214;

    public static int disconnectButton = 0x7F0A0292;

    public static int flowServiceInfoBodyImport = 0x7F0A037E;

    public static int flowServiceInfoBodyUsage = 0x7F0A037F;

    public static int flowServiceInfoDescription = 0x7F0A0380;

    public static int flowServiceInfoImageHeader = 0x7F0A0381;

    public static int flowServiceInfoPrimaryButton = 0x7F0A0382;

    public static int flowServiceInfoSecondaryButton = 0x7F0A0383;

    public static int flowServiceInfoSkipButton = 0x7F0A0384;

    public static int flowServiceInfoTitleImport = 0x7F0A0385;

    public static int flowServiceInfoTitleUsage = 0x7F0A0386;

    public static int includesProTextView = 0x7F0A0419;

    public static int itemFoundDevice = 0x7F0A044D;

    public static int itemFoundLayout = 0x7F0A044E;

    public static int serviceDetailParent = 0x7F0A0794;

    public static int titleTextView = 0x7F0A08BB;

    private id() {}
  }

  public static final class layout {
    public static int fragment_bottom_sheet_disconnect_service = 0x7F0D00BD;

    public static int fragment_service_overview_view = 0x7F0D0108;

    private layout() {}
  }

  public static final class raw {
    public static int lottie_dataconnections_success = 0x7F130019;

    private raw() {}
  }
}
