/*
 * Supplies a LeScanner to the Dagger object graph by delegating to
 * BluecandyModule.providesLeScannerRx. get() resolves the integration dependency from its Provider
 * at call time and passes it, with the held module, to the static helper. That helper rejects a
 * null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesLeScannerRxFactory implements Factory<LeScanner> {
  private final BluecandyModule module;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  public BluecandyModule_ProvidesLeScannerRxFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public LeScanner get() {
    // Nothing is cached here, so every get() resolves the integration again and calls the module
    // method anew.
    return providesLeScannerRx(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesLeScannerRxFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesLeScannerRxFactory(module, bluecandyIntegrationProvider);
  }

  public static LeScanner providesLeScannerRx(BluecandyModule instance,
      BluecandyIntegration bluecandyIntegration) {
    return Preconditions.checkNotNullFromProvides(instance.providesLeScannerRx(bluecandyIntegration));
  }
}
