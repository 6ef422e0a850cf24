/*
 * Dagger factory for DefaultNovoSdkPersistenceManager, whose single dependency is a
 * NovoSdkManagerFactory. create stores the provider, and get resolves it and delegates to
 * newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNovoSdkPersistenceManager_Factory implements Factory {
  private final Provider novoSdkManagerFactoryProvider;

  private DefaultNovoSdkPersistenceManager_Factory(
      Provider novoSdkManagerFactoryProvider) {
    this.novoSdkManagerFactoryProvider = novoSdkManagerFactoryProvider;
  }

  @Override
  public DefaultNovoSdkPersistenceManager get() {
    // The raw provider result is cast here, so a wrongly typed binding fails only when the first
    // persistence manager is requested.
    return newInstance((NovoSdkManagerFactory) novoSdkManagerFactoryProvider.get());
  }

  public static DefaultNovoSdkPersistenceManager_Factory create(
      Provider novoSdkManagerFactoryProvider) {
    return new DefaultNovoSdkPersistenceManager_Factory(novoSdkManagerFactoryProvider);
  }

  public static DefaultNovoSdkPersistenceManager newInstance(
      NovoSdkManagerFactory novoSdkManagerFactory) {
    return new DefaultNovoSdkPersistenceManager(novoSdkManagerFactory);
  }
}
