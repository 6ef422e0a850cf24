/*
 * Supplies a TempoSmartButtonFactory made by
 * LillyTsbModule.Companion.provideTempoSmartButtonFactory from a Context. Because the module
 * method sits on the companion object, this class holds only the Context provider and no module.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.feature.pen.lillytsb.sdk.TempoSmartButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LillyTsbModule_Companion_ProvideTempoSmartButtonFactoryFactory implements Factory<TempoSmartButtonFactory> {
  private final Provider<Context> contextProvider;

  public LillyTsbModule_Companion_ProvideTempoSmartButtonFactoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LillyTsbModule_Companion_ProvideTempoSmartButtonFactoryFactory create(
      Provider<Context> contextProvider) {
    return new LillyTsbModule_Companion_ProvideTempoSmartButtonFactoryFactory(contextProvider);
  }

  public static TempoSmartButtonFactory provideTempoSmartButtonFactory(Context context) {
    return Preconditions.checkNotNullFromProvides(LillyTsbModule.Companion.provideTempoSmartButtonFactory(context));
  }

  @Override
  public TempoSmartButtonFactory get() {
    // A fresh Context is requested and the companion method called on each get(); a null result
    // throws NullPointerException.
    return provideTempoSmartButtonFactory(contextProvider.get());
  }
}
