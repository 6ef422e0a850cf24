/*
 * Supplies the SDK wrapper by handing a resolved InsulinTransmitterFactory to the module's wrapper
 * method. Construction can run in two stages: if the held provider is the sibling transmitter
 * factory, its get() first resolves a Context and then this get() calls the module.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.features.lilly.tsb.sdk.InsulinTransmitterFactory;
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyTsbSdkWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LillyTsbModule_ProvideLillyTsbSdkWrapperFactory implements Factory<LillyTsbSdkWrapper> {
  private final LillyTsbModule module;

  private final Provider<InsulinTransmitterFactory> insulinTransmitterFactoryProvider;

  public LillyTsbModule_ProvideLillyTsbSdkWrapperFactory(LillyTsbModule module,
      Provider<InsulinTransmitterFactory> insulinTransmitterFactoryProvider) {
    this.module = module;
    this.insulinTransmitterFactoryProvider = insulinTransmitterFactoryProvider;
  }

  @Override
  public LillyTsbSdkWrapper get() {
    // Each call looks up the transmitter factory again, and the wrapper receives whatever instance
    // the provider returns at that moment.
    return provideLillyTsbSdkWrapper(module, insulinTransmitterFactoryProvider.get());
  }

  public static LillyTsbModule_ProvideLillyTsbSdkWrapperFactory create(LillyTsbModule module,
      Provider<InsulinTransmitterFactory> insulinTransmitterFactoryProvider) {
    return new LillyTsbModule_ProvideLillyTsbSdkWrapperFactory(module, insulinTransmitterFactoryProvider);
  }

  public static LillyTsbSdkWrapper provideLillyTsbSdkWrapper(LillyTsbModule instance,
      InsulinTransmitterFactory insulinTransmitterFactory) {
    // A null wrapper from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLillyTsbSdkWrapper(insulinTransmitterFactory));
  }
}
