package com.meldalio.cgm.feature.gmi;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int cgm_gmi_date_selector_padding_vertical = 0x7f07006d;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int cgm_ic_percentage = 0x7f080171;

    private drawable() {
    }
  }

  public static final class id {
    public static int appBarLayout = 0x7f0a00a3;

    public static int barrierGmiExplanation = 0x7f0a00c5;

    public static int barrierGmiValue = 0x7f0a00c6;

    public static int btGmiExplanationToggle = 0x7f0a0102;

    public static int contentContainer = 0x7f0a0216;

    public static int gmiDetailScreen = 0x7f0a03a5;

    public static int gmiExplanationContainer = 0x7f0a03a6;

    public static int gmiNoValueContainer = 0x7f0a03a7;

    public static int gmiPercentageTv = 0x7f0a03a8;

    public static int gmiPeriodSelectorContainer = 0x7f0a03a9;

    public static int gmiValueContainer = 0x7f0a03aa;

    public static int gmiValueTv = 0x7f0a03ab;

    public static int ivCalendar = 0x7f0a0454;

    public static int ivChevron = 0x7f0a0455;

    public static int ivNoDataImage = 0x7f0a0458;

    public static int referenceContainer = 0x7f0a0711;

    public static int scrollView = 0x7f0a075f;

    public static int toolbar = 0x7f0a08bf;

    public static int tvGmiExplanationContent = 0x7f0a08e7;

    public static int tvGmiExplanationTitle = 0x7f0a08e8;

    public static int tvGmiGoalExplanation = 0x7f0a08e9;

    public static int tvGmiGoalTitle = 0x7f0a08ea;

    public static int tvNoDataDescription = 0x7f0a08f1;

    public static int tvNoDataTitle = 0x7f0a08f2;

    public static int tvReferenceContent = 0x7f0a08f4;

    public static int tvReferenceTitle = 0x7f0a08f5;

    public static int tvSelectedPeriodDateRange = 0x7f0a08fa;

    public static int tvSelectedPeriodTitle = 0x7f0a08fb;

    public static int tvSelectedPeriodValue = 0x7f0a08fc;

    private id() {
    }
  }

  public static final class layout {
    public static int cgm_gmi_detail_screen_fragment = 0x7f0d0049;

    private layout() {
    }
  }
}
