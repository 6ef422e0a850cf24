/*
 * Dagger factory that builds DefaultDawnIntegrityErrorReporter instances. create only stores the
 * notifier provider, and each get asks that provider for a notifier and passes it to newInstance.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDawnIntegrityErrorReporter_Factory implements Factory {
  private final Provider notifierProvider;

  private DefaultDawnIntegrityErrorReporter_Factory(Provider notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  @Override
  public DefaultDawnIntegrityErrorReporter get() {
    // The cast is needed because the Provider is raw, so a provider that yields another type fails
    // here with ClassCastException, not in create.
    return newInstance((DawnIntegrityErrorNotifier) notifierProvider.get());
  }

  public static DefaultDawnIntegrityErrorReporter_Factory create(Provider notifierProvider) {
    return new DefaultDawnIntegrityErrorReporter_Factory(notifierProvider);
  }

  public static DefaultDawnIntegrityErrorReporter newInstance(DawnIntegrityErrorNotifier notifier) {
    return new DefaultDawnIntegrityErrorReporter(notifier);
  }
}
