package com.meldalio.logbook.common.logentry.core.dawn.integrity;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DefaultDawnIntegrityErrorReporter from whatever notifierProvider yields. Every get()
 * call makes a new reporter instead of reusing one.
 */
public final class DefaultDawnIntegrityErrorReporter_Factory implements d_2 {
  private final g_2 notifierProvider;

  private DefaultDawnIntegrityErrorReporter_Factory(g_2 notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  @Override
  public DefaultDawnIntegrityErrorReporter get() {
    // If notifierProvider yields something other than a DawnIntegrityErrorNotifier, the cast
    // throws ClassCastException here, not when the factory is created.
    return newInstance((DawnIntegrityErrorNotifier) notifierProvider.get());
  }

  public static DefaultDawnIntegrityErrorReporter_Factory create(g_2 notifierProvider) {
    return new DefaultDawnIntegrityErrorReporter_Factory(notifierProvider);
  }

  public static DefaultDawnIntegrityErrorReporter newInstance(DawnIntegrityErrorNotifier notifier) {
    return new DefaultDawnIntegrityErrorReporter(notifier);
  }
}
