package com.meldalio.android.boluscalculator.features.calculator;

public final class R {
  private R() {
  }

  public static final class id {
    public static int acceptButton = 2131361834;

    public static int addInjectionButton = 2131361918;

    public static int adviceAmountTextView = 2131361930;

    public static int adviceTextView = 2131361931;

    public static int adviceView = 2131361932;

    public static int calculateButton = 2131362083;

    public static int calculateView = 2131362084;

    public static int calculationDetailsTextView = 2131362086;

    public static int cancelInjectionButton = 2131362098;

    public static int closeButton = 2131362190;

    public static int contentLayout = 2131362327;

    public static int continueButton = 2131362333;

    public static int descriptionTextView = 2131362397;

    public static int detailsButton = 2131362408;

    public static int dismissButton = 2131362455;

    public static int doneImg = 2131362459;

    public static int injectionAddedImg = 2131362849;

    public static int injectionAddedText = 2131362850;

    public static int injectionTextBody = 2131362851;

    public static int labelTextView = 2131362914;

    public static int noButton = 2131363399;

    public static int pumpNotConnectedImageView = 2131363581;

    public static int rootContainer = 2131363632;

    public static int titleTextView = 2131364027;

    public static int toolbar = 2131364031;

    public static int tryAgainButton = 2131364062;

    public static int yesButton = 2131364192;

    private id() {
    }
  }

  public static final class layout {
    public static int msbc_activity_pump_cannot_be_reached = 2131558759;

    public static int msbc_fragment_advice_prompt = 2131558761;

    public static int msbc_fragment_bolus_calculator = 2131558768;

    public static int msbc_fragment_injection_added = 2131558772;

    public static int msbc_fragment_insulin_prompt = 2131558775;

    public static int msbc_scene_log_injections_prompt = 2131558787;

    public static int msbc_view_advice = 2131558790;

    public static int msbc_view_calculate = 2131558794;

    private layout() {
    }
  }
}
