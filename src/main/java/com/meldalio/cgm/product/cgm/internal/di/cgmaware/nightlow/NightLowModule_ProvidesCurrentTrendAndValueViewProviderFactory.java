/*
 * Supplies the TrendAndValueViewProvider that NightLowModule builds, calling the module's
 * argument-free method on each get() and keeping no result between calls.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow;

import dagger.internal.Preconditions;

import com.meldalio.cgm.feature.nightlow.android.result.TrendAndValueViewProvider;

import dagger.internal.Factory;

public final class NightLowModule_ProvidesCurrentTrendAndValueViewProviderFactory implements Factory<TrendAndValueViewProvider> {
  private final NightLowModule module;

  /**
   * Private, so instances exist only through create(), which takes the module that every later
   * get() delegates to.
   */
  private NightLowModule_ProvidesCurrentTrendAndValueViewProviderFactory(
      NightLowModule module) {
    this.module = module;
  }

  @Override
  public TrendAndValueViewProvider get() {
    return providesCurrentTrendAndValueViewProvider(module);
  }

  public static NightLowModule_ProvidesCurrentTrendAndValueViewProviderFactory create(
      NightLowModule module) {
    return new NightLowModule_ProvidesCurrentTrendAndValueViewProviderFactory(module);
  }

  public static TrendAndValueViewProvider providesCurrentTrendAndValueViewProvider(
      NightLowModule instance) {
    TrendAndValueViewProvider provider = instance.providesCurrentTrendAndValueViewProvider();
    // Fails with a NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
