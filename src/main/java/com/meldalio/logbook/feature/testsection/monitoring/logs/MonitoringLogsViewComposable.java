/*
 * A Function3 adapter that passes a LazyItemScope, a Composer and an Integer unchanged to
 * ComposableSingletons$MonitoringLogsViewKt.renderNoLogsItem.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class MonitoringLogsViewComposable implements Function3 {
  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
      return ComposableSingletons$MonitoringLogsViewKt.renderNoLogsItem((LazyItemScope) p0, (Composer) p1, (Integer) p2);
    }
}
