/*
 * Wires DefaultLogoutUseCase for Dagger. The factory stores 37 providers, one per constructor
 * dependency; on get() it asks each for its value and passes the results positionally to
 * newInstance, which calls the DefaultLogoutUseCase constructor. The static create method matches
 * the constructor argument for argument, and newInstance can also be called directly with
 * ready-made objects, skipping the providers. The constructor, get, create and newInstance share
 * one fixed parameter order, so adding, removing or moving a dependency means editing all four
 * together. Nothing is cached, so every get() yields a new use case.
 */
package com.meldalio.logbook.logout;

import android.content.Context;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.android.util.RealmInstanceCache;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.common.avatar.AvatarStore;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.bundle.BundleInfoStore;
import com.meldalio.logbook.common.coach.CoachStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.imageloader.WipeImageLoaderCacheUseCase;
import com.meldalio.logbook.common.io.ImageFileService;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache;
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient;
import com.meldalio.logbook.common.notification.devicetoken.UnregisterAndDeleteDeviceTokenUseCase;
import com.meldalio.logbook.common.prosource.ProSubscriptionStorage;
import com.meldalio.logbook.common.reminder.ReminderService;
import com.meldalio.logbook.common.rpc.api.RPC;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usersession.usecase.InvalidateTokenAndDeleteSessionUseCase;
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.ClearRemotePatientMonitoringDataUseCase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RPMEnabledUseCase;
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore;
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider;
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService;
import com.meldalio.logbook.features.google.fit.core.GoogleFitService;
import com.meldalio.logbook.integration.device.UnpairAndRemoveAllDevicesUseCase;
import com.meldalio.logbook.more.rpmcontentstate.RpmContentStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Apart from its provider fields, which are set once in the constructor and never reassigned, the
 * factory holds no state, so one instance can serve any number of get() calls.
 */
public final class DefaultLogoutUseCase_Factory implements Factory<DefaultLogoutUseCase> {
  /**
   * Fields are listed mostly alphabetically by name, with ralneNexSyncCardStateProvider appended
   * last, and that same order is used in every parameter list below.
   */
  private final Provider<AccountUsageModeCache> accountUsageModeCacheProvider;

  private final Provider<AvatarStore> avatarStoreProvider;

  private final Provider<BundleInfoStore> bundleInfoStoreProvider;

  private final Provider<ClearRemotePatientMonitoringDataUseCase> clearRemotePatientMonitoringDataProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoachStore> coachStoreProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  /**
   * Named dispatcherProvider but typed as a Provider of DispatcherProvider, so calling get() on it
   * yields the DispatcherProvider object itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<GoogleFitService> googleFitServiceProvider;

  private final Provider<IgnoredBatteryOptimizationSuggestionStore> ignoredBatteryOptimizationSuggestionStoreProvider;

  private final Provider<ImageFileService> imageFileServiceProvider;

  private final Provider<InvalidateTokenAndDeleteSessionUseCase> invalidateTokenAndDeleteSessionProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  /**
   * The field name repeats "Sub" while the newInstance parameter is called proSubscriptionStorage;
   * both refer to the same ProSubscriptionStorage dependency.
   */
  private final Provider<ProSubscriptionStorage> proSubSubscriptionStorageProvider;

  private final Provider<RealmInstanceCache> realmInstanceCacheProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<ReportDownloadWorkerService> reportDownloadWorkerServiceProvider;

  /**
   * rpcProvider, rpcKeyHolderProvider and rpcStatusProvider are three separate bindings. get()
   * queries each one on its own, so nothing in this factory ties their results to one shared
   * object.
   */
  private final Provider<RPC> rpcProvider;

  private final Provider<KeyHolder> rpcKeyHolderProvider;

  private final Provider<RPCStatus> rpcStatusProvider;

  /**
   * Like dispatcherProvider and userSessionProvider, this field is a Provider that wraps a type
   * whose own name ends in Provider, so its get() returns the RpmContentStateProvider instance.
   */
  private final Provider<RpmContentStateProvider> rpmContentStateProvider;

  private final Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider;

  /**
   * Holds a SensorMeasurementDAO even though the field is named as a repository, and newInstance
   * receives it as sensorMeasurementDAO.
   */
  private final Provider<SensorMeasurementDAO> sensorMeasurementRepositoryProvider;

  private final Provider<SharedOkHttpClient> sharedOkHttpClientProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * Supplies the IoCoroutineScope that newInstance receives as ioCoroutineScope, under a field
   * name that calls it the sync scope.
   */
  private final Provider<IoCoroutineScope> syncScopeProvider;

  private final Provider<UnpairAndRemoveAllDevicesUseCase> unpairAndRemoveAllDevicesUseCaseProvider;

  private final Provider<UnregisterAndDeleteDeviceTokenUseCase> unregisterAndDeleteDeviceTokenProvider;

  private final Provider<UserDataDownloadService> userDataDownloadServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * The field is named after its wrapped type, UserSessionProvider, and get() on it returns that
   * object for the use case to hold.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<WipeImageLoaderCacheUseCase> wipeImageLoaderCacheProvider;

  /**
   * Sits last in every list, after wipeImageLoaderCacheProvider, rather than in alphabetical
   * position, so it must stay last in all four lists when editing.
   */
  private final Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider;

  /**
   * Stores each provider as given without resolving or null-checking it, so a null provider only
   * surfaces as a NullPointerException when get() calls it. Every parameter has a distinct type,
   * so passing two providers in swapped positions fails to compile instead of wiring the wrong
   * object.
   */
  public DefaultLogoutUseCase_Factory(Provider<AccountUsageModeCache> accountUsageModeCacheProvider,
      Provider<AvatarStore> avatarStoreProvider, Provider<BundleInfoStore> bundleInfoStoreProvider,
      Provider<ClearRemotePatientMonitoringDataUseCase> clearRemotePatientMonitoringDataProvider,
      Provider<Context> contextProvider, Provider<CoachStore> coachStoreProvider,
      Provider<DataService> dataServiceProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<GoogleFitService> googleFitServiceProvider,
      Provider<IgnoredBatteryOptimizationSuggestionStore> ignoredBatteryOptimizationSuggestionStoreProvider,
      Provider<ImageFileService> imageFileServiceProvider,
      Provider<InvalidateTokenAndDeleteSessionUseCase> invalidateTokenAndDeleteSessionProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<ProSubscriptionStorage> proSubSubscriptionStorageProvider,
      Provider<RealmInstanceCache> realmInstanceCacheProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<ReportDownloadWorkerService> reportDownloadWorkerServiceProvider,
      Provider<RPC> rpcProvider, Provider<KeyHolder> rpcKeyHolderProvider,
      Provider<RPCStatus> rpcStatusProvider,
      Provider<RpmContentStateProvider> rpmContentStateProvider,
      Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider,
      Provider<SensorMeasurementDAO> sensorMeasurementRepositoryProvider,
      Provider<SharedOkHttpClient> sharedOkHttpClientProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider, Provider<IoCoroutineScope> syncScopeProvider,
      Provider<UnpairAndRemoveAllDevicesUseCase> unpairAndRemoveAllDevicesUseCaseProvider,
      Provider<UnregisterAndDeleteDeviceTokenUseCase> unregisterAndDeleteDeviceTokenProvider,
      Provider<UserDataDownloadService> userDataDownloadServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider, Provider<UserStore> userStoreProvider,
      Provider<WipeImageLoaderCacheUseCase> wipeImageLoaderCacheProvider,
      Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider) {
    // Every field is final, so leaving out any of these assignments would be a compile error
    // rather than a field left null at runtime.
    this.accountUsageModeCacheProvider = accountUsageModeCacheProvider;
    this.avatarStoreProvider = avatarStoreProvider;
    this.bundleInfoStoreProvider = bundleInfoStoreProvider;
    this.clearRemotePatientMonitoringDataProvider = clearRemotePatientMonitoringDataProvider;
    // The Android Context is injected through a provider like the other dependencies, so the
    // binding decides which Context the use case receives.
    this.contextProvider = contextProvider;
    this.coachStoreProvider = coachStoreProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.googleFitServiceProvider = googleFitServiceProvider;
    this.ignoredBatteryOptimizationSuggestionStoreProvider = ignoredBatteryOptimizationSuggestionStoreProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
    this.invalidateTokenAndDeleteSessionProvider = invalidateTokenAndDeleteSessionProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.proSubSubscriptionStorageProvider = proSubSubscriptionStorageProvider;
    this.realmInstanceCacheProvider = realmInstanceCacheProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.reportDownloadWorkerServiceProvider = reportDownloadWorkerServiceProvider;
    this.rpcProvider = rpcProvider;
    this.rpcKeyHolderProvider = rpcKeyHolderProvider;
    this.rpcStatusProvider = rpcStatusProvider;
    this.rpmContentStateProvider = rpmContentStateProvider;
    this.rpmEnabledUseCaseProvider = rpmEnabledUseCaseProvider;
    this.sensorMeasurementRepositoryProvider = sensorMeasurementRepositoryProvider;
    this.sharedOkHttpClientProvider = sharedOkHttpClientProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.syncScopeProvider = syncScopeProvider;
    this.unpairAndRemoveAllDevicesUseCaseProvider = unpairAndRemoveAllDevicesUseCaseProvider;
    this.unregisterAndDeleteDeviceTokenProvider = unregisterAndDeleteDeviceTokenProvider;
    this.userDataDownloadServiceProvider = userDataDownloadServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.userStoreProvider = userStoreProvider;
    this.wipeImageLoaderCacheProvider = wipeImageLoaderCacheProvider;
    this.ralneNexSyncCardStateProvider = ralneNexSyncCardStateProvider;
  }

  @Override
  public DefaultLogoutUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order, from accountUsageModeCacheProvider to ralneNexSyncCardStateProvider. If one of them
    // throws, the later ones are not called and no DefaultLogoutUseCase is built. Whether two
    // get() calls share dependency objects depends on each provider's own binding, not on this
    // factory.
    return newInstance(accountUsageModeCacheProvider.get(), avatarStoreProvider.get(), bundleInfoStoreProvider.get(), clearRemotePatientMonitoringDataProvider.get(), contextProvider.get(), coachStoreProvider.get(), dataServiceProvider.get(), deviceConnectionManagerProvider.get(), dismissedCardsStoreProvider.get(), dispatcherProvider.get(), enabledFeatureStoreProvider.get(), googleFitServiceProvider.get(), ignoredBatteryOptimizationSuggestionStoreProvider.get(), imageFileServiceProvider.get(), invalidateTokenAndDeleteSessionProvider.get(), logEntryPersistenceServiceProvider.get(), proSubSubscriptionStorageProvider.get(), realmInstanceCacheProvider.get(), reminderServiceProvider.get(), reportDownloadWorkerServiceProvider.get(), rpcProvider.get(), rpcKeyHolderProvider.get(), rpcStatusProvider.get(), rpmContentStateProvider.get(), rpmEnabledUseCaseProvider.get(), sensorMeasurementRepositoryProvider.get(), sharedOkHttpClientProvider.get(), syncCoordinatorProvider.get(), syncScopeProvider.get(), unpairAndRemoveAllDevicesUseCaseProvider.get(), unregisterAndDeleteDeviceTokenProvider.get(), userDataDownloadServiceProvider.get(), userPreferencesProvider.get(), userSessionProvider.get(), userStoreProvider.get(), wipeImageLoaderCacheProvider.get(), ralneNexSyncCardStateProvider.get());
  }

  /**
   * Static twin of the constructor, with the same 37 parameters in the same order. It adds no
   * checks or caching, so create(a, b, ...) and new DefaultLogoutUseCase_Factory(a, b, ...) give
   * equivalent factories.
   */
  public static DefaultLogoutUseCase_Factory create(
      Provider<AccountUsageModeCache> accountUsageModeCacheProvider,
      Provider<AvatarStore> avatarStoreProvider, Provider<BundleInfoStore> bundleInfoStoreProvider,
      Provider<ClearRemotePatientMonitoringDataUseCase> clearRemotePatientMonitoringDataProvider,
      Provider<Context> contextProvider, Provider<CoachStore> coachStoreProvider,
      Provider<DataService> dataServiceProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<GoogleFitService> googleFitServiceProvider,
      Provider<IgnoredBatteryOptimizationSuggestionStore> ignoredBatteryOptimizationSuggestionStoreProvider,
      Provider<ImageFileService> imageFileServiceProvider,
      Provider<InvalidateTokenAndDeleteSessionUseCase> invalidateTokenAndDeleteSessionProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<ProSubscriptionStorage> proSubSubscriptionStorageProvider,
      Provider<RealmInstanceCache> realmInstanceCacheProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<ReportDownloadWorkerService> reportDownloadWorkerServiceProvider,
      Provider<RPC> rpcProvider, Provider<KeyHolder> rpcKeyHolderProvider,
      Provider<RPCStatus> rpcStatusProvider,
      Provider<RpmContentStateProvider> rpmContentStateProvider,
      Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider,
      Provider<SensorMeasurementDAO> sensorMeasurementRepositoryProvider,
      Provider<SharedOkHttpClient> sharedOkHttpClientProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<IoCoroutineScope> syncScopeProvider,
      Provider<UnpairAndRemoveAllDevicesUseCase> unpairAndRemoveAllDevicesUseCaseProvider,
      Provider<UnregisterAndDeleteDeviceTokenUseCase> unregisterAndDeleteDeviceTokenProvider,
      Provider<UserDataDownloadService> userDataDownloadServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider, Provider<UserStore> userStoreProvider,
      Provider<WipeImageLoaderCacheUseCase> wipeImageLoaderCacheProvider,
      Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider) {
    return new DefaultLogoutUseCase_Factory(accountUsageModeCacheProvider, avatarStoreProvider, bundleInfoStoreProvider, clearRemotePatientMonitoringDataProvider, contextProvider, coachStoreProvider, dataServiceProvider, deviceConnectionManagerProvider, dismissedCardsStoreProvider, dispatcherProvider, enabledFeatureStoreProvider, googleFitServiceProvider, ignoredBatteryOptimizationSuggestionStoreProvider, imageFileServiceProvider, invalidateTokenAndDeleteSessionProvider, logEntryPersistenceServiceProvider, proSubSubscriptionStorageProvider, realmInstanceCacheProvider, reminderServiceProvider, reportDownloadWorkerServiceProvider, rpcProvider, rpcKeyHolderProvider, rpcStatusProvider, rpmContentStateProvider, rpmEnabledUseCaseProvider, sensorMeasurementRepositoryProvider, sharedOkHttpClientProvider, syncCoordinatorProvider, syncScopeProvider, unpairAndRemoveAllDevicesUseCaseProvider, unregisterAndDeleteDeviceTokenProvider, userDataDownloadServiceProvider, userPreferencesProvider, userSessionProvider, userStoreProvider, wipeImageLoaderCacheProvider, ralneNexSyncCardStateProvider);
  }

  /**
   * Skips the providers entirely, so callers can pass concrete objects and get a
   * DefaultLogoutUseCase built from exactly those. Some parameter names differ from this factory's
   * field names, for example keyHolder for rpcKeyHolderProvider, sensorMeasurementDAO for
   * sensorMeasurementRepositoryProvider and ioCoroutineScope for syncScopeProvider.
   */
  public static DefaultLogoutUseCase newInstance(AccountUsageModeCache accountUsageModeCache,
      AvatarStore avatarStore, BundleInfoStore bundleInfoStore,
      ClearRemotePatientMonitoringDataUseCase clearRemotePatientMonitoringDataUseCase,
      Context context, CoachStore coachStore, DataService dataService,
      DeviceConnectionManager deviceConnectionManager,
      DismissedCardsStore dismissedCardsStore, DispatcherProvider dispatcherProvider,
      EnabledFeatureStore enabledFeatureStore, GoogleFitService googleFitService,
      IgnoredBatteryOptimizationSuggestionStore ignoredBatteryOptimizationSuggestionStore,
      ImageFileService imageFileService,
      InvalidateTokenAndDeleteSessionUseCase invalidateTokenAndDeleteSessionUseCase,
      LogEntryPersistenceService logEntryPersistenceService,
      ProSubscriptionStorage proSubscriptionStorage, RealmInstanceCache realmInstanceCache,
      ReminderService reminderService, ReportDownloadWorkerService reportDownloadWorkerService,
      RPC rpc, KeyHolder keyHolder, RPCStatus rpcStatus,
      RpmContentStateProvider rpmContentStateProvider, RPMEnabledUseCase rpmEnabledUseCase,
      SensorMeasurementDAO sensorMeasurementDAO, SharedOkHttpClient sharedOkHttpClient,
      SyncCoordinator syncCoordinator, IoCoroutineScope ioCoroutineScope,
      UnpairAndRemoveAllDevicesUseCase unpairAndRemoveAllDevicesUseCase,
      UnregisterAndDeleteDeviceTokenUseCase unregisterAndDeleteDeviceTokenUseCase,
      UserDataDownloadService userDataDownloadService, UserPreferences userPreferences,
      UserSessionProvider userSessionProvider, UserStore userStore,
      WipeImageLoaderCacheUseCase wipeImageLoaderCacheUseCase,
      RalneNexSyncCardStateProvider ralneNexSyncCardStateProvider) {
    // Arguments are passed in the order received. Because all 37 types differ, this call compiles
    // only while that order matches the DefaultLogoutUseCase constructor.
    return new DefaultLogoutUseCase(accountUsageModeCache, avatarStore, bundleInfoStore, clearRemotePatientMonitoringDataUseCase, context, coachStore, dataService, deviceConnectionManager, dismissedCardsStore, dispatcherProvider, enabledFeatureStore, googleFitService, ignoredBatteryOptimizationSuggestionStore, imageFileService, invalidateTokenAndDeleteSessionUseCase, logEntryPersistenceService, proSubscriptionStorage, realmInstanceCache, reminderService, reportDownloadWorkerService, rpc, keyHolder, rpcStatus, rpmContentStateProvider, rpmEnabledUseCase, sensorMeasurementDAO, sharedOkHttpClient, syncCoordinator, ioCoroutineScope, unpairAndRemoveAllDevicesUseCase, unregisterAndDeleteDeviceTokenUseCase, userDataDownloadService, userPreferences, userSessionProvider, userStore, wipeImageLoaderCacheUseCase, ralneNexSyncCardStateProvider);
  }
}
