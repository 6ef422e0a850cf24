/*
 * Supplies a ConnectedLillyTsbFactory built from a TempoSmartButtonFactory by
 * LillyTsbModule.Companion.provideConnectedLillyTsbFactory. No module instance is held, since the
 * provider method lives on the companion object. Its input type is the output of
 * LillyTsbModule_Companion_ProvideTempoSmartButtonFactoryFactory, which needs only a Context.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.feature.pen.lillytsb.sdk.ConnectedLillyTsbFactory;
import com.meldalio.logbook.feature.pen.lillytsb.sdk.TempoSmartButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LillyTsbModule_Companion_ProvideConnectedLillyTsbFactoryFactory implements Factory<ConnectedLillyTsbFactory> {
  private final Provider<TempoSmartButtonFactory> tempoSmartButtonFactoryProvider;

  public LillyTsbModule_Companion_ProvideConnectedLillyTsbFactoryFactory(
      Provider<TempoSmartButtonFactory> tempoSmartButtonFactoryProvider) {
    this.tempoSmartButtonFactoryProvider = tempoSmartButtonFactoryProvider;
  }

  public static LillyTsbModule_Companion_ProvideConnectedLillyTsbFactoryFactory create(
      Provider<TempoSmartButtonFactory> tempoSmartButtonFactoryProvider) {
    return new LillyTsbModule_Companion_ProvideConnectedLillyTsbFactoryFactory(tempoSmartButtonFactoryProvider);
  }

  public static ConnectedLillyTsbFactory provideConnectedLillyTsbFactory(
      TempoSmartButtonFactory tempoSmartButtonFactory) {
    // Called through Companion directly, so no module object is needed; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(LillyTsbModule.Companion.provideConnectedLillyTsbFactory(tempoSmartButtonFactory));
  }

  @Override
  public ConnectedLillyTsbFactory get() {
    return provideConnectedLillyTsbFactory(tempoSmartButtonFactoryProvider.get());
  }
}
