/*
 * Fills two fields of an existing LocaleChangedReceiver for Dagger. injectMembers resolves both
 * Providers and hands each value to a static setter that writes the field directly.
 */
package com.meldalio.logbook;

import com.meldalio.logbook.common.statistics.HistoricalStatsRepository;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleChangedReceiver_MembersInjector implements MembersInjector<LocaleChangedReceiver> {
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<HistoricalStatsRepository> historicalStatsRepositoryProvider;

  public LocaleChangedReceiver_MembersInjector(Provider<UserSessionProvider> userSessionProvider,
      Provider<HistoricalStatsRepository> historicalStatsRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.historicalStatsRepositoryProvider = historicalStatsRepositoryProvider;
  }

  @Override
  public void injectMembers(LocaleChangedReceiver instance) {
    // Fields are set in this order, each from a fresh get call. If the statistics Provider throws,
    // userSessionProvider has already been written and stays set.
    injectUserSessionProvider(instance, userSessionProvider.get());
    injectHistoricalStatsRepository(instance, historicalStatsRepositoryProvider.get());
  }

  public static MembersInjector<LocaleChangedReceiver> create(
      Provider<UserSessionProvider> userSessionProvider,
      Provider<HistoricalStatsRepository> historicalStatsRepositoryProvider) {
    return new LocaleChangedReceiver_MembersInjector(userSessionProvider, historicalStatsRepositoryProvider);
  }

  public static void injectUserSessionProvider(LocaleChangedReceiver instance,
      UserSessionProvider userSessionProvider) {
    // Writing the field directly from here requires it to be at least package-private in
    // com.meldalio.logbook.
    instance.userSessionProvider = userSessionProvider;
  }

  public static void injectHistoricalStatsRepository(LocaleChangedReceiver instance,
      HistoricalStatsRepository historicalStatsRepository) {
    // Overwrites any earlier value without checks and touches no other field, so it can be called
    // alone to set only the repository.
    instance.historicalStatsRepository = historicalStatsRepository;
  }
}
