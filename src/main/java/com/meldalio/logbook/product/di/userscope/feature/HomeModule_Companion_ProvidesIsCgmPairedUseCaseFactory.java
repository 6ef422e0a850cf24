/*
 * Supplies an IsCgmPairedUseCase that the HomeModule companion builds from a
 * TherapyConfigurationProvider. get() reads the stored provider and forwards to the static
 * providesIsCgmPairedUseCase, which direct callers can also use with an instance they already
 * hold.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.cgm.feature.dnd.usecase.IsCgmPairedUseCase;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HomeModule_Companion_ProvidesIsCgmPairedUseCaseFactory implements Factory {
  private final Provider therapyConfigurationProvider;

  private HomeModule_Companion_ProvidesIsCgmPairedUseCaseFactory(
      Provider therapyConfigurationProvider) {
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public IsCgmPairedUseCase get() {
    // Provider is untyped, so this cast is the only type check. A mismatched binding throws a
    // ClassCastException here, not at create().
    return providesIsCgmPairedUseCase((TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  public static HomeModule_Companion_ProvidesIsCgmPairedUseCaseFactory create(
      Provider therapyConfigurationProvider) {
    // create() only stores the provider; nothing is fetched or checked until get() runs.
    return new HomeModule_Companion_ProvidesIsCgmPairedUseCaseFactory(therapyConfigurationProvider);
  }

  public static IsCgmPairedUseCase providesIsCgmPairedUseCase(
      TherapyConfigurationProvider therapyConfigurationProvider) {
    IsCgmPairedUseCase useCase = HomeModule.Companion.providesIsCgmPairedUseCase(therapyConfigurationProvider);
    // A null from the companion throws NullPointerException here instead of reaching the injection
    // site, both for get() and for direct callers.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
