/*
 * Supplies a BrazeConfigurationProvider by resolving a BackendStore and passing it, with the
 * module instance, to the module's provides method. get() defers to the static
 * providesBrazeConfigProvider, so code that already holds a BackendStore can call the module
 * without any Provider.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.braze.android.BrazeConfigurationProvider;
import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvidesBrazeConfigProviderFactory implements Factory<BrazeConfigurationProvider> {
  private final BrazeModule module;

  private final Provider<BackendStore> backendStoreProvider;

  public BrazeModule_ProvidesBrazeConfigProviderFactory(BrazeModule module,
      Provider<BackendStore> backendStoreProvider) {
    this.module = module;
    this.backendStoreProvider = backendStoreProvider;
  }

  @Override
  public BrazeConfigurationProvider get() {
    return providesBrazeConfigProvider(module, backendStoreProvider.get());
  }

  public static BrazeModule_ProvidesBrazeConfigProviderFactory create(BrazeModule module,
      Provider<BackendStore> backendStoreProvider) {
    return new BrazeModule_ProvidesBrazeConfigProviderFactory(module, backendStoreProvider);
  }

  public static BrazeConfigurationProvider providesBrazeConfigProvider(BrazeModule instance,
      BackendStore backendStore) {
    // If the module returns null, this throws NullPointerException here, so the null never reaches
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.providesBrazeConfigProvider(backendStore));
  }
}
