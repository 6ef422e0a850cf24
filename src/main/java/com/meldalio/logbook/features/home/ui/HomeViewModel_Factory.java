/*
 * Creates HomeViewModel objects for Dagger by passing the CgmToBgmWarningPreferences from its
 * single provider into the view model constructor.
 */
package com.meldalio.logbook.features.home.ui;

import com.meldalio.logbook.feature.home.logic.usage.CgmToBgmWarningPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<CgmToBgmWarningPreferences> cgmToBgmWarningPreferencesProvider;

  public HomeViewModel_Factory(
      Provider<CgmToBgmWarningPreferences> cgmToBgmWarningPreferencesProvider) {
    this.cgmToBgmWarningPreferencesProvider = cgmToBgmWarningPreferencesProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is queried on every call, so each new view model gets whatever instance that
    // provider returns at that moment.
    return newInstance(cgmToBgmWarningPreferencesProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<CgmToBgmWarningPreferences> cgmToBgmWarningPreferencesProvider) {
    return new HomeViewModel_Factory(cgmToBgmWarningPreferencesProvider);
  }

  public static HomeViewModel newInstance(CgmToBgmWarningPreferences cgmToBgmWarningPreferences) {
    return new HomeViewModel(cgmToBgmWarningPreferences);
  }
}
