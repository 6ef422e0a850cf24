/*
 * Builds DefaultCardsVisibilityService instances for dependency injection by holding one
 * javax.inject Provider for each constructor dependency, twenty-three in all. The constructor and
 * the static create method only store the providers and resolve nothing. Each get call asks every
 * provider for its value in a fixed order and passes the results to newInstance, which calls the
 * service constructor. Callers that already hold the dependencies can skip the providers and call
 * newInstance directly. The factory keeps no service instance of its own, so each get call
 * constructs a new one.
 */
package com.meldalio.logbook.gridview.cards.visibility;

import android.content.SharedPreferences;

import com.meldalio.android.coaching.InboundCoachServiceProxy;
import com.meldalio.android.database.DataService;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker;
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper;
import com.meldalio.logbook.gridview.cards.visibility.coaching.CoachVisibility;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a javax.inject Provider, so injection code can ask
 * it for a DefaultCardsVisibilityService like any other provider. Every field is final and
 * assigned once, in the constructor.
 */
public final class DefaultCardsVisibilityService_Factory implements Factory<DefaultCardsVisibilityService> {
  /**
   * Each field keeps one dependency as an unresolved provider, so creating the factory builds no
   * dependency. Whether a provider hands back a shared object or a fresh one on each get is
   * decided by that provider, not by this class.
   */
  private final Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  /**
   * Typed to InboundCoachServiceProxy, while ProCoachVisibility_Factory in the coaching package
   * asks for InboundCoachService. The service therefore receives the proxy type, which is filled
   * by its own binding.
   */
  private final Provider<InboundCoachServiceProxy> coachServiceProvider;

  private final Provider<CoachVisibility> coachWelcomeVisibilityProvider;

  /**
   * Supplies an Android SharedPreferences. TeaserCoachVisibility_Factory takes a separately named
   * SharedPreferences provider, so whether both see the same preferences file depends on how each
   * one is bound.
   */
  private final Provider<SharedPreferences> coreSharedPrefsProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DataService> dataServiceProvider;

  /**
   * Declared between the data service and device store providers to match its slot in the
   * constructor, create, get and newInstance argument lists. If a dependency is added or moved,
   * its position must stay aligned across all four.
   */
  private final Provider<GlucometerOrderChecker> glucometerOrderCheckerProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<HistorySyncRepository> historySyncRepoProvider;

  private final Provider<KeyHolder> keyHolderProvider;

  private final Provider<PediatricMitigationStore> pediatricMitigationStoreProvider;

  private final Provider<RocheOrderState> rocheOrderStateUtilProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<UserTargetRangeHelper> userTargetRangeHelperProvider;

  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  /**
   * Only stores the providers and never calls get on any of them, so creating the factory triggers
   * no dependency construction. A null provider is accepted here and fails with a
   * NullPointerException only when get reaches it.
   */
  public DefaultCardsVisibilityService_Factory(
      Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<InboundCoachServiceProxy> coachServiceProvider,
      Provider<CoachVisibility> coachWelcomeVisibilityProvider,
      Provider<SharedPreferences> coreSharedPrefsProvider,
      Provider<CurrentTimeProvider> currentTimeProvider, Provider<DataService> dataServiceProvider,
      Provider<GlucometerOrderChecker> glucometerOrderCheckerProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<HistorySyncRepository> historySyncRepoProvider,
      Provider<KeyHolder> keyHolderProvider,
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider,
      Provider<RocheOrderState> rocheOrderStateUtilProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionProvider> userSessionProvider, Provider<UserStore> userStoreProvider,
      Provider<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider) {
    // The assignments follow parameter order. Provider generics are invariant and every type
    // argument differs, so swapping two provider arguments at a call site is a compile error
    // rather than a silent mix-up.
    this.autoTimeSettingsProvider = autoTimeSettingsProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.canUserPurchaseBundleProvider = canUserPurchaseBundleProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.coachServiceProvider = coachServiceProvider;
    this.coachWelcomeVisibilityProvider = coachWelcomeVisibilityProvider;
    this.coreSharedPrefsProvider = coreSharedPrefsProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.glucometerOrderCheckerProvider = glucometerOrderCheckerProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.historySyncRepoProvider = historySyncRepoProvider;
    this.keyHolderProvider = keyHolderProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
    this.rocheOrderStateUtilProvider = rocheOrderStateUtilProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.userStoreProvider = userStoreProvider;
    this.userTargetRangeHelperProvider = userTargetRangeHelperProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
  }

  /**
   * Resolves all twenty-three providers left to right, in the order the arguments are written, and
   * hands the values to newInstance. If a provider throws, later providers are never asked and no
   * service is built. For example, a failing glucometerOrderCheckerProvider is the tenth call, so
   * the first nine values have already been resolved and the remaining thirteen are untouched.
   */
  @Override
  public DefaultCardsVisibilityService get() {
    return newInstance(autoTimeSettingsProvider.get(), bluetoothAdapterProvider.get(), canUserPurchaseBundleProvider.get(), checkPermissionUseCaseProvider.get(), coachServiceProvider.get(), coachWelcomeVisibilityProvider.get(), coreSharedPrefsProvider.get(), currentTimeProvider.get(), dataServiceProvider.get(), glucometerOrderCheckerProvider.get(), deviceStoreProvider.get(), enabledFeatureProvider.get(), historySyncRepoProvider.get(), keyHolderProvider.get(), pediatricMitigationStoreProvider.get(), rocheOrderStateUtilProvider.get(), therapyConfigurationProvider.get(), userPreferencesProvider.get(), userProfileStoreProvider.get(), userSessionProvider.get(), userStoreProvider.get(), userTargetRangeHelperProvider.get(), userTherapyDeviceStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order, so wiring code can obtain
   * the factory through a method call. Like the constructor, it resolves no provider.
   */
  public static DefaultCardsVisibilityService_Factory create(
      Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<InboundCoachServiceProxy> coachServiceProvider,
      Provider<CoachVisibility> coachWelcomeVisibilityProvider,
      Provider<SharedPreferences> coreSharedPrefsProvider,
      Provider<CurrentTimeProvider> currentTimeProvider, Provider<DataService> dataServiceProvider,
      Provider<GlucometerOrderChecker> glucometerOrderCheckerProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<HistorySyncRepository> historySyncRepoProvider,
      Provider<KeyHolder> keyHolderProvider,
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider,
      Provider<RocheOrderState> rocheOrderStateUtilProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionProvider> userSessionProvider, Provider<UserStore> userStoreProvider,
      Provider<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider) {
    return new DefaultCardsVisibilityService_Factory(autoTimeSettingsProvider, bluetoothAdapterProvider, canUserPurchaseBundleProvider, checkPermissionUseCaseProvider, coachServiceProvider, coachWelcomeVisibilityProvider, coreSharedPrefsProvider, currentTimeProvider, dataServiceProvider, glucometerOrderCheckerProvider, deviceStoreProvider, enabledFeatureProvider, historySyncRepoProvider, keyHolderProvider, pediatricMitigationStoreProvider, rocheOrderStateUtilProvider, therapyConfigurationProvider, userPreferencesProvider, userProfileStoreProvider, userSessionProvider, userStoreProvider, userTargetRangeHelperProvider, userTherapyDeviceStoreProvider);
  }

  /**
   * Builds the service directly from already resolved dependencies and bypasses the providers, so
   * it can be called without a factory instance. Because get delegates here, this is the only
   * place that calls the DefaultCardsVisibilityService constructor.
   */
  public static DefaultCardsVisibilityService newInstance(
      AutoTimeSettingsProvider autoTimeSettingsProvider, BluetoothAdapter bluetoothAdapter,
      CanUserPurchaseBundleUseCase canUserPurchaseBundleUseCase,
      CheckPermissionUseCase checkPermissionUseCase, InboundCoachServiceProxy coachService,
      CoachVisibility coachWelcomeVisibility, SharedPreferences coreSharedPrefs,
      CurrentTimeProvider currentTimeProvider, DataService dataService,
      GlucometerOrderChecker glucometerOrderChecker, DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider, HistorySyncRepository historySyncRepo,
      KeyHolder keyHolder, PediatricMitigationStore pediatricMitigationStore,
      RocheOrderState rocheOrderStateUtil,
      TherapyConfigurationProvider therapyConfigurationProvider,
      UserPreferences userPreferences, UserProfileStore userProfileStore,
      UserSessionProvider userSessionProvider, UserStore userStore,
      UserTargetRangeHelper userTargetRangeHelper, UserTherapyDeviceStore userTherapyDeviceStore) {
    // Passes every argument straight through in the same order. Nothing here caches the result, so
    // each call yields a new service object.
    return new DefaultCardsVisibilityService(autoTimeSettingsProvider, bluetoothAdapter, canUserPurchaseBundleUseCase, checkPermissionUseCase, coachService, coachWelcomeVisibility, coreSharedPrefs, currentTimeProvider, dataService, glucometerOrderChecker, deviceStore, enabledFeatureProvider, historySyncRepo, keyHolder, pediatricMitigationStore, rocheOrderStateUtil, therapyConfigurationProvider, userPreferences, userProfileStore, userSessionProvider, userStore, userTargetRangeHelper, userTherapyDeviceStore);
  }
}
