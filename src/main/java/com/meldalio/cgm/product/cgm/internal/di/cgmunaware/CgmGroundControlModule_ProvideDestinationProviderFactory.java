/*
 * Supplies a DestinationProvider to Dagger by resolving a DefaultDestinationProvider from its
 * provider, handing it to CgmGroundControlModule.provideDestinationProvider and rejecting a null
 * result.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import dagger.internal.Preconditions;

import com.meldalio.cgm.product.cgm.DestinationProvider;
import com.meldalio.cgm.product.cgm.internal.DefaultDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Instances come only from create, since the constructor is private; get keeps no cached value, so
 * every call resolves a new dependency and asks the module again.
 */
public final class CgmGroundControlModule_ProvideDestinationProviderFactory implements Factory<DestinationProvider> {
  private final CgmGroundControlModule module;

  private final Provider<DefaultDestinationProvider> defaultDestinationProvider;

  private CgmGroundControlModule_ProvideDestinationProviderFactory(CgmGroundControlModule module,
      Provider<DefaultDestinationProvider> defaultDestinationProvider) {
    this.module = module;
    this.defaultDestinationProvider = defaultDestinationProvider;
  }

  @Override
  public DestinationProvider get() {
    return provideDestinationProvider(module, defaultDestinationProvider.get());
  }

  public static CgmGroundControlModule_ProvideDestinationProviderFactory create(
      CgmGroundControlModule module,
      Provider<DefaultDestinationProvider> defaultDestinationProvider) {
    return new CgmGroundControlModule_ProvideDestinationProviderFactory(module, defaultDestinationProvider);
  }

  public static DestinationProvider provideDestinationProvider(CgmGroundControlModule instance,
      DefaultDestinationProvider defaultDestinationProvider) {
    DestinationProvider destinationProvider = instance.provideDestinationProvider(defaultDestinationProvider);
    // Throws NullPointerException if the module returned null, so a null never reaches the code
    // that asked for the binding.
    Preconditions.checkNotNullFromProvides(destinationProvider);
    return destinationProvider;
  }
}
