package com.meldalio.logbook.feature.ignorebatteryoptimization;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int battery_optimization_learn_more = 2131230906;

    public static int battery_optimization_main = 2131230907;
  }

  public static final class id {
    private id() {
    }

    public static int buttonBarrier = 2131362070;

    public static int ignoreBatteryOptimizationAllowButton = 2131362808;

    public static int ignoreBatteryOptimizationBackButton = 2131362809;

    public static int ignoreBatteryOptimizationDescription = 2131362810;

    public static int ignoreBatteryOptimizationIgnoreButton = 2131362811;

    public static int ignoreBatteryOptimizationImage = 2131362812;

    public static int ignoreBatteryOptimizationLearnMoreDescription = 2131362813;

    public static int ignoreBatteryOptimizationLearnMoreTitle = 2131362814;

    public static int ignoreBatteryOptimizationLink = 2131362815;

    public static int ignoreBatteryOptimizationTitle = 2131362816;

    public static int topAppBarComposeView = 2131364034;
  }

  public static final class layout {
    private layout() {
    }

    public static int fragment_ignore_battery_optimization = 2131558627;

    public static int fragment_ignore_battery_optimization_learnmore = 2131558628;
  }
}
