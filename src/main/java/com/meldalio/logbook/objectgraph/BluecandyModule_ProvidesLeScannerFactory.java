/*
 * Provides a LeScanner derived from a BluecandyIntegration by BluecandyModule.providesLeScanner,
 * resolving the integration at get() and then calling the module, in the same way as the classic
 * scanner factory.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesLeScannerFactory implements Factory<LeScanner> {
  private final BluecandyModule module;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  public BluecandyModule_ProvidesLeScannerFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public LeScanner get() {
    // Nothing is stored between calls, so every get() repeats the integration lookup and the
    // module call.
    return providesLeScanner(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesLeScannerFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesLeScannerFactory(module, bluecandyIntegrationProvider);
  }

  public static LeScanner providesLeScanner(BluecandyModule module,
      BluecandyIntegration bluecandyIntegration) {
    // A null scanner from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesLeScanner(bluecandyIntegration));
  }
}
