/*
 * Fills the injectable fields of an AccuChekAccountMigrationCard from five providers held since
 * construction. injectMembers first sets the fields of the swipeable and MS card layers through
 * those layers' own injector helpers, then sets the card's own two fields through the static
 * helpers below. Providers are asked for values only at injection time, never when the injector is
 * built.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.card;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccuChekAccountMigrationCard_MembersInjector implements MembersInjector<AccuChekAccountMigrationCard> {
  /**
   * Each Provider field is read once per injectMembers call, so one injector can be reused across
   * many card instances.
   */
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider;

  private final Provider<EnabledFeatureProvider> featureProvider;

  public AccuChekAccountMigrationCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider,
      Provider<EnabledFeatureProvider> featureProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.shouldShowAccuChekAccountMigrationProvider = shouldShowAccuChekAccountMigrationProvider;
    this.featureProvider = featureProvider;
  }

  /**
   * Wraps the constructor with no caching; each call yields a separate injector over the same
   * providers.
   */
  public static MembersInjector<AccuChekAccountMigrationCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider,
      Provider<EnabledFeatureProvider> featureProvider) {
    return new AccuChekAccountMigrationCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, shouldShowAccuChekAccountMigrationProvider, featureProvider);
  }

  /**
   * Order matters for failure: the providers are queried top to bottom, so if one throws, the
   * fields set by earlier steps stay set and the later ones stay unassigned on the instance.
   */
  @Override
  public void injectMembers(AccuChekAccountMigrationCard instance) {
    // The shared base-layer fields go first, through the SwipeableCard and MSCard helpers, so
    // those layers keep the logic for setting their own fields.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // The two card-specific fields come last, each going through its public static helper so other
    // code can set one field without building a whole injector.
    injectShouldShowAccuChekAccountMigration(instance, shouldShowAccuChekAccountMigrationProvider.get());
    injectFeatureProvider(instance, featureProvider.get());
  }

  /**
   * Plain assignment with no null check, overwriting any earlier value of the field.
   */
  public static void injectShouldShowAccuChekAccountMigration(
      AccuChekAccountMigrationCard instance,
      ShouldShowAccuChekAccountMigrationUseCase shouldShowAccuChekAccountMigration) {
    instance.shouldShowAccuChekAccountMigration = shouldShowAccuChekAccountMigration;
  }

  /**
   * Same as above: a direct assignment that replaces whatever feature provider the card held
   * before.
   */
  public static void injectFeatureProvider(AccuChekAccountMigrationCard instance,
      EnabledFeatureProvider featureProvider) {
    instance.featureProvider = featureProvider;
  }
}
