/*
 * Builds ShouldShowDawnSwitchUseCase objects for Dagger from a DawnDataSourceSelection and an
 * EnabledFeatureProvider. create stores the two providers. get resolves them and hands the values
 * to newInstance, which always constructs a new use case, so no instance is cached here.
 */
package com.meldalio.logbook.feature.dawnswitch;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowDawnSwitchUseCase_Factory implements Factory<ShouldShowDawnSwitchUseCase> {
  private final Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider;

  /**
   * The field is named after the value type it yields, so enabledFeatureProvider.get() returns an
   * EnabledFeatureProvider, not an individual feature.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private ShouldShowDawnSwitchUseCase_Factory(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  public static ShouldShowDawnSwitchUseCase_Factory create(
      Provider<DawnDataSourceSelection> dawnDataSourceSelectionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new ShouldShowDawnSwitchUseCase_Factory(dawnDataSourceSelectionProvider, enabledFeatureProvider);
  }

  public static ShouldShowDawnSwitchUseCase newInstance(
      DawnDataSourceSelection dawnDataSourceSelection, EnabledFeatureProvider enabledFeatureProvider) {
    return new ShouldShowDawnSwitchUseCase(dawnDataSourceSelection, enabledFeatureProvider);
  }

  @Override
  public ShouldShowDawnSwitchUseCase get() {
    // The selection is resolved first, then the feature provider; a failure in the first means the
    // second is never requested.
    return newInstance(dawnDataSourceSelectionProvider.get(), enabledFeatureProvider.get());
  }
}
