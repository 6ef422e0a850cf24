/*
 * Supplies an AndroidServiceForegroundRunner typed to BleBackgroundSyncService by delegating to an
 * instance method on a ProductDeviceSyncBindings module. Unlike the companion-based factories, it
 * must be given the module object itself, which it keeps and reuses for every get().
 */
package com.meldalio.logbook.product.di.dagger.modules.devicesync;

import android.content.Context;

import com.meldalio.foreground.AndroidServiceForegroundRunner;
import com.meldalio.logbook.feature.sync.device.service.BleBackgroundSyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ProductDeviceSyncBindings_ProvideBackgroundSyncForegroundRunnerFactory implements Factory<AndroidServiceForegroundRunner<BleBackgroundSyncService>> {
  // Held directly rather than through a Provider, so the same module object serves all calls.
  private final ProductDeviceSyncBindings module;

  private final Provider<Context> contextProvider;

  public ProductDeviceSyncBindings_ProvideBackgroundSyncForegroundRunnerFactory(
      ProductDeviceSyncBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidServiceForegroundRunner<BleBackgroundSyncService> get() {
    // Only the Context is resolved per call; the module reference is fixed at construction.
    return provideBackgroundSyncForegroundRunner(module, contextProvider.get());
  }

  public static ProductDeviceSyncBindings_ProvideBackgroundSyncForegroundRunnerFactory create(
      ProductDeviceSyncBindings module, Provider<Context> contextProvider) {
    return new ProductDeviceSyncBindings_ProvideBackgroundSyncForegroundRunnerFactory(module, contextProvider);
  }

  public static AndroidServiceForegroundRunner<BleBackgroundSyncService> provideBackgroundSyncForegroundRunner(
      ProductDeviceSyncBindings instance, Context context) {
    // Static form for callers holding the module and a Context. A null from the module's method
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundSyncForegroundRunner(context));
  }
}
