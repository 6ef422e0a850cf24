/*
 * A Function1 that sends one argument to a helper picked by $kind. Kind 0 passes a Pair to
 * MonitoringLogsStore$start$2$1.formatLogLine, and any other kind passes a
 * MonitoringLogsViewModel.Action to ignoreAction.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class MonitoringLogsActionLambda implements Function1 {
  // Selects which function this lambda invokes.
  public final int $kind;

  public MonitoringLogsActionLambda(int kind) {
      $kind = kind;
  }

  @Override
  public final Object invoke(Object p0) {
      switch (this.$kind) {
          case 0:
              return MonitoringLogsStore$start$2$1.formatLogLine((Pair) p0);

          // Every kind other than 0, including negatives, lands here and needs an Action argument.
          default:
              return MonitoringLogsViewKt.ignoreAction((MonitoringLogsViewModel.Action) p0);

      }
    }
}
