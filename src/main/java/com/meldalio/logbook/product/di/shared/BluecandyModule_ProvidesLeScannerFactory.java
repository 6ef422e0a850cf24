/*
 * Supplies a LeScanner to Dagger by having BluecandyModule derive it from a BluecandyIntegration.
 * Each get() resolves the integration first. It then calls the static providesLeScanner, which
 * null-checks the scanner.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesLeScannerFactory implements Factory<LeScanner> {
  private final BluecandyModule module;

  /**
   * Provider of the integration the scanner is taken from; it is asked on every get().
   */
  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private BluecandyModule_ProvidesLeScannerFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public LeScanner get() {
    // Integration lookup precedes the module call; a throwing provider stops the call before the
    // module runs.
    return providesLeScanner(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesLeScannerFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesLeScannerFactory(module, bluecandyIntegrationProvider);
  }

  /**
   * Calls {@link BluecandyModule#providesLeScanner(BluecandyIntegration)} and checks the result for null.
   */
  public static LeScanner providesLeScanner(BluecandyModule instance,
      BluecandyIntegration bluecandyIntegration) {
    LeScanner scanner = instance.providesLeScanner(bluecandyIntegration);
    // Throws NullPointerException on a null scanner.
    Preconditions.checkNotNull(scanner);
    return scanner;
  }
}
