/*
 * Builds SimplifiedSettingsViewModel objects for Dagger from twelve providers. They cover the
 * fragment's destination arguments, glucose and carbs measurement stores, feature flags, therapy
 * and preference stores, and resource lookup. create only stores the providers. get reads each
 * provider once and hands the results, in constructor order, to newInstance, which calls the view
 * model constructor. Because newInstance is public and static, code that already holds all twelve
 * objects can build a view model without going through providers.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.SetupHiddenTilesUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no built view model of its own, so each get call constructs a new
 * SimplifiedSettingsViewModel from freshly read dependencies.
 */
public final class SimplifiedSettingsViewModel_Factory implements Factory<SimplifiedSettingsViewModel> {
  /**
   * Wraps the fragment's typed Args in a DestinationArgsProvider, so the view model receives the
   * args provider rather than an Args value.
   */
  private final Provider<DestinationArgsProvider<SimplifiedSettingsFragment.Args>> destinationArgsProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<CgmControlUsage> cgmControlUsageProvider;

  private final Provider<SetupHiddenTilesUseCase> setupHiddenTilesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  private final Provider<SimplifiedSettingsDismissedStore> simplifiedSettingsDismissedStoreProvider;

  /**
   * The field is named agpGlucoseMeasurementProvider but holds AgpResourceGlucoseProvider values.
   * In newInstance the same value arrives as the agpResourceGlucoseProvider parameter.
   */
  private final Provider<AgpResourceGlucoseProvider> agpGlucoseMeasurementProvider;

  private final Provider<AgpOnboardingStore> agpOnboardingStoreProvider;

  /**
   * A Provider of ResourceProvider: calling get here yields the ResourceProvider object that is
   * passed on.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Private, so create is the only way in; the twelve providers are kept exactly as passed, with
   * nothing read or checked yet.
   */
  private SimplifiedSettingsViewModel_Factory(
      Provider<DestinationArgsProvider<SimplifiedSettingsFragment.Args>> destinationArgsProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<CgmControlUsage> cgmControlUsageProvider,
      Provider<SetupHiddenTilesUseCase> setupHiddenTilesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider,
      Provider<SimplifiedSettingsDismissedStore> simplifiedSettingsDismissedStoreProvider,
      Provider<AgpResourceGlucoseProvider> agpGlucoseMeasurementProvider,
      Provider<AgpOnboardingStore> agpOnboardingStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.cgmControlUsageProvider = cgmControlUsageProvider;
    this.setupHiddenTilesProvider = setupHiddenTilesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.simplifiedSettingsDismissedStoreProvider = simplifiedSettingsDismissedStoreProvider;
    this.agpGlucoseMeasurementProvider = agpGlucoseMeasurementProvider;
    this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Java evaluates the twelve provider calls left to right. If one throws, the later providers are
   * never asked and the constructor does not run.
   */
  @Override
  public SimplifiedSettingsViewModel get() {
    // The argument order must match newInstance parameter by parameter. All twelve types differ,
    // so a reordering fails to compile rather than quietly swapping values.
    return newInstance(destinationArgsProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), carbsMeasurementStoreProvider.get(), enabledFeatureProvider.get(), cgmControlUsageProvider.get(), setupHiddenTilesProvider.get(), userPreferencesProvider.get(), userTherapyStoreProvider.get(), simplifiedSettingsDismissedStoreProvider.get(), agpGlucoseMeasurementProvider.get(), agpOnboardingStoreProvider.get(), resourceProvider.get());
  }

  /**
   * Returns a new factory on every call and shares no state between factories.
   */
  public static SimplifiedSettingsViewModel_Factory create(
      Provider<DestinationArgsProvider<SimplifiedSettingsFragment.Args>> destinationArgsProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<CgmControlUsage> cgmControlUsageProvider,
      Provider<SetupHiddenTilesUseCase> setupHiddenTilesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider,
      Provider<SimplifiedSettingsDismissedStore> simplifiedSettingsDismissedStoreProvider,
      Provider<AgpResourceGlucoseProvider> agpGlucoseMeasurementProvider,
      Provider<AgpOnboardingStore> agpOnboardingStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SimplifiedSettingsViewModel_Factory(destinationArgsProvider, glucoseConcentrationMeasurementStoreProvider, carbsMeasurementStoreProvider, enabledFeatureProvider, cgmControlUsageProvider, setupHiddenTilesProvider, userPreferencesProvider, userTherapyStoreProvider, simplifiedSettingsDismissedStoreProvider, agpGlucoseMeasurementProvider, agpOnboardingStoreProvider, resourceProvider);
  }

  /**
   * Forwards its arguments unchanged to the constructor, with no checks or defaults, so whatever
   * is passed (null included) reaches the view model as is.
   */
  public static SimplifiedSettingsViewModel newInstance(
      DestinationArgsProvider<SimplifiedSettingsFragment.Args> destinationArgsProvider,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      CarbsMeasurementStore carbsMeasurementStore, EnabledFeatureProvider enabledFeatureProvider,
      CgmControlUsage cgmControlUsage, SetupHiddenTilesUseCase setupHiddenTilesUseCase,
      UserPreferences userPreferences, UserTherapyStore userTherapyStore,
      SimplifiedSettingsDismissedStore simplifiedSettingsDismissedStore,
      AgpResourceGlucoseProvider agpResourceGlucoseProvider, AgpOnboardingStore agpOnboardingStore,
      ResourceProvider resourceProvider) {
    return new SimplifiedSettingsViewModel(destinationArgsProvider, glucoseConcentrationMeasurementStore, carbsMeasurementStore, enabledFeatureProvider, cgmControlUsage, setupHiddenTilesUseCase, userPreferences, userTherapyStore, simplifiedSettingsDismissedStore, agpResourceGlucoseProvider, agpOnboardingStore, resourceProvider);
  }
}
