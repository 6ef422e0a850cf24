package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import zt.d_2;
import zt.g_2;

public final class DefaultNovoSdkPersistenceManager_Factory implements d_2 {
  private final g_2 novoSdkManagerFactoryProvider;

  private DefaultNovoSdkPersistenceManager_Factory(
      g_2 novoSdkManagerFactoryProvider) {
    this.novoSdkManagerFactoryProvider = novoSdkManagerFactoryProvider;
  }

  @Override
  public DefaultNovoSdkPersistenceManager get() {
    // Each call returns a new persistence manager built on the provider's NovoSdkManagerFactory.
    // The same factory type also feeds DefaultNovoSdkInteractor.
    return newInstance((NovoSdkManagerFactory) novoSdkManagerFactoryProvider.get());
  }

  public static DefaultNovoSdkPersistenceManager_Factory create(
      g_2 novoSdkManagerFactoryProvider) {
    return new DefaultNovoSdkPersistenceManager_Factory(novoSdkManagerFactoryProvider);
  }

  public static DefaultNovoSdkPersistenceManager newInstance(
      NovoSdkManagerFactory novoSdkManagerFactory) {
    return new DefaultNovoSdkPersistenceManager(novoSdkManagerFactory);
  }
}
