/*
 * Creates CgmHeaderViewModel instances for Dagger from five dependencies: paired-CGM lookup, CGM
 * status view events, the CGM settings store, the quick start guide onboarding check and a
 * view-model scope. create() wraps five Providers in a factory. get() resolves all five and casts
 * each to its expected type, and newInstance() passes them in fixed order to the constructor.
 * newInstance() can also be called directly when the dependencies are already at hand.
 */
package com.meldalio.logbook.feature.home.ui.header.cgm;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore;
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider;
import com.meldalio.logbook.common.quickstartguide.usecase.ShouldShowQuickStartGuideOnboarding;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmHeaderViewModel_Factory implements Factory {
  /**
   * Each of the five Provider fields is raw, so the cast in get() alone fixes its expected type;
   * wiring the wrong provider fails only when get() runs.
   */
  private final Provider currentPairedCgmProvider;

  private final Provider cgmStatusViewEventProvider;

  private final Provider cgmSettingsStoreProvider;

  private final Provider shouldShowQuickStartGuideOnboardingProvider;

  private final Provider viewModelScopeProvider;

  private CgmHeaderViewModel_Factory(
      Provider currentPairedCgmProvider,
      Provider cgmStatusViewEventProvider,
      Provider cgmSettingsStoreProvider,
      Provider shouldShowQuickStartGuideOnboardingProvider,
      Provider viewModelScopeProvider) {
    this.currentPairedCgmProvider = currentPairedCgmProvider;
    this.cgmStatusViewEventProvider = cgmStatusViewEventProvider;
    this.cgmSettingsStoreProvider = cgmSettingsStoreProvider;
    this.shouldShowQuickStartGuideOnboardingProvider = shouldShowQuickStartGuideOnboardingProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public CgmHeaderViewModel get() {
    // The Providers are resolved left to right in constructor order on every call. Each get()
    // therefore builds a new CgmHeaderViewModel, while its dependencies are shared or fresh
    // according to their own Providers.
    return newInstance((CurrentPairedCgmProvider) currentPairedCgmProvider.get(), (CgmStatusViewEventProvider) cgmStatusViewEventProvider.get(), (CgmSettingsStore) cgmSettingsStoreProvider.get(), (ShouldShowQuickStartGuideOnboarding) shouldShowQuickStartGuideOnboardingProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static CgmHeaderViewModel_Factory create(
      Provider currentPairedCgmProvider,
      Provider cgmStatusViewEventProvider,
      Provider cgmSettingsStoreProvider,
      Provider shouldShowQuickStartGuideOnboardingProvider,
      Provider viewModelScopeProvider) {
    return new CgmHeaderViewModel_Factory(currentPairedCgmProvider, cgmStatusViewEventProvider, cgmSettingsStoreProvider, shouldShowQuickStartGuideOnboardingProvider, viewModelScopeProvider);
  }

  /**
   * No null checks are done here; values reach the constructor exactly as given.
   */
  public static CgmHeaderViewModel newInstance(CurrentPairedCgmProvider currentPairedCgmProvider,
      CgmStatusViewEventProvider cgmStatusViewEventProvider,
      CgmSettingsStore cgmSettingsStore,
      ShouldShowQuickStartGuideOnboarding shouldShowQuickStartGuideOnboarding,
      ViewModelScope viewModelScope) {
    return new CgmHeaderViewModel(currentPairedCgmProvider, cgmStatusViewEventProvider, cgmSettingsStore, shouldShowQuickStartGuideOnboarding, viewModelScope);
  }
}
