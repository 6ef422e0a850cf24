/*
 * Builds DefaultCardsVisibilityService objects for Dagger from 23 providers, one per constructor
 * argument. create or the constructor only stores the providers. Each later get() resolves all of
 * them and passes the values to newInstance, which calls the service constructor positionally.
 * newInstance can also be called directly with ready objects, which skips the providers entirely.
 * get() itself constructs a new service on every call, so any reuse of a service, or sharing of a
 * dependency between services, comes from how the surrounding component scopes this factory and
 * the providers.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility;

import android.content.SharedPreferences;

import com.meldalio.android.coaching.InboundCoachServiceProxy;
import com.meldalio.android.database.DataService;
import com.meldalio.logbook.common.accuchekaccount.usecase.WasMigratedToAccuChekAccountUseCase;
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
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider;
import com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching.CoachVisibility;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCardsVisibilityService_Factory implements Factory<DefaultCardsVisibilityService> {
  /**
   * Each field holds its provider as given, unresolved. Six names end in Provider because the
   * dependency type is itself named that way: autoTimeSettingsProvider, currentTimeProvider,
   * enabledFeatureProvider, therapyConfigurationProvider, userSessionProvider and
   * ralneNexSyncCardStateProvider. Calling get() on any of them yields that dependency, not
   * another Dagger provider. In newInstance the same names refer to the resolved objects.
   */
  private final Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<InboundCoachServiceProxy> coachServiceProvider;

  /**
   * The value from this provider becomes the coachWelcomeVisibility constructor argument, which is
   * the fourth position.
   */
  private final Provider<CoachVisibility> coachWelcomeVisibilityProvider;

  /**
   * Whichever SharedPreferences binding supplies this provider decides which preferences the
   * service receives as coreSharedPrefs.
   */
  private final Provider<SharedPreferences> coreSharedPrefsProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DataService> dataServiceProvider;

  /**
   * This field sits before deviceStoreProvider on purpose. The service constructor takes
   * glucometerOrderChecker before deviceStore, and get() reads the fields in that order.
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
   * This field and the next come after the alphabetically ordered ones because they are the last
   * two constructor arguments. Moving them would put the values in the wrong constructor slots.
   */
  private final Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider;

  private final Provider<WasMigratedToAccuChekAccountUseCase> wasMigratedToAccuChekAccountProvider;

  /**
   * Stores the providers and does nothing else, so building the factory never creates a
   * dependency. Both the cost of resolving them and any failure while doing so are deferred to
   * get(). All 23 parameter types differ, so passing providers in the wrong order fails to compile
   * instead of mixing up dependencies.
   */
  public DefaultCardsVisibilityService_Factory(
      Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<InboundCoachServiceProxy> coachServiceProvider,
      Provider<CoachVisibility> coachWelcomeVisibilityProvider,
      Provider<SharedPreferences> coreSharedPrefsProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DataService> dataServiceProvider,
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
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UserStore> userStoreProvider,
      Provider<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider,
      Provider<WasMigratedToAccuChekAccountUseCase> wasMigratedToAccuChekAccountProvider) {
    // Assignments follow the parameter order. The fields are final, so the set of providers is
    // fixed for the life of the factory.
    this.autoTimeSettingsProvider = autoTimeSettingsProvider;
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
    this.ralneNexSyncCardStateProvider = ralneNexSyncCardStateProvider;
    this.wasMigratedToAccuChekAccountProvider = wasMigratedToAccuChekAccountProvider;
  }

  /**
   * Resolves the providers left to right in the service constructor's order and hands the results
   * to newInstance.
   */
  @Override
  public DefaultCardsVisibilityService get() {
    // All 23 get() calls finish before the service is constructed. If one throws, no service is
    // built, though providers resolved before it may already have created their objects. For
    // example, if deviceStoreProvider throws, the eight providers before it have already run and
    // the fourteen after it have not.
    return newInstance(autoTimeSettingsProvider.get(), checkPermissionUseCaseProvider.get(), coachServiceProvider.get(), coachWelcomeVisibilityProvider.get(), coreSharedPrefsProvider.get(), currentTimeProvider.get(), dataServiceProvider.get(), glucometerOrderCheckerProvider.get(), deviceStoreProvider.get(), enabledFeatureProvider.get(), historySyncRepoProvider.get(), keyHolderProvider.get(), pediatricMitigationStoreProvider.get(), rocheOrderStateUtilProvider.get(), therapyConfigurationProvider.get(), userPreferencesProvider.get(), userProfileStoreProvider.get(), userSessionProvider.get(), userStoreProvider.get(), userTargetRangeHelperProvider.get(), userTherapyDeviceStoreProvider.get(), ralneNexSyncCardStateProvider.get(), wasMigratedToAccuChekAccountProvider.get());
  }

  /**
   * Static entry point with the same argument order as the public constructor. Like the
   * constructor, it resolves nothing.
   */
  public static DefaultCardsVisibilityService_Factory create(
      Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<InboundCoachServiceProxy> coachServiceProvider,
      Provider<CoachVisibility> coachWelcomeVisibilityProvider,
      Provider<SharedPreferences> coreSharedPrefsProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DataService> dataServiceProvider,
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
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UserStore> userStoreProvider,
      Provider<UserTargetRangeHelper> userTargetRangeHelperProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider,
      Provider<WasMigratedToAccuChekAccountUseCase> wasMigratedToAccuChekAccountProvider) {
    return new DefaultCardsVisibilityService_Factory(autoTimeSettingsProvider, checkPermissionUseCaseProvider, coachServiceProvider, coachWelcomeVisibilityProvider, coreSharedPrefsProvider, currentTimeProvider, dataServiceProvider, glucometerOrderCheckerProvider, deviceStoreProvider, enabledFeatureProvider, historySyncRepoProvider, keyHolderProvider, pediatricMitigationStoreProvider, rocheOrderStateUtilProvider, therapyConfigurationProvider, userPreferencesProvider, userProfileStoreProvider, userSessionProvider, userStoreProvider, userTargetRangeHelperProvider, userTherapyDeviceStoreProvider, ralneNexSyncCardStateProvider, wasMigratedToAccuChekAccountProvider);
  }

  /**
   * Builds the service from values that are already resolved, with no providers involved. The
   * parameter order is not alphabetical: glucometerOrderChecker comes before deviceStore, and
   * ralneNexSyncCardStateProvider and wasMigratedToAccuChekAccount come last. This order matches
   * the positional arguments of the DefaultCardsVisibilityService constructor, so a change to that
   * constructor has to be mirrored here and in get(). Some parameter names differ from the
   * provider field names, for example coachService for coachServiceProvider and
   * rocheOrderStateUtil for a RocheOrderState. Their positions are what matter.
   */
  public static DefaultCardsVisibilityService newInstance(
      AutoTimeSettingsProvider autoTimeSettingsProvider,
      CheckPermissionUseCase checkPermissionUseCase, InboundCoachServiceProxy coachService,
      CoachVisibility coachWelcomeVisibility, SharedPreferences coreSharedPrefs,
      CurrentTimeProvider currentTimeProvider, DataService dataService,
      GlucometerOrderChecker glucometerOrderChecker, DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider, HistorySyncRepository historySyncRepo,
      KeyHolder keyHolder, PediatricMitigationStore pediatricMitigationStore,
      RocheOrderState rocheOrderStateUtil, TherapyConfigurationProvider therapyConfigurationProvider,
      UserPreferences userPreferences, UserProfileStore userProfileStore,
      UserSessionProvider userSessionProvider, UserStore userStore,
      UserTargetRangeHelper userTargetRangeHelper, UserTherapyDeviceStore userTherapyDeviceStore,
      RalneNexSyncCardStateProvider ralneNexSyncCardStateProvider,
      WasMigratedToAccuChekAccountUseCase wasMigratedToAccuChekAccount) {
    // Passes every argument straight through with no null check or defaulting. A null from a
    // provider or from a direct caller therefore reaches the service constructor unchanged.
    return new DefaultCardsVisibilityService(autoTimeSettingsProvider, checkPermissionUseCase, coachService, coachWelcomeVisibility, coreSharedPrefs, currentTimeProvider, dataService, glucometerOrderChecker, deviceStore, enabledFeatureProvider, historySyncRepo, keyHolder, pediatricMitigationStore, rocheOrderStateUtil, therapyConfigurationProvider, userPreferences, userProfileStore, userSessionProvider, userStore, userTargetRangeHelper, userTherapyDeviceStore, ralneNexSyncCardStateProvider, wasMigratedToAccuChekAccount);
  }
}
