/*
 * Produces a ClassicScanner by asking BluecandyModule.providesClassicScanner for one from a
 * BluecandyIntegration resolved at each get(). Construction only stores the module and the
 * integration provider.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.scanning.ClassicScanner;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesClassicScannerFactory implements Factory<ClassicScanner> {
  private final BluecandyModule module;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  public BluecandyModule_ProvidesClassicScannerFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
  }

  @Override
  public ClassicScanner get() {
    // Each call repeats both the integration lookup and the module call; the scanner is not cached
    // in this class.
    return providesClassicScanner(module, bluecandyIntegrationProvider.get());
  }

  public static BluecandyModule_ProvidesClassicScannerFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider) {
    return new BluecandyModule_ProvidesClassicScannerFactory(module, bluecandyIntegrationProvider);
  }

  public static ClassicScanner providesClassicScanner(BluecandyModule module,
      BluecandyIntegration bluecandyIntegration) {
    // A null scanner from the module throws a NullPointerException here, so it never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.providesClassicScanner(bluecandyIntegration));
  }
}
