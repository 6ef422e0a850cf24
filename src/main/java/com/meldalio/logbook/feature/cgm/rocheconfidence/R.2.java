/*
 * Holds the Android resource IDs this CGM feature module refers to, grouped into nested classes by
 * resource kind: drawables, view IDs and layouts. Code reads them as R.drawable.x, R.id.x or
 * R.layout.x and passes the int to resource and view lookups.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence;

/**
 * The private constructor, like those of the nested classes, keeps this holder of constants from
 * being instantiated.
 */
public final class R {
  private R() {
  }

  /**
   * Image resource IDs, named after the screens and cards that show them.
   */
  public static final class drawable {
    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot be case labels in a switch, and their values could be reassigned at run time.
     */
    public static int confidence_bg_unit_blocked = 0x7f0801ef;

    public static int confidence_cgm_icon_dark = 0x7f0801f0;

    public static int confidence_connection_cgmfound = 0x7f0801f1;

    public static int confidence_enter_pin = 0x7f0801f2;

    public static int confidence_error_are_you_online = 0x7f0801f3;

    public static int confidence_error_device_incompatible = 0x7f0801f4;

    public static int confidence_onboarding_applysensor = 0x7f0801f5;

    public static int confidence_onboarding_keepcap = 0x7f0801f6;

    public static int confidence_pairing_card = 0x7f0801f7;

    public static int confidence_pairing_success = 0x7f0801f9;

    public static int confidence_promotion_card = 0x7f0801fa;

    public static int confidence_scanning_header = 0x7f0801fb;

    public static int device_confidence_cgm = 0x7f080226;

    private drawable() {
    }
  }

  /**
   * View IDs that match android:id values in layouts, for use with view lookups such as
   * findViewById.
   */
  public static final class id {
    public static int bluetoothInfoContainer = 0x7f0a00e0;

    public static int confidenceConnectionHeader = 0x7f0a01f0;

    public static int confidenceConnectionLoadingIndicator = 0x7f0a01f1;

    public static int confidenceConnectionLoadingText = 0x7f0a01f2;

    public static int confidenceConnectionTitle = 0x7f0a01f3;

    public static int confidenceSetupHeader = 0x7f0a01f4;

    public static int confidenceSetupLoadingIndicator = 0x7f0a01f5;

    public static int confidenceSetupLoadingText = 0x7f0a01f6;

    public static int confidenceSetupTitle = 0x7f0a01f7;

    public static int connectedDeviceOverviewView = 0x7f0a0203;

    public static int content = 0x7f0a0214;

    public static int deviceImage = 0x7f0a026a;

    public static int deviceOverviewConnectButton = 0x7f0a026f;

    public static int deviceOverviewConstraintLayout = 0x7f0a0271;

    public static int deviceOverviewContent = 0x7f0a0272;

    public static int disconnectedDeviceOverview = 0x7f0a0295;

    public static int flowConfidenceSuccessDescription = 0x7f0a0369;

    public static int flowConfidenceSuccessDone = 0x7f0a036a;

    public static int flowConfidenceSuccessHeadline = 0x7f0a036b;

    public static int flowConfidenceSuccessImage = 0x7f0a036c;

    public static int flowConfidenceSuccessLoadingIndicator = 0x7f0a036d;

    public static int sensorInfoHeader1 = 0x7f0a0787;

    public static int sensorInfoHeader2 = 0x7f0a0788;

    public static int sensorInfoHeader3 = 0x7f0a0789;

    public static int sensorInfoMessage1 = 0x7f0a078a;

    public static int sensorInfoMessage2 = 0x7f0a078b;

    public static int sensorInfoMessage3 = 0x7f0a078c;

    public static int separator = 0x7f0a0792;

    public static int tvIncludesPro = 0x7f0a08ee;

    public static int tvProtocol = 0x7f0a08f3;

    private id() {
    }
  }

  /**
   * Layout resource IDs for the four fragment screens, each one a layout that can be inflated.
   */
  public static final class layout {
    public static int fragment_confidence_connection = 0x7f0d00c3;

    public static int fragment_confidence_overview_view = 0x7f0d00c4;

    public static int fragment_confidence_setup = 0x7f0d00c5;

    public static int fragment_confidence_success = 0x7f0d00c6;

    private layout() {
    }
  }
}
