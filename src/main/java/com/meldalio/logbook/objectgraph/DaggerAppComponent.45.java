package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.cgm.pattern.UpdatePatternsUserService;
import com.meldalio.logbook.common.cgm.pattern.UpdatePatternsWhenTherapyIsCgmUseCase;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.StepsConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.TempBasalConverter;
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceReminderWarningUseCase;
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceWarningUseCase;
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceWarningUseCaseBridge;
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener;
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.SyncCoordinatorBridge;
import com.meldalio.logbook.common.sync.backend.TriggerSyncAllUserService;
import com.meldalio.logbook.common.tag.DefaultTagProvider;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.userdatadownload.UserDataExportService;
import com.meldalio.logbook.common.userdatadownload.UserDataExportServiceBridge;
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService;
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase;
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCaseBridge;
import com.meldalio.logbook.feature.challenges.ChallengeCacheService;
import com.meldalio.logbook.feature.challenges.SnackNCheckChallengeReminder;
import com.meldalio.logbook.feature.dawnswitch.ShouldShowDawnSwitchUseCase;
import com.meldalio.logbook.feature.dawnswitch.ShouldShowDawnSwitchUseCaseBridge;
import com.meldalio.logbook.feature.fieldsafetynotice.ShouldShowInAppMessageBlockingScreenUseCase;
import com.meldalio.logbook.feature.fieldsafetynotice.ShouldShowInAppMessageBlockingScreenUseCaseBridge;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionObserver;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.TargetRangeSyncNotifierUserService;
import com.meldalio.logbook.feature.mandatoryconsent.ShouldShowMandatoryConsentUseCase;
import com.meldalio.logbook.feature.mandatoryconsent.ShouldShowMandatoryConsentUseCaseBridge;
import com.meldalio.logbook.feature.report.usecase.download.SaveInExternalDownloadsDirectoryUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore;
import com.meldalio.logbook.feature.timezonechange.TimeZoneChangeDialogUserService;
import com.meldalio.logbook.feature.timezonechange.TimezoneDialogDataStore;
import com.meldalio.logbook.feature.timezonechange.TimezoneDialogDisplayer;
import com.meldalio.logbook.integration.device.SanitizeAllUnpairedNfcAndBluetoothDevicesUserService;
import com.meldalio.logbook.integration.pen.UnexpectedNfcScanHandler;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.integration.NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import dagger.internal.Provider;
import providers.ProviderSet;
import providersets.ProviderSetBuilder;

public final class DaggerAppComponent {

  /**
   * Each Provider field below must be assigned before any accessor in this class runs; reading an
   * unassigned one throws NullPointerException on get(). Every accessor that reads get() shares
   * whatever instance that provider hands out. Accessors that call new or another accessor of this
   * class build a fresh object on every call.
   */
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {

    Provider provideDeviceStoreProvider;
    Provider providesUserDataExportHttpServiceProvider;
    Provider continuousNfcScannerProvider;
    Provider shouldShowAccuChekAccountMigrationUseCaseProvider;
    Provider shouldShowInAppMessageBlockingScreenUseCaseProvider;
    Provider shouldShowMultiDeviceWarningUseCaseProvider;
    Provider providesDawnDataSourceSelectionProvider;
    Provider defaultCgmControlUsageProvider;
    Provider defaultChallengeCacheServiceProvider;
    Provider syncCoordinatorImplProvider;
    Provider therapyConfigurationProvider;
    Provider multiDeviceAccountCardProvider;
    Provider accuChekAvivaPairingCardProvider;
    Provider accuChekGuidePairingCardProvider;
    Provider accuChekInstantPairingCardProvider;
    Provider accuChekMobilePairingCardProvider;
    Provider accuChekPerformaPairingCardProvider;
    Provider accuChekSmartGuideCgmPairingCardProvider;
    Provider accuChekSmartGuideCgmPromotionCardProvider;
    Provider scanNfcPenRegularlyCardProvider;
    Provider learnToNfcScanCardProvider;
    Provider fixIncompleteEntriesCardProvider;
    Provider historyImportedCardProvider;
    Provider ascensiaContourNextOnePairingCardProvider;
    Provider enabledBluetoothCardProvider;
    Provider nearbyDevicePermissionCardProvider;
    Provider manualTimeCardProvider;
    Provider nfcPenSyncCardProvider;
    Provider enableNfcCardProvider;
    Provider airshotMarkingReminderCardProvider;
    Provider expandedDarkModeWarningCardProvider;
    Provider splitInsulinCardProvider;
    Provider newEntryCardProvider;
    Provider weeklyReportsCardProvider;
    Provider performaAutoSendInstructionsCardProvider;
    Provider accuChekGuideAutoSendInstructionsCardProvider;
    Provider avivaAutoSendInstructionsCardProvider;
    Provider improvementConsentCardProvider;
    Provider todayStatsCardProvider;
    Provider ralneNexIntroductionCardProvider;
    Provider rocheDiabetesCarePlatformCardProvider;
    Provider targetRangeUpdateCardProvider;
    Provider accuChekAccountMigrationCardProvider;
    Provider providesConfidenceIntegrationProvider;
    Provider healthConnectStepsImporterProvider;
    Provider integralVersionedStorageBackupPluginProvider;
    Provider integralVersionedStorageAgentIdPluginProvider;
    Provider integralVersionedStorageLogoutClearPluginProvider;
    /**
     * Every app-wide dependency is reached through this single reference to the app-level
     * component.
     */
    private final AppComponentImpl appComponentImpl;

    public SanitizeAllUnpairedNfcAndBluetoothDevicesUserService sanitizeAllUnpairedNfcAndBluetoothDevicesUserService() {
      // Builds three sanitizer helpers fresh on every call, plus the state publisher and the pen
      // remover. Device store, dispatchers and session store come from providers.
      return new SanitizeAllUnpairedNfcAndBluetoothDevicesUserService(AppComponentImpl.getAppActivationObserver(appComponentImpl), defaultBluetoothBondStorageSanitizer(), (DeviceStore) provideDeviceStoreProvider.get(), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(), confidenceCgmBondStorageSanitizer(), (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get(), bluetoothStateChangedPublisher(), ralneNexDeviceRemover());
    }

    public UnexpectedNfcScanHandler unexpectedNfcScanHandler() {
      return new UnexpectedNfcScanHandler((NfcScanner) continuousNfcScannerProvider.get(), defaultNfcNavigator(), novoSupportedNfcDeviceChecker(), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get());
    }

    public ShouldShowAccuChekAccountMigrationUseCaseBridge shouldShowAccuChekAccountMigrationUseCaseBridge(
        ) {
      // Each bridge in this class is paired with its own numbered bridgeInstanceProvider field,
      // for example 14 here, 15 and 13 below. Swapping the numbers would pair a use case with
      // another bridge's instance.
      return new ShouldShowAccuChekAccountMigrationUseCaseBridge((ShouldShowAccuChekAccountMigrationUseCase) shouldShowAccuChekAccountMigrationUseCaseProvider.get(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider14.get());
    }

    public ShouldShowInAppMessageBlockingScreenUseCaseBridge shouldShowInAppMessageBlockingScreenUseCaseBridge(
        ) {
      return new ShouldShowInAppMessageBlockingScreenUseCaseBridge((ShouldShowInAppMessageBlockingScreenUseCase) shouldShowInAppMessageBlockingScreenUseCaseProvider.get(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider15.get());
    }

    public ShouldShowMultiDeviceReminderWarningUseCase shouldShowMultiDeviceReminderWarningUseCase() {
      return new ShouldShowMultiDeviceReminderWarningUseCase((EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), pediatricMitigationStore());
    }

    public ShouldShowMultiDeviceWarningUseCaseBridge shouldShowMultiDeviceWarningUseCaseBridge() {
      return new ShouldShowMultiDeviceWarningUseCaseBridge((ShouldShowMultiDeviceWarningUseCase) shouldShowMultiDeviceWarningUseCaseProvider.get(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider13.get());
    }

    /**
     * The 32 given to the builder equals the number of card providers added below. Keep the two in
     * step when a card is added or removed.
     */
    public ProviderSet setOfCardProviderBuilder(AirshotModule module, ConnectedServicesModule module1,
        ConsentModule module2, HttpModule module3, MealImageUploadModule module4, ChangePasswordModule module5,
        ConnectionListFeatureModule module6, DeleteAccountModule module7, ReportModule module8,
        FieldSafetyNoticeModule module9, CardsModule module10, GlucometerOrderingIntegrationModule module11,
        HardwareUserModule module12, BluecandyModule module13, UserId id, UserCoroutineScope scope) {
      int marker = ProviderSet.initMarker;
      ProviderSetBuilder builder = new ProviderSetBuilder(32);
      builder.addProvider(enabledBluetoothCardProvider);
      builder.addProvider(newEntryCardProvider);
      builder.addProvider(nearbyDevicePermissionCardProvider);
      builder.addProvider(accuChekAvivaPairingCardProvider);
      builder.addProvider(accuChekGuidePairingCardProvider);
      builder.addProvider(accuChekInstantPairingCardProvider);
      builder.addProvider(accuChekMobilePairingCardProvider);
      builder.addProvider(accuChekPerformaPairingCardProvider);
      builder.addProvider(accuChekSmartGuideCgmPairingCardProvider);
      builder.addProvider(accuChekSmartGuideCgmPromotionCardProvider);
      builder.addProvider(ascensiaContourNextOnePairingCardProvider);
      builder.addProvider(weeklyReportsCardProvider);
      builder.addProvider(airshotMarkingReminderCardProvider);
      builder.addProvider(manualTimeCardProvider);
      builder.addProvider(multiDeviceAccountCardProvider);
      builder.addProvider(splitInsulinCardProvider);
      builder.addProvider(nfcPenSyncCardProvider);
      builder.addProvider(enableNfcCardProvider);
      builder.addProvider(ralneNexIntroductionCardProvider);
      builder.addProvider(scanNfcPenRegularlyCardProvider);
      builder.addProvider(learnToNfcScanCardProvider);
      builder.addProvider(fixIncompleteEntriesCardProvider);
      builder.addProvider(historyImportedCardProvider);
      builder.addProvider(performaAutoSendInstructionsCardProvider);
      builder.addProvider(accuChekGuideAutoSendInstructionsCardProvider);
      builder.addProvider(avivaAutoSendInstructionsCardProvider);
      builder.addProvider(accuChekAccountMigrationCardProvider);
      builder.addProvider(targetRangeUpdateCardProvider);
      builder.addProvider(improvementConsentCardProvider);
      builder.addProvider(rocheDiabetesCarePlatformCardProvider);
      builder.addProvider(todayStatsCardProvider);
      builder.addProvider(expandedDarkModeWarningCardProvider);
      return builder.build();
    }

    public SimplifiedSettingsDismissedStore simplifiedSettingsDismissedStore() {
      // Uses the same namedSharedPreferences() accessor as timezoneDialogDataStore().
      return new SimplifiedSettingsDismissedStore(appComponentImpl.namedSharedPreferences());
    }

    public ProviderSet setOfCgmIntegrationBuilder(AirshotModule module, ConnectedServicesModule module1,
        ConsentModule module2, HttpModule module3, MealImageUploadModule module4, ChangePasswordModule module5,
        ConnectionListFeatureModule module6, DeleteAccountModule module7, ReportModule module8,
        FieldSafetyNoticeModule module9, CardsModule module10, GlucometerOrderingIntegrationModule module11,
        HardwareUserModule module12, BluecandyModule module13, UserId id, UserCoroutineScope scope) {
      // The second list passed to ProviderSet is the shared immutable Collections.EMPTY_LIST. Any
      // attempt to add to it throws UnsupportedOperationException, so a new list is needed if that
      // side ever gets entries. The first list is sized for exactly one provider.
      int marker = ProviderSet.initMarker;
      List list = new ArrayList<>(1);
      List list1 = Collections.EMPTY_LIST;
      list.add(providesConfidenceIntegrationProvider);
      return new ProviderSet(list, list1);
    }

    public ProviderSet setOfIntegralVersionedStoragePluginBuilder(AirshotModule module, ConnectedServicesModule module1,
        ConsentModule module2, HttpModule module3, MealImageUploadModule module4, ChangePasswordModule module5,
        ConnectionListFeatureModule module6, DeleteAccountModule module7, ReportModule module8,
        FieldSafetyNoticeModule module9, CardsModule module10, GlucometerOrderingIntegrationModule module11,
        HardwareUserModule module12, BluecandyModule module13, UserId id, UserCoroutineScope scope) {
      // Three plugins, so the list starts with capacity 3. As in the other set builders, the
      // second list is the immutable empty list.
      int marker = ProviderSet.initMarker;
      List list = new ArrayList<>(3);
      List list1 = Collections.EMPTY_LIST;
      list.add(integralVersionedStorageBackupPluginProvider);
      list.add(integralVersionedStorageAgentIdPluginProvider);
      list.add(integralVersionedStorageLogoutClearPluginProvider);
      return new ProviderSet(list, list1);
    }

    public ProviderSet setOfHealthConnectImporterBuilder(AirshotModule module, ConnectedServicesModule module1,
        ConsentModule module2, HttpModule module3, MealImageUploadModule module4, ChangePasswordModule module5,
        ConnectionListFeatureModule module6, DeleteAccountModule module7, ReportModule module8,
        FieldSafetyNoticeModule module9, CardsModule module10, GlucometerOrderingIntegrationModule module11,
        HardwareUserModule module12, BluecandyModule module13, UserId id, UserCoroutineScope scope) {
      // A single importer provider goes into a list sized for one.
      int marker = ProviderSet.initMarker;
      List list = new ArrayList<>(1);
      List list1 = Collections.EMPTY_LIST;
      list.add(healthConnectStepsImporterProvider);
      return new ProviderSet(list, list1);
    }

    public StatisticsEnabledUseCase statisticsEnabledUseCase() {
      // Receives its own TherapyConfigurationProvider instance.
      return new StatisticsEnabledUseCase((EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), therapyConfigurationProvider());
    }

    public ShouldShowDawnSwitchUseCase shouldShowDawnSwitchUseCase() {
      return new ShouldShowDawnSwitchUseCase((DawnDataSourceSelection) providesDawnDataSourceSelectionProvider.get(), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get());
    }

    public ShouldShowDawnSwitchUseCaseBridge shouldShowDawnSwitchUseCaseBridge() {
      // Unlike the migration and multi-device bridges, which take their use case from a provider,
      // this bridge gets a freshly built ShouldShowDawnSwitchUseCase from the accessor above. That
      // use case is therefore never shared.
      return new ShouldShowDawnSwitchUseCaseBridge(shouldShowDawnSwitchUseCase(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider16.get());
    }

    public TileValueConverter tileValueConverter() {
      // The zone colours and the tag provider are new default instances on every call. Only the
      // image URI use case and the resource provider come from elsewhere.
      return new TileValueConverter(new DefaultGlucoseConcentrationZoneColors(), generateImageUriFromIdUseCase(), appComponentImpl.androidResourceProvider(), new DefaultTagProvider());
    }

    public TempBasalConverter tempBasalConverter() {
      return new TempBasalConverter(durationFormatter(), appComponentImpl.namedNumberFormat());
    }

    public StepsConverter stepsConverter() {
      return new StepsConverter(appComponentImpl.androidResourceProvider());
    }

    public ShouldShowMandatoryConsentUseCase shouldShowMandatoryConsentUseCase() {
      return new ShouldShowMandatoryConsentUseCase(AppComponentImpl.getAppActivationObserver(appComponentImpl), (EnabledFeatureProvider) appComponentImpl.defaultEnabledFeatureStoreProvider.get(), (SyncCoordinator) syncCoordinatorImplProvider.get(), (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get(), (UserStore) appComponentImpl.userStoreImplementationProvider.get());
    }

    public ShouldShowMandatoryConsentUseCaseBridge shouldShowMandatoryConsentUseCaseBridge() {
      // The mandatory consent use case is rebuilt here through
      // shouldShowMandatoryConsentUseCase(), so the bridge holds its own copy. The SyncCoordinator
      // inside it still comes from the shared provider.
      return new ShouldShowMandatoryConsentUseCaseBridge(shouldShowMandatoryConsentUseCase(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider12.get());
    }

    public SnackNCheckChallengeReminder snackNCheckChallengeReminder() {
      // The build config, time provider, IO scope and reminder scheduler all come from the
      // app-level component. Only the challenge cache is provided at this level.
      return new SnackNCheckChallengeReminder(AppComponentImpl.getAppBuildConfig(appComponentImpl), (ChallengeCacheService) defaultChallengeCacheServiceProvider.get(), AppComponentImpl.getCurrentTimeProvider(appComponentImpl), appComponentImpl.ioCoroutineScope(), appComponentImpl.reminderScheduler());
    }

    public SyncCoordinatorBridge syncCoordinatorBridge() {
      return new SyncCoordinatorBridge((SyncCoordinator) syncCoordinatorImplProvider.get(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider6.get());
    }

    /**
     * A new TherapyConfigurationProvider is built on every call. Consumers therefore never share
     * one: updatePatternsUserService() gets two separate instances, one passed directly and one
     * inside updatePatternsWhenTherapyIsCgmUseCase(). statisticsEnabledUseCase() gets a third.
     * Anything relying on shared state between them must come from the CgmControlUsage and
     * DeviceStore providers.
     */
    public TherapyConfigurationProvider therapyConfigurationProvider() {
      return new TherapyConfigurationProvider((CgmControlUsage) defaultCgmControlUsageProvider.get(), (DeviceStore) provideDeviceStoreProvider.get(), appComponentImpl.ioCoroutineScope());
    }

    public TargetRangeSyncNotifierUserService targetRangeSyncNotifierUserService() {
      // The notification id factory comes from a static factory method on each call, not from a
      // provider field.
      return new TargetRangeSyncNotifierUserService(AppComponentImpl.getContext(appComponentImpl), NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory.providesNotificationIdFactory(), (ConditionalActionObserver) appComponentImpl.conditionalActionBusProvider.get());
    }

    public TimeZoneChangeDialogUserService timeZoneChangeDialogUserService() {
      // Builds a fresh data store and a fresh displayer on each call. The device store, timezone
      // listener and session store are taken from providers.
      return new TimeZoneChangeDialogUserService(AppComponentImpl.getAppActivationObserver(appComponentImpl), AppComponentImpl.getCurrentTimeProvider(appComponentImpl), (DeviceStore) provideDeviceStoreProvider.get(), (TimezoneChangeListener) appComponentImpl.bindsTimezoneObserverProvider.get(), timezoneDialogDataStore(), timezoneDialogDisplayer(), (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get());
    }

    public SaveInExternalDownloadsDirectoryUseCase saveInExternalDownloadsDirectoryUseCase() {
      return new SaveInExternalDownloadsDirectoryUseCase(AppComponentImpl.getContext(appComponentImpl), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get());
    }

    public TriggerSyncAllUserService triggerSyncAllUserService() {
      return new TriggerSyncAllUserService(AppComponentImpl.getAppActivationObserver(appComponentImpl), (ConnectivityStateProvider) appComponentImpl.providesConnectivityStateProvider.get(), (SyncCoordinator) syncCoordinatorImplProvider.get(), (UserSessionProvider) appComponentImpl.combinedUserSessionStoreProvider.get());
    }

    public UserDataExportService userDataExportService() {
      return new UserDataExportService((UserDataExportHttpService) providesUserDataExportHttpServiceProvider.get(), (DispatcherProvider) appComponentImpl.providesDispatcherProvider.get(), (ConnectivityStateProvider) appComponentImpl.providesConnectivityStateProvider.get());
    }

    public UserDataExportServiceBridge userDataExportServiceBridge() {
      // Every call creates a new UserDataExportService for the bridge. The HTTP service,
      // dispatchers and connectivity state it wraps come from providers.
      return new UserDataExportServiceBridge(userDataExportService(), (BridgeInstance) appComponentImpl.bridgeInstanceProvider7.get());
    }

    public UpdatePatternsUserService updatePatternsUserService() {
      // Both constructor arguments that depend on therapy configuration are built separately here,
      // one directly and one through the nested use case. See therapyConfigurationProvider().
      return new UpdatePatternsUserService(updatePatternsWhenTherapyIsCgmUseCase(), therapyConfigurationProvider(), AppComponentImpl.getAppActivationObserver(appComponentImpl));
    }

    public UpdatePatternsWhenTherapyIsCgmUseCase updatePatternsWhenTherapyIsCgmUseCase() {
      return new UpdatePatternsWhenTherapyIsCgmUseCase(therapyConfigurationProvider(), patternFeature());
    }

    public TimezoneDialogDisplayer timezoneDialogDisplayer() {
      return new TimezoneDialogDisplayer((CurrentActivityProvider) appComponentImpl.currentActivityProviderAppServiceProvider.get());
    }

    public TimezoneDialogDataStore timezoneDialogDataStore() {
      return new TimezoneDialogDataStore(appComponentImpl.namedSharedPreferences());
    }
  }
}
