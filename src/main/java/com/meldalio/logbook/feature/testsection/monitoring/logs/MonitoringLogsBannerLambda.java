/*
 * A Compose Function2 that recomposes one of two composables chosen by $kind. Kind 0 calls
 * recomposeLaunchMonitoringLogsMenuProvider and every other kind calls recomposeOfflineBanner.
 * Both receive the stored content and $$changed.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.ui.component.logentrylist.viewholder.OfflineBannerViewHolderKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class MonitoringLogsBannerLambda implements Function2 {
  // Selects which composable this lambda recomposes.
  public final int $kind;
  public final Function0 $content;
  public final int $$changed;

  /**
   * The parameter order (changed, kind, content) is not the field order, so callers must pass the
   * change mask first.
   */
  public MonitoringLogsBannerLambda(int changed, int kind, Function0 content) {
      $kind = kind;
      $content = content;
      $$changed = changed;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
      int kind = this.$kind;
      Composer p0a = ((Composer)p0);
      // Unboxes the second argument, so a null there throws NullPointerException before the
      // switch.
      int p1a = (Integer) p1;
      switch (kind) {
          case 0:
              return MonitoringLogsScreenKt.recomposeLaunchMonitoringLogsMenuProvider(this.$content, this.$$changed, p0a, p1a);

          default:
              return OfflineBannerViewHolderKt.recomposeOfflineBanner(this.$content, this.$$changed, p0a, p1a);

      }
    }
}
