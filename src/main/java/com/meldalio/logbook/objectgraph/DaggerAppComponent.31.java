package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.logbook.common.multidevicedetection.DeactivateClientAppInstallationIdUseCase_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.dawntestsection.DawnTestSection_Factory;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogCoordinator_Factory;
import com.meldalio.logbook.feature.eventlog.testsection.EventLogCoordinator_Factory;
import com.meldalio.logbook.feature.eventlog.testsection.EventLogTestSection_Factory;
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestCoordinator_Factory;
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestSection_Factory;
import com.meldalio.logbook.feature.statistics.StatisticsTestSection_Factory;
import com.meldalio.logbook.feature.testsection.cgm.CgmTestSection_Factory;
import com.meldalio.logbook.feature.testsection.devicetoken.DeviceTokenTestSection_Factory;
import com.meldalio.logbook.feature.testsection.historysync.HistorySyncTestSection_Factory;
import com.meldalio.logbook.feature.testsection.ivs.IntegralVersionedStorageTestSection_Factory;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamCoordinator_Factory;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamTestSection_Factory;
import com.meldalio.logbook.feature.testsection.monitoring.MonitoringTestSection_Factory;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsCoordinator_Factory;
import com.meldalio.logbook.feature.testsection.nightlow.NightLowTestSection_Factory;
import com.meldalio.logbook.feature.testsection.pen.NfcSweetSpotCoordinator_Factory;
import com.meldalio.logbook.feature.testsection.pen.PenDebugToolsTestSection_Factory;
import com.meldalio.logbook.feature.testsection.pen.PenInsulinDawnTestCoordinator_Factory;
import com.meldalio.logbook.feature.testsection.realm.RealmTestSection_Factory;
import com.meldalio.logbook.feature.testsection.synccoordinator.SyncCoordinatorTestSection_Factory;
import com.meldalio.logbook.feature.testsection.userdatadownload.UserDataDownloadTestSection_Factory;
import com.meldalio.logbook.feature.testsection.usersession.UserSessionTestSection_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.integration.NotificationIntegrationUserModule_Companion_ProvidesPushNotificationHandlerFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Object graph for one user. The provider fields are not final because they are assigned in
   * initialize methods rather than in the constructor. App-wide providers, such as build type and
   * dispatcher, are read through appComponentImpl.
   */
  public static final class UserComponentImpl implements UserComponent {
    private final AppComponentImpl appComponentImpl;

    Provider coordinatorDestinationProvider15;

    Provider coordinatorDestinationProvider16;

    Provider coordinatorDestinationProvider17;

    Provider coordinatorDestinationProvider18;

    Provider coordinatorDestinationProvider19;

    Provider coordinatorDestinationProvider20;

    Provider coordinatorDestinationProvider21;

    Provider coordinatorDestinationProvider22;

    Provider coordinatorDestinationProvider23;

    Provider userDataDownloadServiceProvider;

    Provider providesAccountUsageHttpServiceProvider;

    Provider syncCoordinatorImplProvider;

    Provider defaultInstallationIdStoreProvider;

    Provider deactivateClientAppInstallationIdUseCaseProvider;

    Provider logbookHistorySyncProvider;

    Provider providesCurrentPairedCgmProvider;

    Provider defaultCgmSettingsProvider;

    Provider providesCgmGroundControlProvider;

    Provider externalIdsRepositoryImplProvider;

    Provider defaultPredictionConnectorProvider;

    Provider cgmLogEntryDataStoreProvider;

    Provider provideCgmGraphMarkersDataStoreProvider;

    Provider defaultCgmSettingsStoreProvider;

    Provider defaultPatternConnectorProvider;

    Provider providesDawnProvider;

    Provider defaultStatisticsCalculatorProvider;

    Provider providesPushNotificationHandlerProvider;

    Provider defaultPenNotificationFactoryProvider;

    Provider providesIntegralVersionedStorageProvider;

    Provider defaultAirshotOnboardingHelperProvider;

    Provider dawnTestSectionProvider;

    Provider eventLogTestSectionProvider;

    Provider simpleLogEntryAdapterTestSectionProvider;

    Provider statisticsTestSectionProvider;

    Provider userSessionTestSectionProvider;

    Provider penDebugToolsTestSectionProvider;

    Provider syncCoordinatorTestSectionProvider;

    Provider mdiamTestSectionProvider;

    Provider monitoringTestSectionProvider;

    Provider integralVersionedStorageTestSectionProvider;

    Provider historySyncTestSectionProvider;

    Provider deviceTokenTestSectionProvider;

    Provider cgmTestSectionProvider;

    Provider nightLowTestSectionProvider;

    Provider realmTestSectionProvider;

    Provider userDataDownloadTestSectionProvider;

    /**
     * Precondition: every field read here but not assigned here must already hold its provider
     * when this runs. That covers coordinatorDestinationProvider15 and 16, providesDawnProvider,
     * syncCoordinatorImplProvider, defaultStatisticsCalculatorProvider and the CGM providers. Each
     * create call receives the field's value at the moment of the call, so a factory built here
     * never sees a later assignment.
     */
    private void initialize27(AirshotModule airshotModule,
        ConnectedServicesModule connectedServicesModule, ConsentModule consentModule,
        HttpModule httpModule, MealImageUploadModule mealImageUploadModule,
        ChangePasswordModule changePasswordModule,
        ConnectionListFeatureModule connectionListFeatureModule,
        DeleteAccountModule deleteAccountModule, ReportModule reportModule,
        FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule,
        GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        HardwareUserModule hardwareUserModule, BluecandyModule bluecandyModule, UserId userId,
        UserCoroutineScope userCoroutineScope) {
      // Each coordinatorDestinationProvider from 17 to 23 is built directly before the test
      // section that takes it. Moving a section above its destination would pass that section
      // null.
      this.coordinatorDestinationProvider17 =
          CoordinatorDestination_Factory.create(DawnEventLogCoordinator_Factory.create());
      // Arguments are positional. coordinatorDestinationProvider15, 16 and 17 must keep this
      // order, or the section would get its destinations swapped. Only 17 is assigned in this
      // method.
      this.dawnTestSectionProvider = DawnTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, appComponentImpl.providesDispatcherProvider,
          providesDawnProvider, coordinatorDestinationProvider15, coordinatorDestinationProvider16,
          coordinatorDestinationProvider17);
      this.coordinatorDestinationProvider18 =
          CoordinatorDestination_Factory.create(EventLogCoordinator_Factory.create());
      this.eventLogTestSectionProvider = EventLogTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, coordinatorDestinationProvider18);
      this.coordinatorDestinationProvider19 = CoordinatorDestination_Factory.create(
          SimpleLogEntryAdapterTestCoordinator_Factory.create());
      this.simpleLogEntryAdapterTestSectionProvider = SimpleLogEntryAdapterTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, coordinatorDestinationProvider19);
      // defaultStatisticsCalculatorProvider is not assigned in this method, so it must be set
      // before this call.
      this.statisticsTestSectionProvider = StatisticsTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, defaultStatisticsCalculatorProvider);
      this.userSessionTestSectionProvider =
          UserSessionTestSection_Factory.create(appComponentImpl.combinedUserSessionStoreProvider);
      this.coordinatorDestinationProvider20 =
          CoordinatorDestination_Factory.create(NfcSweetSpotCoordinator_Factory.create());
      this.coordinatorDestinationProvider21 =
          CoordinatorDestination_Factory.create(PenInsulinDawnTestCoordinator_Factory.create());
      // This mixes app-wide providers from appComponentImpl with user-level ones.
      // syncCoordinatorImplProvider, defaultPenNotificationFactoryProvider and
      // defaultAirshotOnboardingHelperProvider are not set in this method and must be assigned
      // before it runs. DefaultSourceTypeConverter_Factory.create() takes no arguments, so it is
      // created inline.
      this.penDebugToolsTestSectionProvider = PenDebugToolsTestSection_Factory.create(
          appComponentImpl.logbookMainNavigatorProvider,
          appComponentImpl.providesUserPreferencesProvider, defaultPenNotificationFactoryProvider,
          appComponentImpl.contextProvider, defaultAirshotOnboardingHelperProvider,
          coordinatorDestinationProvider20, coordinatorDestinationProvider21,
          DefaultSourceTypeConverter_Factory.create(), syncCoordinatorImplProvider,
          appComponentImpl.defaultEnabledFeatureStoreProvider);
      this.syncCoordinatorTestSectionProvider = SyncCoordinatorTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, syncCoordinatorImplProvider);
      this.coordinatorDestinationProvider22 =
          CoordinatorDestination_Factory.create(MdiamCoordinator_Factory.create());
      this.mdiamTestSectionProvider = MdiamTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, coordinatorDestinationProvider22);
      this.coordinatorDestinationProvider23 =
          CoordinatorDestination_Factory.create(MonitoringLogsCoordinator_Factory.create());
      this.monitoringTestSectionProvider = MonitoringTestSection_Factory.create(
          appComponentImpl.sharedPreferencesMonitoringHttpLoggingLevelStoreProvider,
          coordinatorDestinationProvider23);
      this.integralVersionedStorageTestSectionProvider = IntegralVersionedStorageTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, appComponentImpl.providesDispatcherProvider,
          providesIntegralVersionedStorageProvider);
      // logbookHistorySyncProvider must already be assigned. A null here would be passed straight
      // into the factory.
      this.historySyncTestSectionProvider = HistorySyncTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, logbookHistorySyncProvider);
      this.deviceTokenTestSectionProvider = DeviceTokenTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, appComponentImpl.firebaseDeviceTokenProvider);
      // This takes ten positional arguments. None of the user-level ones is assigned in this
      // method, so this call has no ordering tie to the other lines here.
      this.cgmTestSectionProvider = CgmTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, appComponentImpl.providesUserPreferencesProvider,
          defaultPredictionConnectorProvider, appComponentImpl.currentTimeProvider,
          providesDawnProvider, cgmLogEntryDataStoreProvider,
          appComponentImpl.providesSecureStorageRepositoryProvider,
          provideCgmGraphMarkersDataStoreProvider, defaultCgmSettingsStoreProvider,
          defaultPatternConnectorProvider);
      // This must stay above nightLowTestSectionProvider, which takes this field as an argument.
      // If it moved below, the night-low section would be handed null. Its only input,
      // providesCgmGroundControlProvider, is not set in this method and must be assigned before it
      // runs.
      this.providesPushNotificationHandlerProvider =
          NotificationIntegrationUserModule_Companion_ProvidesPushNotificationHandlerFactory.create(
              providesCgmGroundControlProvider);
      // This needs providesPushNotificationHandlerProvider from the line above. The remaining
      // inputs come from appComponentImpl or must be set before this method runs.
      this.nightLowTestSectionProvider = NightLowTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, providesDawnProvider,
          appComponentImpl.providesIoCoroutineScopeProvider, defaultCgmSettingsProvider,
          externalIdsRepositoryImplProvider, providesCgmGroundControlProvider,
          providesPushNotificationHandlerProvider, providesCurrentPairedCgmProvider);
      this.realmTestSectionProvider =
          RealmTestSection_Factory.create(appComponentImpl.providesBuildTypeProvider);
      this.userDataDownloadTestSectionProvider = UserDataDownloadTestSection_Factory.create(
          appComponentImpl.providesBuildTypeProvider, userDataDownloadServiceProvider);
      // This reads only providesAccountUsageHttpServiceProvider and
      // defaultInstallationIdStoreProvider, and neither is assigned here. No other provider in
      // this method takes this one, so its position only has to stay after those two are set.
      this.deactivateClientAppInstallationIdUseCaseProvider =
          DeactivateClientAppInstallationIdUseCase_Factory.create(
              providesAccountUsageHttpServiceProvider, defaultInstallationIdStoreProvider);
    }

  }
}
