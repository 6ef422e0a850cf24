/*
 * Builds ShowNoInsulinAndCarbsOnGraphWarningUseCase for Dagger from four inputs: the
 * no-insulin-and-carbs warning preferences, the user profile store, a CurrentTimeProvider and a
 * TherapyConfigurationProvider. The constructor and create only keep the providers; get resolves
 * all four and passes them through newInstance in constructor order. The resulting use case type
 * is in turn the third input of UpdateCgmToBgmWarningStateUseCase_Factory.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowNoInsulinAndCarbsOnGraphWarningUseCase_Factory implements Factory<ShowNoInsulinAndCarbsOnGraphWarningUseCase> {
  private final Provider<NoInsulinAndCarbsOnGraphWarningPreferences> noInsulinAndCarbsOnGraphWarningPreferencesProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * Holds a Provider of CurrentTimeProvider; the use case receives the unwrapped
   * CurrentTimeProvider, not this Provider.
   */
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  /**
   * Likewise a Provider wrapping a TherapyConfigurationProvider, unwrapped once by get.
   */
  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  public ShowNoInsulinAndCarbsOnGraphWarningUseCase_Factory(
      Provider<NoInsulinAndCarbsOnGraphWarningPreferences> noInsulinAndCarbsOnGraphWarningPreferencesProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.noInsulinAndCarbsOnGraphWarningPreferencesProvider = noInsulinAndCarbsOnGraphWarningPreferencesProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public ShowNoInsulinAndCarbsOnGraphWarningUseCase get() {
    // Resolution happens left to right in parameter order, and a new use case is constructed on
    // every call because nothing is cached here.
    return newInstance(noInsulinAndCarbsOnGraphWarningPreferencesProvider.get(), userProfileStoreProvider.get(), currentTimeProvider.get(), therapyConfigurationProvider.get());
  }

  public static ShowNoInsulinAndCarbsOnGraphWarningUseCase_Factory create(
      Provider<NoInsulinAndCarbsOnGraphWarningPreferences> noInsulinAndCarbsOnGraphWarningPreferencesProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new ShowNoInsulinAndCarbsOnGraphWarningUseCase_Factory(noInsulinAndCarbsOnGraphWarningPreferencesProvider, userProfileStoreProvider, currentTimeProvider, therapyConfigurationProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies, skipping provider resolution.
   */
  public static ShowNoInsulinAndCarbsOnGraphWarningUseCase newInstance(
      NoInsulinAndCarbsOnGraphWarningPreferences noInsulinAndCarbsOnGraphWarningPreferences,
      UserProfileStore userProfileStore, CurrentTimeProvider currentTimeProvider,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new ShowNoInsulinAndCarbsOnGraphWarningUseCase(noInsulinAndCarbsOnGraphWarningPreferences, userProfileStore, currentTimeProvider, therapyConfigurationProvider);
  }
}
