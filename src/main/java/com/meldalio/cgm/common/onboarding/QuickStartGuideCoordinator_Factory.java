/*
 * Builds a QuickStartGuideCoordinator for Dagger from a CGM mode view state use case, a resource
 * provider, CGM settings and the enabled feature provider. create() captures one Provider for each
 * dependency. Every get() reads all four again, in that order, casts them and builds a new
 * coordinator through newInstance. The factory caches no instance, so two get() calls return two
 * distinct coordinators.
 */
package com.meldalio.cgm.common.onboarding;

import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase;
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickStartGuideCoordinator_Factory implements Factory {
  private final Provider generateCgmModeViewStateUseCaseProvider;

  private final Provider resourceProvider;

  private final Provider cgmSettingsProvider;

  private final Provider enabledFeatureProvider;

  /**
   * All four parameters share type Provider, so the compiler cannot catch swapped arguments; the order
   * must match newInstance.
   */
  private QuickStartGuideCoordinator_Factory(
      Provider generateCgmModeViewStateUseCaseProvider,
      Provider resourceProvider,
      Provider cgmSettingsProvider,
      Provider enabledFeatureProvider) {
    this.generateCgmModeViewStateUseCaseProvider = generateCgmModeViewStateUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public QuickStartGuideCoordinator get() {
    // The casts are unchecked at compile time, so a Provider bound to a different type throws
    // ClassCastException here, on the first get() rather than at create().
    return newInstance((GenerateCgmModeViewStateUseCase) generateCgmModeViewStateUseCaseProvider.get(), (ResourceProvider) resourceProvider.get(), (CgmSettingsProvider) cgmSettingsProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static QuickStartGuideCoordinator_Factory create(
      Provider generateCgmModeViewStateUseCaseProvider,
      Provider resourceProvider,
      Provider cgmSettingsProvider,
      Provider enabledFeatureProvider) {
    return new QuickStartGuideCoordinator_Factory(generateCgmModeViewStateUseCaseProvider, resourceProvider, cgmSettingsProvider, enabledFeatureProvider);
  }

  /**
   * Takes the dependencies directly, without Provider wrappers, so a caller that already holds
   * concrete instances can build a coordinator without the factory.
   */
  public static QuickStartGuideCoordinator newInstance(
      GenerateCgmModeViewStateUseCase generateCgmModeViewStateUseCase,
      ResourceProvider resourceProvider, CgmSettingsProvider cgmSettingsProvider,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new QuickStartGuideCoordinator(generateCgmModeViewStateUseCase, resourceProvider, cgmSettingsProvider, enabledFeatureProvider);
  }
}
