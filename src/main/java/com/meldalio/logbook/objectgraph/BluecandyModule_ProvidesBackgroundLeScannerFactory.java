/*
 * Supplies BluecandyModule's BackgroundLeScanner as a Dagger Factory. It keeps the module plus
 * providers for a BluecandyIntegration and a PendingIntentFactory. get() resolves both and passes
 * them to the static providesBackgroundLeScanner, which asks the module for the scanner and
 * rejects null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.android.PendingIntentFactory;
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesBackgroundLeScannerFactory implements Factory<BackgroundLeScanner> {
  private final BluecandyModule module;

  /**
   * Held unresolved, so building this factory does not obtain the integration; it is fetched on
   * each get().
   */
  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private final Provider<PendingIntentFactory> pendingIntentFactoryProvider;

  public BluecandyModule_ProvidesBackgroundLeScannerFactory(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
    this.module = module;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
  }

  @Override
  public BackgroundLeScanner get() {
    // No instance is kept here, so each call asks the module for a scanner again.
    return providesBackgroundLeScanner(module, bluecandyIntegrationProvider.get(), pendingIntentFactoryProvider.get());
  }

  public static BluecandyModule_ProvidesBackgroundLeScannerFactory create(BluecandyModule module,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
    return new BluecandyModule_ProvidesBackgroundLeScannerFactory(module, bluecandyIntegrationProvider, pendingIntentFactoryProvider);
  }

  /**
   * A null from the module raises a NullPointerException here instead of reaching the caller.
   */
  public static BackgroundLeScanner providesBackgroundLeScanner(BluecandyModule instance,
      BluecandyIntegration bluecandyIntegration, PendingIntentFactory pendingIntentFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesBackgroundLeScanner(bluecandyIntegration, pendingIntentFactory));
  }
}
