/*
 * Builds PediatricClaimReminderWarningUseCase instances, each given the EnabledFeatureStore
 * obtained from the stored provider. get() resolves the store and passes it to newInstance, which
 * calls the constructor, and create() just wraps a provider in a new factory.
 */
package com.meldalio.logbook.feature.editentry.timereminder;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PediatricClaimReminderWarningUseCase_Factory implements Factory<PediatricClaimReminderWarningUseCase> {
  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  public PediatricClaimReminderWarningUseCase_Factory(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider) {
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
  }

  @Override
  public PediatricClaimReminderWarningUseCase get() {
    // The store is looked up on each call, so the use case gets whatever instance the store's own
    // binding yields.
    return newInstance(enabledFeatureStoreProvider.get());
  }

  public static PediatricClaimReminderWarningUseCase_Factory create(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider) {
    return new PediatricClaimReminderWarningUseCase_Factory(enabledFeatureStoreProvider);
  }

  public static PediatricClaimReminderWarningUseCase newInstance(
      EnabledFeatureStore enabledFeatureStore) {
    return new PediatricClaimReminderWarningUseCase(enabledFeatureStore);
  }
}
