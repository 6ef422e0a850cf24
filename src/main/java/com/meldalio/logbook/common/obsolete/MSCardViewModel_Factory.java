/*
 * Supplies MSCardViewModel objects to Dagger, building each from a UserPreferences and a
 * CurrentTimeProvider read from their providers when get runs; newInstance does the same from
 * plain values.
 */
package com.meldalio.logbook.common.obsolete;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MSCardViewModel_Factory implements Factory<MSCardViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  public MSCardViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  /**
   * Both providers are queried on every call, preferences first, and each call returns a separate
   * view model.
   */
  @Override
  public MSCardViewModel get() {
    return newInstance(userPreferencesProvider.get(), currentTimeProvider.get());
  }

  public static MSCardViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new MSCardViewModel_Factory(userPreferencesProvider, currentTimeProvider);
  }

  /**
   * Argument order matches the MSCardViewModel constructor: preferences first, then the time
   * provider.
   */
  public static MSCardViewModel newInstance(UserPreferences userPreferences,
      CurrentTimeProvider currentTimeProvider) {
    return new MSCardViewModel(userPreferences, currentTimeProvider);
  }
}
