package com.meldalio.logbook.common.logentry.core.dawn.integrity;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DefaultUnreadableDataPointReporter. It takes the same DawnIntegrityErrorNotifier type
 * as the integrity error reporter, and every get() call makes a new reporter.
 */
public final class DefaultUnreadableDataPointReporter_Factory implements d_2 {
  private final g_2 notifierProvider;

  private DefaultUnreadableDataPointReporter_Factory(g_2 notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  @Override
  public DefaultUnreadableDataPointReporter get() {
    // A value of the wrong type from notifierProvider surfaces here as a ClassCastException, not
    // earlier in create.
    return newInstance((DawnIntegrityErrorNotifier) notifierProvider.get());
  }

  public static DefaultUnreadableDataPointReporter_Factory create(g_2 notifierProvider) {
    return new DefaultUnreadableDataPointReporter_Factory(notifierProvider);
  }

  public static DefaultUnreadableDataPointReporter newInstance(
      DawnIntegrityErrorNotifier notifier) {
    return new DefaultUnreadableDataPointReporter(notifier);
  }
}
