package com.meldalio.logbook.feature.testsection.nightlow;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class NightLowSectionCallback implements Function1 {
  // Selects which test section action this callback runs.
  public final int $kind;
  public final NightLowTestSection this$0;

  public NightLowSectionCallback(NightLowTestSection section, int kind) {
      $kind = kind;
      this$0 = section;
  }

  @Override
  public final Object invoke(Object p1) {
      int kind = this.$kind;
      NightLowTestSection section = this.this$0;
      Fragment p1a = (Fragment) p1;
      // Kinds 0 to 5 each run one action. Every other value, including negatives, runs
      // addTwentyFourHourCgmData. The Fragment cast happens before the switch, so it applies to every
      // kind.
      switch (kind) {
          case 0:
              return NightLowTestSection.addTrendingLowCgmData(section, p1a);

          case 1:
              return NightLowTestSection.addCgmDataGoingDown(section, p1a);

          case 2:
              return NightLowTestSection.showFhirIdInfo(section, p1a);

          case 3:
              return NightLowTestSection.onDisableNightLowAlertClicked(section, p1a);

          case 4:
              return NightLowTestSection.createNlpPushNotification(section, p1a);

          case 5:
              return NightLowTestSection.resetNightLowStorage(section, p1a);

          default:
              return NightLowTestSection.addTwentyFourHourCgmData(section, p1a);

      }
    }
}
