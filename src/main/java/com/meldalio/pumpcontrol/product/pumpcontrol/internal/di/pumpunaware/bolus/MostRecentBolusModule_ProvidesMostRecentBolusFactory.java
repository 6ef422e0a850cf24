/*
 * Hands out a MostRecentBolusProvider taken from a MostRecentBolusModule. The factory keeps only
 * the module, and each get call delegates to the static providesMostRecentBolus, so the module
 * method runs again on every request.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bolus;

import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MostRecentBolusModule_ProvidesMostRecentBolusFactory implements Factory {
  private final MostRecentBolusModule module;

  private MostRecentBolusModule_ProvidesMostRecentBolusFactory(MostRecentBolusModule module) {
    this.module = module;
  }

  @Override
  public MostRecentBolusProvider get() {
    return providesMostRecentBolus(module);
  }

  public static MostRecentBolusModule_ProvidesMostRecentBolusFactory create(
      MostRecentBolusModule module) {
    return new MostRecentBolusModule_ProvidesMostRecentBolusFactory(module);
  }

  // Throws NullPointerException if the module returns null, instead of letting a null reach
  // injection sites.
  public static MostRecentBolusProvider providesMostRecentBolus(MostRecentBolusModule instance) {
    MostRecentBolusProvider provider = instance.providesMostRecentBolus();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
