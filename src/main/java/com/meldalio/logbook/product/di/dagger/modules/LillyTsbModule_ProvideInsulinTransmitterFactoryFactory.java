/*
 * Supplies an InsulinTransmitterFactory that the module creates from a Context. get() resolves the
 * Context and passes it to the static provideInsulinTransmitterFactory, which calls the module and
 * throws NullPointerException on a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.features.lilly.tsb.sdk.InsulinTransmitterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LillyTsbModule_ProvideInsulinTransmitterFactoryFactory implements Factory<InsulinTransmitterFactory> {
  private final LillyTsbModule module;

  private final Provider<Context> contextProvider;

  public LillyTsbModule_ProvideInsulinTransmitterFactoryFactory(LillyTsbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InsulinTransmitterFactory get() {
    // The InsulinTransmitterFactory type returned here is the only dependency of the SDK wrapper
    // factory for the same module.
    return provideInsulinTransmitterFactory(module, contextProvider.get());
  }

  public static LillyTsbModule_ProvideInsulinTransmitterFactoryFactory create(LillyTsbModule module,
      Provider<Context> contextProvider) {
    return new LillyTsbModule_ProvideInsulinTransmitterFactoryFactory(module, contextProvider);
  }

  public static InsulinTransmitterFactory provideInsulinTransmitterFactory(LillyTsbModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsulinTransmitterFactory(context));
  }
}
