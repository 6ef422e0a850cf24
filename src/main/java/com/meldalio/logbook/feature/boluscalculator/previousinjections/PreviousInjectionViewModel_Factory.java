/*
 * Creates PreviousInjectionViewModel instances for Dagger from ten providers covering date and
 * time formatting, the localised source type, a read-only entry repository, resources, sync
 * coordination, user preferences, the view model scope and enabled features. create() captures the
 * providers without resolving them. Each get() resolves all ten and passes the values to
 * newInstance(), which calls the view model constructor with the arguments in the same order.
 * Since resolution happens in get(), dependencies are looked up for each view model rather than
 * once when the factory is built.
 */
package com.meldalio.logbook.feature.boluscalculator.previousinjections;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.DateTimeFormatProvider;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreviousInjectionViewModel_Factory implements Factory<PreviousInjectionViewModel> {
  /**
   * Each provider field is final and is read only inside get().
   */
  private final Provider<DateTimeFormatProvider> dateTimeFormatProvider;

  private final Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider;

  private final Provider<LocalDateFormatter> localDateFormatterProvider;

  private final Provider<LocalisedSourceType> localisedSourceTypeProvider;

  private final Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Private, so callers go through create(), which passes the providers in unchanged and in the
   * same order.
   */
  private PreviousInjectionViewModel_Factory(
      Provider<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider,
      Provider<LocalDateFormatter> localDateFormatterProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider,
      Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    // These are plain assignments with no provider invoked, so building the factory does not reach
    // the entry repository, the sync coordinator or the preferences.
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.resourceProvider = resourceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public PreviousInjectionViewModel get() {
    // One call yields one new view model, and two calls resolve every provider twice. Whether both
    // view models share, say, the same SyncCoordinator depends on how that provider is scoped.
    return newInstance(dateTimeFormatProvider.get(), zonedDateTimeFormatterProvider.get(), localDateFormatterProvider.get(), localisedSourceTypeProvider.get(), readonlyEntryRepoProvider.get(), resourceProvider.get(), syncCoordinatorProvider.get(), userPreferencesProvider.get(), viewModelScopeProvider.get(), enabledFeatureProvider.get());
  }

  /**
   * Static wiring entry point; every call returns a new factory wrapping exactly the providers
   * given.
   */
  public static PreviousInjectionViewModel_Factory create(
      Provider<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider,
      Provider<LocalDateFormatter> localDateFormatterProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider,
      Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new PreviousInjectionViewModel_Factory(dateTimeFormatProvider, zonedDateTimeFormatterProvider, localDateFormatterProvider, localisedSourceTypeProvider, readonlyEntryRepoProvider, resourceProvider, syncCoordinatorProvider, userPreferencesProvider, viewModelScopeProvider, enabledFeatureProvider);
  }

  /**
   * A plain constructor call with no injection involved, usable when the ten dependencies are
   * already resolved. The parameter order mirrors the PreviousInjectionViewModel constructor and
   * the order used in get().
   */
  public static PreviousInjectionViewModel newInstance(DateTimeFormatProvider dateTimeFormatProvider,
      ZonedDateTimeFormatter zonedDateTimeFormatter, LocalDateFormatter localDateFormatter,
      LocalisedSourceType localisedSourceType, ReadonlyEntryRepo readonlyEntryRepo,
      ResourceProvider resourceProvider, SyncCoordinator syncCoordinator,
      UserPreferences userPreferences, ViewModelScope viewModelScope,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new PreviousInjectionViewModel(dateTimeFormatProvider, zonedDateTimeFormatter, localDateFormatter, localisedSourceType, readonlyEntryRepo, resourceProvider, syncCoordinator, userPreferences, viewModelScope, enabledFeatureProvider);
  }
}
