/*
 * Supplies a ClassicScanner to Dagger by having BluecandyModule derive it from a
 * BluecandyIntegration. Each get() resolves the integration first. It then calls the static
 * providesClassicScanner, which null-checks the scanner before returning it.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.bluecandy.api.scanning.ClassicScanner;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesClassicScannerFactory implements Factory<ClassicScanner> {
  private final BluecandyModule module;

  /**
   * Provider of the integration the scanner comes from; it is asked on every get().
   */
  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private BluecandyModule_ProvidesClassicScannerFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public ClassicScanner get() {
    // No scanner is cached here; each call repeats the provider lookup and the module call.
    return providesClassicScanner(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesClassicScannerFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesClassicScannerFactory(module, bluecandyIntegrationProvider);
  }

  /**
   * Calls {@link BluecandyModule#providesClassicScanner(BluecandyIntegration)} and checks the result for null.
   */
  public static ClassicScanner providesClassicScanner(BluecandyModule instance,
      BluecandyIntegration bluecandyIntegration) {
    ClassicScanner scanner = instance.providesClassicScanner(bluecandyIntegration);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(scanner);
    return scanner;
  }
}
