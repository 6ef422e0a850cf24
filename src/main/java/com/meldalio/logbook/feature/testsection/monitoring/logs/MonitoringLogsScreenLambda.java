/*
 * A Compose Function2 that runs one of two MonitoringLogsScreen composables for the stored view
 * model. $kind 0 calls renderContent and every other kind calls renderLogs. Each call receives the
 * Composer and the unboxed int.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MonitoringLogsScreenLambda implements Function2 {
  // Selects which screen composable this lambda invokes.
  public final int $kind;
  public final MonitoringLogsViewModel $viewModel;

  /**
   * Takes the view model first and the kind second, which is the reverse of the field order.
   */
  public MonitoringLogsScreenLambda(MonitoringLogsViewModel viewModel, int kind) {
      $kind = kind;
      $viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
      int kind = this.$kind;
      Composer p0a = ((Composer)p0);
      // A null second argument throws NullPointerException here while it is unboxed.
      int p1a = (Integer) p1;
      MonitoringLogsViewModel viewModel = this.$viewModel;
      switch (kind) {
          case 0:
              return MonitoringLogsScreen.renderContent(viewModel, p0a, p1a);
  
          default:
              return MonitoringLogsScreen.renderLogs(viewModel, p0a, p1a);
  
      }
    }
}
