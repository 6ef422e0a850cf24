/*
 * Fills the four dependency fields of an already constructed CompleteSimplifiedSettingsFactory,
 * for cases where Dagger does not build the object through a constructor. The constructor or
 * create captures four providers. injectMembers then pulls one value from each provider and hands
 * it to the matching static setter, which writes the field directly. The static setters can also
 * be called on their own with ready values. Because this class writes the fields directly, they
 * must stay visible to this package in the target class.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.factory;

import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CompleteSimplifiedSettingsFactory_MembersInjector implements MembersInjector<CompleteSimplifiedSettingsFactory> {
  // Providers are stored unresolved, and nothing is fetched until injectMembers runs, so a failing
  // binding surfaces there rather than when the injector is created.
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GlucometerAvailabilityChecker> glucometerAvailabilityCheckerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CompleteSimplifiedSettingsFactory_MembersInjector(
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GlucometerAvailabilityChecker> glucometerAvailabilityCheckerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.glucometerAvailabilityCheckerProvider = glucometerAvailabilityCheckerProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CompleteSimplifiedSettingsFactory> create(
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GlucometerAvailabilityChecker> glucometerAvailabilityCheckerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CompleteSimplifiedSettingsFactory_MembersInjector(userSettingsProvider, userPreferencesProvider, glucometerAvailabilityCheckerProvider, resourceProvider);
  }

  // Each call fetches from every provider in a fixed order: settings first, then preferences, the
  // glucometer checker, and the resource provider last. Injecting the same instance twice
  // overwrites all four fields with whatever the providers return the second time.
  @Override
  public void injectMembers(CompleteSimplifiedSettingsFactory instance) {
    injectUserSettings(instance, userSettingsProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectGlucometerAvailabilityChecker(instance, glucometerAvailabilityCheckerProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  // This is a plain field assignment with no null check, so passing null leaves the field null;
  // the other three setters behave the same way.
  public static void injectUserSettings(CompleteSimplifiedSettingsFactory instance,
      UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectUserPreferences(CompleteSimplifiedSettingsFactory instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectGlucometerAvailabilityChecker(CompleteSimplifiedSettingsFactory instance,
      GlucometerAvailabilityChecker glucometerAvailabilityChecker) {
    instance.glucometerAvailabilityChecker = glucometerAvailabilityChecker;
  }

  public static void injectResourceProvider(CompleteSimplifiedSettingsFactory instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
