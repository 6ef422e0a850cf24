/*
 * Fills a TempBasalPumpFormatter's userPreferences, resourceProvider and durationFormatter fields
 * from three Provider sources, in that order. injectMembers asks each source for a value, casts it
 * and writes it through a static setter, with the base field going through
 * BaseLogEntryTileFormatter_MembersInjector. The field names repeat the word provider in two
 * senses, the injector's Provider sources and the formatter's ResourceProvider field.
 */
package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class TempBasalPumpFormatter_MembersInjector implements MembersInjector {
  private final Provider userPreferencesProvider;

  /**
   * Despite its name, this field is the Provider source. Its get() result is cast to ResourceProvider
   * and stored in the instance's resourceProvider field.
   */
  private final Provider resourceProvider;

  /**
   * A source of DurationFormatter values; get() is called once for each injected instance.
   */
  private final Provider durationFormatterProvider;

  /**
   * Private, so instances come only from create; no source is checked for null.
   */
  private TempBasalPumpFormatter_MembersInjector(
      Provider userPreferencesProvider,
      Provider resourceProvider,
      Provider durationFormatterProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  public static MembersInjector create(
      Provider userPreferencesProvider,
      Provider resourceProvider,
      Provider durationFormatterProvider) {
    return new TempBasalPumpFormatter_MembersInjector(userPreferencesProvider, resourceProvider, durationFormatterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((TempBasalPumpFormatter) instance);
  }

  public void injectMembers(TempBasalPumpFormatter instance) {
    // The base field is written first, so a failure there leaves the resource and duration fields
    // unset.
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
    // The duration formatter is set last; if the ResourceProvider cast fails, this field is left
    // as it was.
    injectDurationFormatter(instance, (DurationFormatter) durationFormatterProvider.get());
  }

  public static void injectResourceProvider(TempBasalPumpFormatter instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDurationFormatter(TempBasalPumpFormatter instance,
      DurationFormatter durationFormatter) {
    // Stores the value as given, with no null check.
    instance.durationFormatter = durationFormatter;
  }
}
