/*
 * Builds CardsVisibilityService instances from twenty-three dependencies, covering preferences,
 * device stores, coaching, experiments, time sources, feature flags and the user profile. The
 * factory keeps one Provider per constructor argument. get() resolves every provider and forwards
 * the results, in a fixed order, to newInstance, which calls the service constructor. The create
 * method only wraps the constructor, and newInstance lets a caller that already holds the objects
 * skip the providers entirely.
 */
package com.meldalio.logbook.gridview.cards.visibility;

import android.content.SharedPreferences;

import com.meldalio.android.coaching.InboundCoachServiceProxy;
import com.meldalio.android.database.DataService;
import com.meldalio.android.track.experiments.ExperimentsContainer;
import com.meldalio.core.android.util.PackageManagerChecker;
import com.meldalio.logbook.common.bundle.BuyBundleVisibility;
import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore;
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker;
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.glucometer.targetrange.UserTargetRangeHelper;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.os.settings.AutoTimeSettingsProvider;
import com.meldalio.logbook.common.payoroffering.PayorOfferingOrderStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.common.time.CurrentDateProvider;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;
import com.meldalio.logbook.gridview.cards.visibility.coaching.CoachVisibility;
import com.meldalio.rpc.api.key.KeyHolder;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no instance of its own: every get() call builds a new service. Any sharing or
 * single-instance behaviour has to come from whatever wraps this factory.
 */
public final class CardsVisibilityService_Factory implements Factory<CardsVisibilityService> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs. This
   * also means a slow or cyclic dependency is not touched when the factory is built.
   */
  private final Provider<SharedPreferences> coreSharedPrefsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<RocheOrderState> rocheOrderStateUtilProvider;

  private final Provider<GlucometerAvailabilityChecker> deviceAvailabilityCheckerProvider;

  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  private final Provider<ConnectedGlucometerStore> glucometerStoreProvider;

  private final Provider<ConnectedPumpStore> connectedPumpStoreProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<ExperimentsContainer> experimentsContainerProvider;

  private final Provider<InboundCoachServiceProxy> coachServiceProvider;

  private final Provider<CoachVisibility> coachWelcomeVisibilityProvider;

  private final Provider<PayorOfferingOrderStore> payorOrdersStoreProvider;

  private final Provider<DataService> dataServiceProvider;

  /**
   * Holds a Provider of CurrentDateProvider. newInstance names the matching parameter currentDate,
   * so the field, parameter and type names all differ slightly. The same applies to
   * currentTimeProvider and autoTimeSettingsProvider below.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<BuyBundleVisibility> buyBundleVisibilityProvider;

  private final Provider<UserTargetRangeHelper> userTargetRangeHelperProvider;

  private final Provider<KeyHolder> keyHolderProvider;

  private final Provider<PackageManagerChecker> packageManagerCheckerProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * The parameter order here, in create, in get() and in newInstance must stay identical. Every
   * argument is positional, so adding, removing or reordering a dependency means editing all four
   * lists together.
   */
  public CardsVisibilityService_Factory(Provider<SharedPreferences> coreSharedPrefsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<RocheOrderState> rocheOrderStateUtilProvider,
      Provider<GlucometerAvailabilityChecker> deviceAvailabilityCheckerProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<ConnectedGlucometerStore> glucometerStoreProvider,
      Provider<ConnectedPumpStore> connectedPumpStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<ExperimentsContainer> experimentsContainerProvider,
      Provider<InboundCoachServiceProxy> coachServiceProvider,
      Provider<CoachVisibility> coachWelcomeVisibilityProvider,
      Provider<PayorOfferingOrderStore> payorOrdersStoreProvider,
      Provider<DataService> dataServiceProvider, Provider<CurrentDateProvider> currentDateProvider,
      Provider<BuyBundleVisibility> buyBundleVisibilityProvider,
      Provider<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider<KeyHolder> keyHolderProvider,
      Provider<PackageManagerChecker> packageManagerCheckerProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    // Only stores the providers and calls none of them, so the constructor cannot fail because of
    // a dependency.
    this.coreSharedPrefsProvider = coreSharedPrefsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.rocheOrderStateUtilProvider = rocheOrderStateUtilProvider;
    this.deviceAvailabilityCheckerProvider = deviceAvailabilityCheckerProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
    this.glucometerStoreProvider = glucometerStoreProvider;
    this.connectedPumpStoreProvider = connectedPumpStoreProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.experimentsContainerProvider = experimentsContainerProvider;
    this.coachServiceProvider = coachServiceProvider;
    this.coachWelcomeVisibilityProvider = coachWelcomeVisibilityProvider;
    this.payorOrdersStoreProvider = payorOrdersStoreProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.currentDateProvider = currentDateProvider;
    this.buyBundleVisibilityProvider = buyBundleVisibilityProvider;
    this.userTargetRangeHelperProvider = userTargetRangeHelperProvider;
    this.keyHolderProvider = keyHolderProvider;
    this.packageManagerCheckerProvider = packageManagerCheckerProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.autoTimeSettingsProvider = autoTimeSettingsProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  /**
   * Calls get() on all twenty-three providers from left to right, then passes the results to
   * newInstance. If a provider throws, the exception propagates and no service is created,
   * although providers earlier in the list have already been resolved.
   */
  @Override
  public CardsVisibilityService get() {
    return newInstance(coreSharedPrefsProvider.get(), userPreferencesProvider.get(), userSettingsProvider.get(), rocheOrderStateUtilProvider.get(), deviceAvailabilityCheckerProvider.get(), userTherapyDeviceStoreProvider.get(), glucometerStoreProvider.get(), connectedPumpStoreProvider.get(), pumpControlUsageProvider.get(), experimentsContainerProvider.get(), coachServiceProvider.get(), coachWelcomeVisibilityProvider.get(), payorOrdersStoreProvider.get(), dataServiceProvider.get(), currentDateProvider.get(), buyBundleVisibilityProvider.get(), userTargetRangeHelperProvider.get(), keyHolderProvider.get(), packageManagerCheckerProvider.get(), currentTimeProvider.get(), enabledFeatureStoreProvider.get(), autoTimeSettingsProvider.get(), userProfileStoreProvider.get());
  }

  /**
   * Exists so callers can obtain the factory without using the constructor. It adds no checks or
   * caching.
   */
  public static CardsVisibilityService_Factory create(
      Provider<SharedPreferences> coreSharedPrefsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<RocheOrderState> rocheOrderStateUtilProvider,
      Provider<GlucometerAvailabilityChecker> deviceAvailabilityCheckerProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<ConnectedGlucometerStore> glucometerStoreProvider,
      Provider<ConnectedPumpStore> connectedPumpStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<ExperimentsContainer> experimentsContainerProvider,
      Provider<InboundCoachServiceProxy> coachServiceProvider,
      Provider<CoachVisibility> coachWelcomeVisibilityProvider,
      Provider<PayorOfferingOrderStore> payorOrdersStoreProvider,
      Provider<DataService> dataServiceProvider, Provider<CurrentDateProvider> currentDateProvider,
      Provider<BuyBundleVisibility> buyBundleVisibilityProvider,
      Provider<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider<KeyHolder> keyHolderProvider,
      Provider<PackageManagerChecker> packageManagerCheckerProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new CardsVisibilityService_Factory(coreSharedPrefsProvider, userPreferencesProvider, userSettingsProvider, rocheOrderStateUtilProvider, deviceAvailabilityCheckerProvider, userTherapyDeviceStoreProvider, glucometerStoreProvider, connectedPumpStoreProvider, pumpControlUsageProvider, experimentsContainerProvider, coachServiceProvider, coachWelcomeVisibilityProvider, payorOrdersStoreProvider, dataServiceProvider, currentDateProvider, buyBundleVisibilityProvider, userTargetRangeHelperProvider, keyHolderProvider, packageManagerCheckerProvider, currentTimeProvider, enabledFeatureStoreProvider, autoTimeSettingsProvider, userProfileStoreProvider);
  }

  /**
   * Builds the service directly from resolved objects, with no providers involved. Its argument
   * order mirrors the CardsVisibilityService constructor, so a change to that constructor must be
   * copied here.
   */
  public static CardsVisibilityService newInstance(SharedPreferences coreSharedPrefs,
      UserPreferences userPreferences, UserSettings userSettings,
      RocheOrderState rocheOrderStateUtil,
      GlucometerAvailabilityChecker deviceAvailabilityChecker,
      UserTherapyDeviceStore userTherapyDeviceStore, ConnectedGlucometerStore glucometerStore,
      ConnectedPumpStore connectedPumpStore, PumpControlUsage pumpControlUsage,
      ExperimentsContainer experimentsContainer, InboundCoachServiceProxy coachService,
      CoachVisibility coachWelcomeVisibility, PayorOfferingOrderStore payorOrdersStore,
      DataService dataService, CurrentDateProvider currentDate,
      BuyBundleVisibility buyBundleVisibility, UserTargetRangeHelper userTargetRangeHelper,
      KeyHolder keyHolder, PackageManagerChecker packageManagerChecker,
      CurrentTimeProvider currentTime, EnabledFeatureStore enabledFeatureStore,
      AutoTimeSettingsProvider autoTimeSettings, UserProfileStore userProfileStore) {
    return new CardsVisibilityService(coreSharedPrefs, userPreferences, userSettings, rocheOrderStateUtil, deviceAvailabilityChecker, userTherapyDeviceStore, glucometerStore, connectedPumpStore, pumpControlUsage, experimentsContainer, coachService, coachWelcomeVisibility, payorOrdersStore, dataService, currentDate, buyBundleVisibility, userTargetRangeHelper, keyHolder, packageManagerChecker, currentTime, enabledFeatureStore, autoTimeSettings, userProfileStore);
  }
}
