/*
 * Builds DefaultLogoutUseCase objects for Dagger from 42 injected Provider instances. create hands
 * the providers to the private constructor, which only stores them, so nothing is resolved until
 * get() is called. Each get() asks every provider for its value once, casts it to the matching
 * parameter type and passes the results to newInstance. newInstance calls the DefaultLogoutUseCase
 * constructor with the same argument order. newInstance can also be called on its own with ready
 * instances, which skips the providers entirely. Because every provider has the same raw Provider
 * type, the position of each argument in create, the constructor, get() and newInstance is what
 * keeps the four lists matched.
 */
package com.meldalio.logbook.product.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.common.avatar.AvatarStore;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.imageloader.WipeImageLoaderCacheUseCase;
import com.meldalio.logbook.common.io.ImageFileService;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.logout.DataServiceCleaner;
import com.meldalio.logbook.common.logout.LogEntryPersistenceCleaner;
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache;
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient;
import com.meldalio.logbook.common.notification.devicetoken.UnregisterAndDeleteDeviceTokenUseCase;
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper;
import com.meldalio.logbook.common.realminstancecache.RealmInstanceCache;
import com.meldalio.logbook.common.reminder.ReminderService;
import com.meldalio.logbook.common.rpc.api.RPC;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userscope.di.UserComponentSwitcher;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usersession.usecase.InvalidateTokenAndDeleteSessionUseCase;
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.RpmContentStateProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.ClearRemotePatientMonitoringDataUseCase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RPMEnabledUseCase;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitService;
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore;
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider;
import com.meldalio.logbook.feature.pro.state.ProSubscriptionStorage;
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService;
import com.meldalio.logbook.feature.testsection.enabledfeatures.RecentlyUsedFeaturesStore;
import com.meldalio.logbook.integration.device.UnpairAndRemoveAllDevicesUseCase;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityUploader;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultLogoutUseCase_Factory implements Factory {
  /**
   * Every field has the same declared type Provider, so the compiler cannot tell them apart. Only the
   * cast in get() ties each field to the type it must yield.
   */
  private final Provider accountUsageModeCacheProvider;

  private final Provider avatarStoreProvider;

  private final Provider bolusCalculatorTraceabilityUploaderProvider;

  /**
   * Several field and parameter names drop the UseCase suffix of the type they yield, here and for
   * invalidateTokenAndDeleteSession, unregisterAndDeleteDeviceToken and wipeImageLoaderCache. The
   * type that is actually required is the one named in the cast in get().
   */
  private final Provider clearRemotePatientMonitoringDataProvider;

  private final Provider contextProvider;

  private final Provider dataServiceCleanerProvider;

  private final Provider deviceConnectionManagerProvider;

  private final Provider dismissedCardsStoreProvider;

  /**
   * This field is not itself a DispatcherProvider. It is a Dagger Provider whose get() must yield
   * a DispatcherProvider, as the cast in get() requires, and that value is passed to newInstance
   * as dispatcher.
   */
  private final Provider dispatcherProvider;

  private final Provider enabledFeatureStoreProvider;

  private final Provider googleFitServiceProvider;

  private final Provider ignoredBatteryOptimizationSuggestionStoreProvider;

  private final Provider imageFileServiceProvider;

  private final Provider invalidateTokenAndDeleteSessionProvider;

  private final Provider logEntryPersistenceCleanerProvider;

  /**
   * The field name matches the type it yields, RalneNexSyncCardStateProvider. The field's own
   * declared type is still the raw Dagger Provider that wraps that object.
   */
  private final Provider ralneNexSyncCardStateProvider;

  private final Provider proSubSubscriptionStorageProvider;

  private final Provider recentlyUsedFeaturesStoreProvider;

  private final Provider realmInstanceCacheProvider;

  private final Provider reminderServiceProvider;

  private final Provider reportDownloadWorkerServiceProvider;

  /**
   * rpcProvider, rpcKeyHolderProvider and rpcStatusProvider are resolved separately into RPC,
   * KeyHolder and RPCStatus, and nothing in this factory ties the three values to each other.
   */
  private final Provider rpcProvider;

  private final Provider rpcKeyHolderProvider;

  private final Provider rpcStatusProvider;

  /**
   * The field name matches the yielded type, as with ralneNexSyncCardStateProvider: get() casts
   * its value to RpmContentStateProvider.
   */
  private final Provider rpmContentStateProvider;

  private final Provider rpmEnabledUseCaseProvider;

  private final Provider sharedOkHttpClientProvider;

  /**
   * The three SharedPreferences providers yield the same type, so no cast in get() can catch a
   * mix-up. If app-config, core and user are passed to create in another order, the code still
   * compiles and runs, and DefaultLogoutUseCase gets the wrong SharedPreferences in each slot.
   */
  private final Provider sharedPreferencesAppConfigProvider;

  /**
   * This core slot must stay between the app-config and user slots in every parameter list,
   * because position alone separates them.
   */
  private final Provider sharedPreferencesCoreProvider;

  /**
   * This is the last of the three SharedPreferences slots, passed to newInstance as
   * sharedPreferencesUser.
   */
  private final Provider sharedPreferencesUserProvider;

  private final Provider syncCoordinatorProvider;

  /**
   * get() casts this value to IoCoroutineScope, and newInstance receives it as syncScope.
   */
  private final Provider syncScopeProvider;

  private final Provider unpairAndRemoveAllDevicesUseCaseProvider;

  private final Provider unregisterAndDeleteDeviceTokenProvider;

  private final Provider userComponentSwitcherProvider;

  private final Provider userDataDownloadServiceProvider;

  private final Provider userPreferencesProvider;

  /**
   * The field's own type is the Dagger Provider, while the value it yields must be a
   * UserSessionProvider.
   */
  private final Provider userSessionProvider;

  private final Provider userStoreProvider;

  private final Provider wipeImageLoaderCacheProvider;

  private final Provider expandedDarkModeWarningStoreProvider;

  /**
   * expandedDarkModeWarningStoreProvider and this field are the 41st and 42nd entries in create,
   * the constructor, get() and newInstance. A new dependency has to be added at the same position
   * in all four lists, or the arguments shift and land in the wrong slots.
   */
  private final Provider pririmexWrapperProvider;

  /**
   * The constructor is private, so instances come only from create. It stores each provider as
   * given and does no null checks, so a null provider fails with a NullPointerException only when
   * get() reaches it.
   */
  private DefaultLogoutUseCase_Factory(
      Provider accountUsageModeCacheProvider,
      Provider avatarStoreProvider,
      Provider bolusCalculatorTraceabilityUploaderProvider,
      Provider clearRemotePatientMonitoringDataProvider,
      Provider contextProvider, Provider dataServiceCleanerProvider,
      Provider deviceConnectionManagerProvider,
      Provider dismissedCardsStoreProvider,
      Provider dispatcherProvider,
      Provider enabledFeatureStoreProvider,
      Provider googleFitServiceProvider,
      Provider ignoredBatteryOptimizationSuggestionStoreProvider,
      Provider imageFileServiceProvider,
      Provider invalidateTokenAndDeleteSessionProvider,
      Provider logEntryPersistenceCleanerProvider,
      Provider ralneNexSyncCardStateProvider,
      Provider proSubSubscriptionStorageProvider,
      Provider recentlyUsedFeaturesStoreProvider,
      Provider realmInstanceCacheProvider,
      Provider reminderServiceProvider,
      Provider reportDownloadWorkerServiceProvider,
      Provider rpcProvider, Provider rpcKeyHolderProvider,
      Provider rpcStatusProvider,
      Provider rpmContentStateProvider,
      Provider rpmEnabledUseCaseProvider,
      Provider sharedOkHttpClientProvider,
      Provider sharedPreferencesAppConfigProvider,
      Provider sharedPreferencesCoreProvider,
      Provider sharedPreferencesUserProvider,
      Provider syncCoordinatorProvider,
      Provider syncScopeProvider,
      Provider unpairAndRemoveAllDevicesUseCaseProvider,
      Provider unregisterAndDeleteDeviceTokenProvider,
      Provider userComponentSwitcherProvider,
      Provider userDataDownloadServiceProvider,
      Provider userPreferencesProvider,
      Provider userSessionProvider,
      Provider userStoreProvider,
      Provider wipeImageLoaderCacheProvider,
      Provider expandedDarkModeWarningStoreProvider,
      Provider pririmexWrapperProvider) {
    // The assignments follow the parameter order. Because the fields are final, the set of
    // providers is fixed for the life of this factory.
    this.accountUsageModeCacheProvider = accountUsageModeCacheProvider;
    this.avatarStoreProvider = avatarStoreProvider;
    this.bolusCalculatorTraceabilityUploaderProvider = bolusCalculatorTraceabilityUploaderProvider;
    this.clearRemotePatientMonitoringDataProvider = clearRemotePatientMonitoringDataProvider;
    this.contextProvider = contextProvider;
    this.dataServiceCleanerProvider = dataServiceCleanerProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.googleFitServiceProvider = googleFitServiceProvider;
    this.ignoredBatteryOptimizationSuggestionStoreProvider = ignoredBatteryOptimizationSuggestionStoreProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
    this.invalidateTokenAndDeleteSessionProvider = invalidateTokenAndDeleteSessionProvider;
    this.logEntryPersistenceCleanerProvider = logEntryPersistenceCleanerProvider;
    this.ralneNexSyncCardStateProvider = ralneNexSyncCardStateProvider;
    this.proSubSubscriptionStorageProvider = proSubSubscriptionStorageProvider;
    this.recentlyUsedFeaturesStoreProvider = recentlyUsedFeaturesStoreProvider;
    this.realmInstanceCacheProvider = realmInstanceCacheProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.reportDownloadWorkerServiceProvider = reportDownloadWorkerServiceProvider;
    this.rpcProvider = rpcProvider;
    this.rpcKeyHolderProvider = rpcKeyHolderProvider;
    this.rpcStatusProvider = rpcStatusProvider;
    this.rpmContentStateProvider = rpmContentStateProvider;
    this.rpmEnabledUseCaseProvider = rpmEnabledUseCaseProvider;
    this.sharedOkHttpClientProvider = sharedOkHttpClientProvider;
    this.sharedPreferencesAppConfigProvider = sharedPreferencesAppConfigProvider;
    this.sharedPreferencesCoreProvider = sharedPreferencesCoreProvider;
    this.sharedPreferencesUserProvider = sharedPreferencesUserProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.syncScopeProvider = syncScopeProvider;
    this.unpairAndRemoveAllDevicesUseCaseProvider = unpairAndRemoveAllDevicesUseCaseProvider;
    this.unregisterAndDeleteDeviceTokenProvider = unregisterAndDeleteDeviceTokenProvider;
    this.userComponentSwitcherProvider = userComponentSwitcherProvider;
    this.userDataDownloadServiceProvider = userDataDownloadServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.userStoreProvider = userStoreProvider;
    this.wipeImageLoaderCacheProvider = wipeImageLoaderCacheProvider;
    this.expandedDarkModeWarningStoreProvider = expandedDarkModeWarningStoreProvider;
    this.pririmexWrapperProvider = pririmexWrapperProvider;
  }

  /**
   * newInstance always runs the constructor, so every call returns a new DefaultLogoutUseCase.
   * Whether its dependencies are shared between calls depends only on what each provider returns.
   */
  @Override
  public DefaultLogoutUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order and
    // each exactly once per get(). If one throws, or returns an object whose cast fails with
    // ClassCastException, the later providers are not queried and no use case is created. For
    // example, if reminderServiceProvider throws as the 20th argument, the 21st to 42nd are never
    // touched.
    return newInstance((AccountUsageModeCache) accountUsageModeCacheProvider.get(),
        (AvatarStore) avatarStoreProvider.get(),
        (BolusCalculatorTraceabilityUploader) bolusCalculatorTraceabilityUploaderProvider.get(),
        (ClearRemotePatientMonitoringDataUseCase) clearRemotePatientMonitoringDataProvider.get(),
        (Context) contextProvider.get(),
        (DataServiceCleaner) dataServiceCleanerProvider.get(),
        (DeviceConnectionManager) deviceConnectionManagerProvider.get(),
        (DismissedCardsStore) dismissedCardsStoreProvider.get(),
        (DispatcherProvider) dispatcherProvider.get(),
        (EnabledFeatureStore) enabledFeatureStoreProvider.get(),
        (GoogleFitService) googleFitServiceProvider.get(),
        (IgnoredBatteryOptimizationSuggestionStore) ignoredBatteryOptimizationSuggestionStoreProvider.get(),
        (ImageFileService) imageFileServiceProvider.get(),
        (InvalidateTokenAndDeleteSessionUseCase) invalidateTokenAndDeleteSessionProvider.get(),
        (LogEntryPersistenceCleaner) logEntryPersistenceCleanerProvider.get(),
        (RalneNexSyncCardStateProvider) ralneNexSyncCardStateProvider.get(),
        (ProSubscriptionStorage) proSubSubscriptionStorageProvider.get(),
        (RecentlyUsedFeaturesStore) recentlyUsedFeaturesStoreProvider.get(),
        (RealmInstanceCache) realmInstanceCacheProvider.get(),
        (ReminderService) reminderServiceProvider.get(),
        (ReportDownloadWorkerService) reportDownloadWorkerServiceProvider.get(),
        (RPC) rpcProvider.get(),
        (KeyHolder) rpcKeyHolderProvider.get(),
        (RPCStatus) rpcStatusProvider.get(),
        (RpmContentStateProvider) rpmContentStateProvider.get(),
        (RPMEnabledUseCase) rpmEnabledUseCaseProvider.get(),
        (SharedOkHttpClient) sharedOkHttpClientProvider.get(),
        (SharedPreferences) sharedPreferencesAppConfigProvider.get(),
        (SharedPreferences) sharedPreferencesCoreProvider.get(),
        (SharedPreferences) sharedPreferencesUserProvider.get(),
        (SyncCoordinator) syncCoordinatorProvider.get(),
        (IoCoroutineScope) syncScopeProvider.get(),
        (UnpairAndRemoveAllDevicesUseCase) unpairAndRemoveAllDevicesUseCaseProvider.get(),
        (UnregisterAndDeleteDeviceTokenUseCase) unregisterAndDeleteDeviceTokenProvider.get(),
        (UserComponentSwitcher) userComponentSwitcherProvider.get(),
        (UserDataDownloadService) userDataDownloadServiceProvider.get(),
        (UserPreferences) userPreferencesProvider.get(),
        (UserSessionProvider) userSessionProvider.get(),
        (UserStore) userStoreProvider.get(),
        (WipeImageLoaderCacheUseCase) wipeImageLoaderCacheProvider.get(),
        (ExpandedDarkModeWarningStore) expandedDarkModeWarningStoreProvider.get(),
        (PririmexWrapper) pririmexWrapperProvider.get());
  }

  /**
   * create is the static entry point for building this factory. It does no checks and forwards all
   * 42 providers unchanged. Since every parameter is a raw Provider, swapping two arguments still
   * compiles. The mistake then shows only as a ClassCastException in get(), or, for the three
   * SharedPreferences slots, not at all.
   */
  public static DefaultLogoutUseCase_Factory create(
      Provider accountUsageModeCacheProvider,
      Provider avatarStoreProvider,
      Provider bolusCalculatorTraceabilityUploaderProvider,
      Provider clearRemotePatientMonitoringDataProvider,
      Provider contextProvider, Provider dataServiceCleanerProvider,
      Provider deviceConnectionManagerProvider,
      Provider dismissedCardsStoreProvider,
      Provider dispatcherProvider,
      Provider enabledFeatureStoreProvider,
      Provider googleFitServiceProvider,
      Provider ignoredBatteryOptimizationSuggestionStoreProvider,
      Provider imageFileServiceProvider,
      Provider invalidateTokenAndDeleteSessionProvider,
      Provider logEntryPersistenceCleanerProvider,
      Provider ralneNexSyncCardStateProvider,
      Provider proSubSubscriptionStorageProvider,
      Provider recentlyUsedFeaturesStoreProvider,
      Provider realmInstanceCacheProvider,
      Provider reminderServiceProvider,
      Provider reportDownloadWorkerServiceProvider,
      Provider rpcProvider, Provider rpcKeyHolderProvider,
      Provider rpcStatusProvider,
      Provider rpmContentStateProvider,
      Provider rpmEnabledUseCaseProvider,
      Provider sharedOkHttpClientProvider,
      Provider sharedPreferencesAppConfigProvider,
      Provider sharedPreferencesCoreProvider,
      Provider sharedPreferencesUserProvider,
      Provider syncCoordinatorProvider,
      Provider syncScopeProvider,
      Provider unpairAndRemoveAllDevicesUseCaseProvider,
      Provider unregisterAndDeleteDeviceTokenProvider,
      Provider userComponentSwitcherProvider,
      Provider userDataDownloadServiceProvider,
      Provider userPreferencesProvider,
      Provider userSessionProvider,
      Provider userStoreProvider,
      Provider wipeImageLoaderCacheProvider,
      Provider expandedDarkModeWarningStoreProvider,
      Provider pririmexWrapperProvider) {
    // The order of the arguments here must match the constructor's parameter order exactly.
    return new DefaultLogoutUseCase_Factory(accountUsageModeCacheProvider, avatarStoreProvider, bolusCalculatorTraceabilityUploaderProvider, clearRemotePatientMonitoringDataProvider, contextProvider, dataServiceCleanerProvider, deviceConnectionManagerProvider, dismissedCardsStoreProvider, dispatcherProvider, enabledFeatureStoreProvider, googleFitServiceProvider, ignoredBatteryOptimizationSuggestionStoreProvider, imageFileServiceProvider, invalidateTokenAndDeleteSessionProvider, logEntryPersistenceCleanerProvider, ralneNexSyncCardStateProvider, proSubSubscriptionStorageProvider, recentlyUsedFeaturesStoreProvider, realmInstanceCacheProvider, reminderServiceProvider, reportDownloadWorkerServiceProvider, rpcProvider, rpcKeyHolderProvider, rpcStatusProvider, rpmContentStateProvider, rpmEnabledUseCaseProvider, sharedOkHttpClientProvider, sharedPreferencesAppConfigProvider, sharedPreferencesCoreProvider, sharedPreferencesUserProvider, syncCoordinatorProvider, syncScopeProvider, unpairAndRemoveAllDevicesUseCaseProvider, unregisterAndDeleteDeviceTokenProvider, userComponentSwitcherProvider, userDataDownloadServiceProvider, userPreferencesProvider, userSessionProvider, userStoreProvider, wipeImageLoaderCacheProvider, expandedDarkModeWarningStoreProvider, pririmexWrapperProvider);
  }

  /**
   * newInstance builds a DefaultLogoutUseCase from instances the caller already holds, with no
   * Provider involved. get() also ends here, so both paths construct the use case in the same way.
   * The parameters are typed, so the compiler rejects swaps between different types, but the three
   * SharedPreferences can still be swapped silently.
   */
  public static DefaultLogoutUseCase newInstance(
      AccountUsageModeCache accountUsageModeCache, AvatarStore avatarStore,
      BolusCalculatorTraceabilityUploader bolusCalculatorTraceabilityUploader,
      ClearRemotePatientMonitoringDataUseCase clearRemotePatientMonitoringData, Context context,
      DataServiceCleaner dataServiceCleaner, DeviceConnectionManager deviceConnectionManager,
      DismissedCardsStore dismissedCardsStore, DispatcherProvider dispatcher,
      EnabledFeatureStore enabledFeatureStore, GoogleFitService googleFitService,
      IgnoredBatteryOptimizationSuggestionStore ignoredBatteryOptimizationSuggestionStore,
      ImageFileService imageFileService,
      InvalidateTokenAndDeleteSessionUseCase invalidateTokenAndDeleteSession,
      LogEntryPersistenceCleaner logEntryPersistenceCleaner,
      RalneNexSyncCardStateProvider ralneNexSyncCardStateProvider,
      ProSubscriptionStorage proSubSubscriptionStorage,
      RecentlyUsedFeaturesStore recentlyUsedFeaturesStore, RealmInstanceCache realmInstanceCache,
      ReminderService reminderService, ReportDownloadWorkerService reportDownloadWorkerService,
      RPC rpc, KeyHolder rpcKeyHolder, RPCStatus rpcStatus,
      RpmContentStateProvider rpmContentStateProvider, RPMEnabledUseCase rpmEnabledUseCase,
      SharedOkHttpClient sharedOkHttpClient, SharedPreferences sharedPreferencesAppConfig,
      SharedPreferences sharedPreferencesCore, SharedPreferences sharedPreferencesUser,
      SyncCoordinator syncCoordinator, IoCoroutineScope syncScope,
      UnpairAndRemoveAllDevicesUseCase unpairAndRemoveAllDevicesUseCase,
      UnregisterAndDeleteDeviceTokenUseCase unregisterAndDeleteDeviceToken,
      UserComponentSwitcher userComponentSwitcher,
      UserDataDownloadService userDataDownloadService, UserPreferences userPreferences,
      UserSessionProvider userSessionProvider, UserStore userStore,
      WipeImageLoaderCacheUseCase wipeImageLoaderCache,
      ExpandedDarkModeWarningStore expandedDarkModeWarningStore,
      PririmexWrapper pririmexWrapper) {
    // The parameters go straight to the DefaultLogoutUseCase constructor in the same order, so
    // that constructor's parameter list is the one every list in this class has to mirror.
    return new DefaultLogoutUseCase(accountUsageModeCache, avatarStore, bolusCalculatorTraceabilityUploader, clearRemotePatientMonitoringData, context, dataServiceCleaner, deviceConnectionManager, dismissedCardsStore, dispatcher, enabledFeatureStore, googleFitService, ignoredBatteryOptimizationSuggestionStore, imageFileService, invalidateTokenAndDeleteSession, logEntryPersistenceCleaner, ralneNexSyncCardStateProvider, proSubSubscriptionStorage, recentlyUsedFeaturesStore, realmInstanceCache, reminderService, reportDownloadWorkerService, rpc, rpcKeyHolder, rpcStatus, rpmContentStateProvider, rpmEnabledUseCase, sharedOkHttpClient, sharedPreferencesAppConfig, sharedPreferencesCore, sharedPreferencesUser, syncCoordinator, syncScope, unpairAndRemoveAllDevicesUseCase, unregisterAndDeleteDeviceToken, userComponentSwitcher, userDataDownloadService, userPreferences, userSessionProvider, userStore, wipeImageLoaderCache, expandedDarkModeWarningStore, pririmexWrapper);
  }
}
