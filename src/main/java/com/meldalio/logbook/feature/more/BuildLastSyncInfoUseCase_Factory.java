/*
 * Builds BuildLastSyncInfoUseCase objects for Dagger from providers of the current time source, a
 * resource provider, Android SharedPreferences and a zoned date-time formatter. create wraps the
 * four providers in a factory whose constructor is private. get resolves them in declaration order
 * and passes the values to newInstance. newInstance calls the use case constructor, so each get
 * yields a fresh use case.
 */
package com.meldalio.logbook.feature.more;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildLastSyncInfoUseCase_Factory implements Factory<BuildLastSyncInfoUseCase> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider;

  private BuildLastSyncInfoUseCase_Factory(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.resourceProvider = resourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
  }

  @Override
  public BuildLastSyncInfoUseCase get() {
    // The providers are resolved one after another from left to right. An exception from a later
    // provider, for example the formatter, leaves values already fetched from earlier providers
    // unused and builds no use case.
    return newInstance(currentTimeProvider.get(), resourceProvider.get(), sharedPreferencesProvider.get(), zonedDateTimeFormatterProvider.get());
  }

  public static BuildLastSyncInfoUseCase_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    return new BuildLastSyncInfoUseCase_Factory(currentTimeProvider, resourceProvider, sharedPreferencesProvider, zonedDateTimeFormatterProvider);
  }

  /**
   * The argument order must match the use case constructor's order. Swapping two parameters of
   * different types would fail to compile, so a mismatch cannot slip through silently.
   */
  public static BuildLastSyncInfoUseCase newInstance(CurrentTimeProvider currentTimeProvider,
      ResourceProvider resourceProvider, SharedPreferences sharedPreferences,
      ZonedDateTimeFormatter zonedDateTimeFormatter) {
    return new BuildLastSyncInfoUseCase(currentTimeProvider, resourceProvider, sharedPreferences, zonedDateTimeFormatter);
  }
}
