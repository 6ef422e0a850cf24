package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.logbook.common.monster.sound.MonsterSoundManager_Factory;
import com.meldalio.logbook.common.monster.sound.MonsterSoundTestSection_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.camera.CameraCoordinator_Factory;
import com.meldalio.logbook.feature.camera.CameraPermissionCoordinator_Factory;
import com.meldalio.logbook.feature.camera.HasCameraPermissionDeclaredButNotGrantedUseCase_Factory;
import com.meldalio.logbook.feature.camera.HasCameraUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.CopyFileToInternalStorageUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.CopyPhotoFileToExternalStorageUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.CreatePhotoFileUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.IsImageFileValidUseCase_Factory;
import com.meldalio.logbook.feature.camera.photofile.TransformPhotoFileUseCase_Factory;
import com.meldalio.logbook.feature.healthconnect.testsection.HealthConnectTestSectionCoordinator_Factory;
import com.meldalio.logbook.feature.healthconnect.testsection.HealthConnectTestSection_Factory;
import com.meldalio.logbook.feature.healthconnect.testsection.navigation.HealthConnectTestSectionLinkCoordinator_Factory;
import com.meldalio.logbook.feature.testsection.agponboarding.AgpOnboardingTestSection_Factory;
import com.meldalio.logbook.feature.testsection.cards.CardTestSection_Factory;
import com.meldalio.logbook.feature.testsection.clinicaltrial.ClinicalTrialTestSection_Factory;
import com.meldalio.logbook.feature.testsection.darkmode.DarkModeTestSection_Factory;
import com.meldalio.logbook.feature.testsection.fieldsafetynotice.InAppMessageTestSection_Factory;
import com.meldalio.logbook.feature.testsection.glucometer.GlucometerDebugTestSection_Factory;
import com.meldalio.logbook.feature.testsection.logentry.LogEntryTestSection_Factory;
import com.meldalio.logbook.feature.testsection.ondeviceai.OnDeviceAiCoordinator_Factory;
import com.meldalio.logbook.feature.testsection.ondeviceai.OnDeviceAiTestSection_Factory;
import com.meldalio.logbook.feature.testsection.pediatricmitigrations.PediatricMitigationsTestSection_Factory;
import com.meldalio.logbook.feature.testsection.simplifiedsettings.SimplifiedSettingsTestSection_Factory;
import com.meldalio.logbook.integration.glucosebluetoothimport.test.FakeImportTestSection_Factory;
import com.meldalio.logbook.integration.notification.LogbookPushNotificationHandler_Factory;
import com.meldalio.logbook.integration.notification.RemoteNotificationTestSection_Factory;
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
import dagger.internal.Provider;

/**
 * Root of the generated object graph; the nested UserComponentImpl holds the providers for the
 * signed-in user's scope.
 */
public final class DaggerAppComponent {

  /**
   * Per-user graph. Its providers are built by a chain of initialize steps, and later steps read
   * fields that earlier steps assigned, so the steps must run in their numbered order.
   */
  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    /**
     * These fields are not final because they are filled in after construction by the initialize
     * steps. A factory given one of them captures whatever value the field holds at that moment,
     * so a field read before it is assigned passes null into that factory.
     */
    Provider agpOnboardingTestSectionProvider;
    Provider cameraCoordinatorProvider;
    Provider cardTestSectionProvider;
    Provider checkPermissionUseCaseProvider;
    Provider clinicalTrialTestSectionProvider;
    Provider coordinatorDestinationProvider24;
    Provider coordinatorDestinationProvider25;
    Provider coordinatorDestinationProvider26;
    Provider coordinatorDestinationProvider27;
    Provider coordinatorDestinationProvider28;
    Provider copyFileToInternalStorageUseCaseProvider;
    Provider copyPhotoFileToExternalStorageUseCaseProvider;
    Provider createPhotoFileUseCaseProvider;
    Provider darkModeTestSectionProvider;
    Provider deactivateClientAppInstallationIdUseCaseProvider;
    Provider defaultAvatarStoreProvider;
    Provider defaultMonsterStoreProvider;
    Provider defaultPediatricSharedPrefsProvider;
    Provider defaultProStoreProvider;
    Provider fakeImportTestSectionProvider;
    Provider getAndUpdateAccountUsageModeIfNecessaryProvider;
    Provider glucometerDebugTestSectionProvider;
    Provider hasCameraPermissionDeclaredButNotGrantedUseCaseProvider;
    Provider hasCameraUseCaseProvider;
    Provider healthConnectClientFactoryProvider;
    Provider healthConnectTestSectionCoordinatorProvider;
    Provider healthConnectTestSectionLinkCoordinatorProvider;
    Provider healthConnectTestSectionProvider;
    Provider inAppMessageTestSectionProvider;
    Provider isImageFileValidUseCaseProvider;
    Provider linkHealthConnectServiceProvider;
    Provider logEntryPersistenceServiceImplProvider;
    Provider logEntryTestSectionProvider;
    Provider logbookPushNotificationHandlerProvider;
    Provider monsterSoundManagerProvider;
    Provider monsterSoundTestSectionProvider;
    Provider onDeviceAiCoordinatorProvider;
    Provider onDeviceAiTestSectionProvider;
    Provider pediatricMitigationsTestSectionProvider;
    Provider pendingInAppMessageStoreProvider;
    Provider provideDeviceStoreProvider;
    Provider providesDataServiceProvider;
    Provider providesLogEntryGlucoseReadingImporterProvider;
    Provider providesPopupActionQueueProvider;
    Provider remoteNotificationTestSectionProvider;
    Provider simplifiedSettingsDismissedStoreProvider;
    Provider simplifiedSettingsTestSectionProvider;
    Provider syncCoordinatorImplProvider;
    Provider transformPhotoFileUseCaseProvider;
    /**
     * Every initialize step dereferences this for app-wide providers, so it must be set before
     * initialize28 runs.
     */
    private final AppComponentImpl appComponentImpl;

    // Wires the test-section, health connect and camera providers.
    private void initialize28(AirshotModule airshotModule, ConnectedServicesModule connectedServicesModule,
        ConsentModule consentModule, HttpModule httpModule, MealImageUploadModule mealImageUploadModule,
        ChangePasswordModule changePasswordModule, ConnectionListFeatureModule connectionListFeatureModule,
        DeleteAccountModule deleteAccountModule, ReportModule reportModule,
        FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule,
        GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        HardwareUserModule hardwareUserModule, BluecandyModule bluecandyModule, UserId id,
        UserCoroutineScope scope) {
      // The deactivate, account-usage and pediatric-prefs providers used here are not assigned in
      // this method. They must be set by an earlier initialize step, or this factory captures
      // null.
      this.pediatricMitigationsTestSectionProvider = PediatricMitigationsTestSection_Factory.create(
          this.appComponentImpl.providesBuildTypeProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider,
          this.deactivateClientAppInstallationIdUseCaseProvider, this.getAndUpdateAccountUsageModeIfNecessaryProvider,
          this.defaultPediatricSharedPrefsProvider);
      this.cardTestSectionProvider = CardTestSection_Factory.create(this.appComponentImpl.providesBuildTypeProvider,
          this.appComponentImpl.dismissedCardsStoreProvider);
      // The sound manager is built before its test section, because the test section below
      // captures this field's value.
      this.monsterSoundManagerProvider = MonsterSoundManager_Factory.create(this.appComponentImpl.soundPoolLoaderProvider,
          this.defaultMonsterStoreProvider);
      this.monsterSoundTestSectionProvider = MonsterSoundTestSection_Factory.create(this.monsterSoundManagerProvider);
      this.glucometerDebugTestSectionProvider = GlucometerDebugTestSection_Factory.create(this.provideDeviceStoreProvider);
      this.simplifiedSettingsTestSectionProvider = SimplifiedSettingsTestSection_Factory.create(
          this.appComponentImpl.providesBuildTypeProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider,
          this.appComponentImpl.defaultEnabledFeatureStoreProvider, this.appComponentImpl.providesUserPreferencesProvider,
          this.simplifiedSettingsDismissedStoreProvider);
      this.agpOnboardingTestSectionProvider = AgpOnboardingTestSection_Factory.create(
          this.appComponentImpl.providesBuildTypeProvider, this.appComponentImpl.defaultAgpOnboardingStoreProvider);
      // Start of the Health Connect chain: link coordinator, then destination 24, then section
      // coordinator, then destination 25, then test section. Each step captures the field set just
      // before it, so reordering them passes null down the chain.
      this.healthConnectTestSectionLinkCoordinatorProvider = HealthConnectTestSectionLinkCoordinator_Factory.create(
          this.appComponentImpl.contextProvider, this.healthConnectClientFactoryProvider,
          this.linkHealthConnectServiceProvider, this.checkPermissionUseCaseProvider);
      this.coordinatorDestinationProvider24 = CoordinatorDestination_Factory.create(
          this.healthConnectTestSectionLinkCoordinatorProvider);
      this.healthConnectTestSectionCoordinatorProvider = HealthConnectTestSectionCoordinator_Factory.create(
          this.linkHealthConnectServiceProvider, this.coordinatorDestinationProvider24);
      this.coordinatorDestinationProvider25 = CoordinatorDestination_Factory.create(
          this.healthConnectTestSectionCoordinatorProvider);
      this.healthConnectTestSectionProvider = HealthConnectTestSection_Factory.create(
          this.appComponentImpl.providesBuildTypeProvider, this.coordinatorDestinationProvider25);
      // The data service, persistence and sync providers must already be assigned by an earlier
      // step.
      this.logEntryTestSectionProvider = LogEntryTestSection_Factory.create(this.appComponentImpl.providesBuildTypeProvider,
          this.providesDataServiceProvider, this.logEntryPersistenceServiceImplProvider, this.syncCoordinatorImplProvider);
      this.darkModeTestSectionProvider = DarkModeTestSection_Factory.create(
          this.appComponentImpl.provideExpandedDarkModeWarningStoreProvider,
          this.appComponentImpl.androidVersionSupportsExpandedDarkModeUseCaseProvider);
      this.inAppMessageTestSectionProvider = InAppMessageTestSection_Factory.create(
          this.appComponentImpl.providesBuildTypeProvider, this.pendingInAppMessageStoreProvider,
          this.appComponentImpl.defaultEnabledFeatureStoreProvider);
      // The permission coordinator factory takes no dependencies, so it is created inline rather
      // than kept in its own field.
      this.coordinatorDestinationProvider26 = CoordinatorDestination_Factory.create(CameraPermissionCoordinator_Factory.create());
      // The camera use cases must all be assigned before cameraCoordinatorProvider below, which
      // captures each of them.
      this.createPhotoFileUseCaseProvider = CreatePhotoFileUseCase_Factory.create(this.appComponentImpl.fileUriProvider,
          this.appComponentImpl.androidImageFileServiceProvider);
      this.copyFileToInternalStorageUseCaseProvider = CopyFileToInternalStorageUseCase_Factory.create(
          this.appComponentImpl.contextProvider, this.appComponentImpl.providesDispatcherProvider,
          this.appComponentImpl.androidImageFileServiceProvider);
      this.copyPhotoFileToExternalStorageUseCaseProvider = CopyPhotoFileToExternalStorageUseCase_Factory.create(
          this.appComponentImpl.contextProvider, this.appComponentImpl.providesDispatcherProvider,
          this.appComponentImpl.androidImageFileServiceProvider);
      this.hasCameraUseCaseProvider = HasCameraUseCase_Factory.create(this.appComponentImpl.contextProvider);
      this.hasCameraPermissionDeclaredButNotGrantedUseCaseProvider = HasCameraPermissionDeclaredButNotGrantedUseCase_Factory.create(
          this.checkPermissionUseCaseProvider, this.appComponentImpl.contextProvider);
      this.isImageFileValidUseCaseProvider = IsImageFileValidUseCase_Factory.create(this.appComponentImpl.contextProvider,
          this.appComponentImpl.providesDispatcherProvider);
      this.transformPhotoFileUseCaseProvider = TransformPhotoFileUseCase_Factory.create(this.appComponentImpl.contextProvider,
          this.appComponentImpl.providesDispatcherProvider);
      // This takes thirteen providers, including coordinatorDestinationProvider26 for the
      // permission flow and the avatar, pro and sync providers from earlier steps. Any of them
      // still unassigned here is captured as null.
      this.cameraCoordinatorProvider = CameraCoordinator_Factory.create(this.defaultAvatarStoreProvider,
          this.coordinatorDestinationProvider26, this.createPhotoFileUseCaseProvider,
          this.copyFileToInternalStorageUseCaseProvider, this.copyPhotoFileToExternalStorageUseCaseProvider,
          this.appComponentImpl.androidImageFileServiceProvider, this.appComponentImpl.providesAnonymousImageLoaderProvider,
          this.hasCameraUseCaseProvider, this.hasCameraPermissionDeclaredButNotGrantedUseCaseProvider,
          this.isImageFileValidUseCaseProvider, this.defaultProStoreProvider, this.syncCoordinatorImplProvider,
          this.transformPhotoFileUseCaseProvider);
      // initialize29 reads this field, so initialize28 must finish before initialize29 starts.
      this.coordinatorDestinationProvider27 = CoordinatorDestination_Factory.create(this.cameraCoordinatorProvider);
    }

    // Wires the on-device AI, clinical trial, fake import and notification test sections.
    private void initialize29(AirshotModule airshotModule, ConnectedServicesModule connectedServicesModule,
        ConsentModule consentModule, HttpModule httpModule, MealImageUploadModule mealImageUploadModule,
        ChangePasswordModule changePasswordModule, ConnectionListFeatureModule connectionListFeatureModule,
        DeleteAccountModule deleteAccountModule, ReportModule reportModule,
        FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule,
        GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        HardwareUserModule hardwareUserModule, BluecandyModule bluecandyModule, UserId id,
        UserCoroutineScope scope) {
      // This depends on coordinatorDestinationProvider27 from initialize28. Running this step
      // first would hand the coordinator a null destination.
      this.onDeviceAiCoordinatorProvider = OnDeviceAiCoordinator_Factory.create(this.coordinatorDestinationProvider27);
      // The on-device AI destination must be assigned before its test section on the next line
      // captures it.
      this.coordinatorDestinationProvider28 = CoordinatorDestination_Factory.create(this.onDeviceAiCoordinatorProvider);
      this.onDeviceAiTestSectionProvider = OnDeviceAiTestSection_Factory.create(
          this.appComponentImpl.providesBuildTypeProvider, this.coordinatorDestinationProvider28);
      this.clinicalTrialTestSectionProvider = ClinicalTrialTestSection_Factory.create(
          this.appComponentImpl.providesBuildTypeProvider, this.appComponentImpl.providesIsClinicalTrialBuildUseCaseProvider);
      // The glucose-reading importer and popup-queue providers are user-scoped fields assigned
      // outside this method, so they must be set before this step.
      this.fakeImportTestSectionProvider = FakeImportTestSection_Factory.create(
          this.appComponentImpl.providesBuildTypeProvider, this.providesLogEntryGlucoseReadingImporterProvider,
          this.appComponentImpl.provideRoomDbEntityDaoProvider, this.providesPopupActionQueueProvider);
      // The notification-id factory has no dependencies and is created inline. The handler must be
      // assigned before the remote notification test section below, which captures it.
      this.logbookPushNotificationHandlerProvider = LogbookPushNotificationHandler_Factory.create(
          this.appComponentImpl.contextProvider,
          NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory.create(),
          this.appComponentImpl.combinedUserSessionStoreProvider, this.appComponentImpl.providesDispatcherProvider,
          this.syncCoordinatorImplProvider);
      this.remoteNotificationTestSectionProvider = RemoteNotificationTestSection_Factory.create(
          this.appComponentImpl.providesBuildTypeProvider, this.appComponentImpl.providesDispatcherProvider,
          this.logbookPushNotificationHandlerProvider);
    }
  }
}
