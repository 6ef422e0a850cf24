/*
 * Dagger factory that builds DefaultUnreadableDataPointReporter instances. create only stores the
 * notifier provider, and each get asks it for a notifier and passes it to newInstance.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUnreadableDataPointReporter_Factory implements Factory {
  private final Provider notifierProvider;

  private DefaultUnreadableDataPointReporter_Factory(Provider notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  @Override
  public DefaultUnreadableDataPointReporter get() {
    return newInstance((DawnIntegrityErrorNotifier) notifierProvider.get());
  }

  public static DefaultUnreadableDataPointReporter_Factory create(Provider notifierProvider) {
    return new DefaultUnreadableDataPointReporter_Factory(notifierProvider);
  }

  /**
   * Lets callers that already hold a notifier build the reporter directly, without going through a
   * provider or a factory instance.
   */
  public static DefaultUnreadableDataPointReporter newInstance(
      DawnIntegrityErrorNotifier notifier) {
    return new DefaultUnreadableDataPointReporter(notifier);
  }
}
