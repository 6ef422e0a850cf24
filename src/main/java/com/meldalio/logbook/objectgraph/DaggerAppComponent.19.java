package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.logbook.common.inappmessage.AcknowledgeInAppMessageUseCase_Factory;
import com.meldalio.logbook.common.notification.ui.ShouldShowEnableNotificationsMessageUseCase_Factory;
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.ShouldShowPrimaryAlarmsOnboarding_Factory;
import com.meldalio.logbook.feature.manual.DeeplinkUsecase_Factory;
import com.meldalio.logbook.feature.manual.LogbookManualCoordinator_Factory;
import com.meldalio.logbook.feature.manual.ManualCoordinator_Factory;
import com.meldalio.logbook.feature.manual.ShowManualUseCase_Factory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.BillingService_Factory;
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore_Factory;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowSimplifiedSettingsUseCase_Factory;
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogCoordinator_Factory;
import com.meldalio.logbook.features.editentry.LogbookOrderHelper_Factory;
import com.meldalio.logbook.integration.cgm.DefaultRequestCgmManualUseCase_Factory;
import com.meldalio.logbook.integration.navigation.MainCoordinator_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.ConsentModule_ProvidesConsentsHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.UserSessionUserModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.WebModule_Companion_ProvidesBrowserDestinationFactory;
import com.meldalio.logbook.product.di.feature.AppStatusFeatureModule_Companion_ProvidesAppStatusStoreFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ProModule_Companion_ProvidesInAppBillingFactory;
import com.meldalio.logbook.product.di.userscope.feature.ProModule_Companion_ProvidesProDestinationFactory;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule_ProvidesCgmReportHttpServiceFactory;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule_ProvidesReportHttpServiceFactory;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

    /**
     * Holds the provider graph for one user's scope. Each Provider field is filled during
     * initialization and later read by other factories.
     */
    public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
        Provider acknowledgeInAppMessageUseCaseProvider;
        Provider authorizedHttpServiceUserConfigurationProvider;
        Provider billingServiceProvider;
        Provider bindsShowCgmManualUseCaseProvider;
        Provider bluetoothErrorReporterUserServiceProvider;
        Provider checkPermissionUseCaseProvider;
        Provider coordinatorDestinationProvider;
        Provider coordinatorDestinationProvider2;
        Provider coordinatorDestinationProvider3;
        Provider coordinatorDestinationProvider4;
        Provider coordinatorDestinationProvider5;
        Provider deeplinkUsecaseProvider;
        Provider defaultCgmSettingsProvider;
        Provider defaultGlucoseConcentrationMeasurementStoreProvider;
        Provider defaultRPCStatusProvider;
        Provider defaultRequestCgmManualUseCaseProvider;
        Provider enableNotificationsStoreProvider;
        Provider logbookManualCoordinatorProvider;
        Provider logbookOrderHelperProvider;
        Provider mainCoordinatorProvider;
        Provider manualCoordinatorProvider;
        Provider pendingInAppMessageStoreProvider;
        Provider providesAppStatusStoreProvider;
        Provider providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesBluetoothAdapterProvider;
        Provider providesCgmGroundControlProvider;
        Provider providesCgmReportHttpServiceProvider;
        Provider providesConsentsHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesInAppBillingProvider;
        Provider providesInAppMessageHttpServiceProvider;
        Provider providesPaymentHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesProductsHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesReportHttpServiceProvider;
        Provider selectedGlucoseUnitStoreProvider;
        Provider shouldShowEnableNotificationsMessageUseCaseProvider;
        Provider shouldShowPrimaryAlarmsOnboardingProvider;
        Provider shouldShowSimplifiedSettingsUseCaseProvider;
        Provider showManualUseCaseProvider;
        Provider simplifiedSettingsDismissedStoreProvider;
        Provider singleConsentDialogCoordinatorProvider;
        Provider therapyConfigurationProvider;
        Provider userCoroutineScopeProvider;
        /**
         * App-level providers are read through this reference, while user-level ones are held in
         * the fields above.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Wires one batch of this user component's providers. Fields passed as arguments but not
         * assigned in this method must already be set when it runs, because Java passes their
         * current values. These include enableNotificationsStoreProvider,
         * defaultCgmSettingsProvider, therapyConfigurationProvider,
         * providesCgmGroundControlProvider, coordinatorDestinationProvider,
         * coordinatorDestinationProvider2 and authorizedHttpServiceUserConfigurationProvider.
         * Otherwise a factory receives null.
         */
        private void initialize16(final AirshotModule airshotModule,
            final ConnectedServicesModule connectedServicesModule, final ConsentModule consentModule, final HttpModule httpModule,
            final MealImageUploadModule mealImageUploadModule, ChangePasswordModule changePasswordModule,
            ConnectionListFeatureModule connectionListFeatureModule, DeleteAccountModule deleteAccountModule,
            ReportModule reportModule, FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule,
            GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
            final HardwareUserModule hardwareUserModule,
            BluecandyModule bluecandyModule,
            UserId userId,
            UserCoroutineScope userScope
        ) {

            // Combines the app-wide API version and notification state with the user-level
            // enable-notifications store.
            this.shouldShowEnableNotificationsMessageUseCaseProvider =
                ShouldShowEnableNotificationsMessageUseCase_Factory.create(
                    this.appComponentImpl.defaultApiVersionProvider,
                    this.appComponentImpl.areNotificationsEnabledUseCaseProvider,
                    this.enableNotificationsStoreProvider);
            // Must precede the next assignment, which reads this field.
            this.simplifiedSettingsDismissedStoreProvider = SimplifiedSettingsDismissedStore_Factory.create(
                this.appComponentImpl.providesCoreSharedPreferencesProvider);
            this.shouldShowSimplifiedSettingsUseCaseProvider = ShouldShowSimplifiedSettingsUseCase_Factory
                .create(this.appComponentImpl.defaultEnabledFeatureStoreProvider,
                    this.appComponentImpl.providesUserPreferencesProvider,
                    this.appComponentImpl.combinedUserSessionStoreProvider,
                    this.simplifiedSettingsDismissedStoreProvider);

            // The browser destination is created here directly, not taken from a field. The
            // consent coordinator is then wrapped as destination 3 for the main coordinator.
            this.singleConsentDialogCoordinatorProvider = SingleConsentDialogCoordinator_Factory.create(
                WebModule_Companion_ProvidesBrowserDestinationFactory.create()
            );
            this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(
                this.singleConsentDialogCoordinatorProvider
            );
            // Uses the CGM settings and therapy configuration fields, which are assigned outside
            // this method.
            this.shouldShowPrimaryAlarmsOnboardingProvider = ShouldShowPrimaryAlarmsOnboarding_Factory.create(this.defaultCgmSettingsProvider, this.therapyConfigurationProvider);

            // Reads nine providers, so it must stay below the assignments of
            // shouldShowEnableNotificationsMessageUseCaseProvider,
            // shouldShowSimplifiedSettingsUseCaseProvider, coordinatorDestinationProvider3 and
            // shouldShowPrimaryAlarmsOnboardingProvider. Moving it higher would hand it the field
            // values from before those assignments.
            this.mainCoordinatorProvider = MainCoordinator_Factory.create(
                this.providesCgmGroundControlProvider,
                this.coordinatorDestinationProvider,
                this.coordinatorDestinationProvider2,
                ProModule_Companion_ProvidesProDestinationFactory.create(),
                this.shouldShowEnableNotificationsMessageUseCaseProvider,
                this.shouldShowSimplifiedSettingsUseCaseProvider,
                this.coordinatorDestinationProvider3,
                this.appComponentImpl.singleConsentDialogForWeeklyReportsBridgeProvider,
                this.shouldShowPrimaryAlarmsOnboardingProvider
                );

            // Each report service gets the user's authorized configuration together with the
            // app-wide HTTP service factory. The CGM report service below is built the same way
            // from the same reportModule.
            this.providesReportHttpServiceProvider = DoubleCheck.provider(
                ReportModule_ProvidesReportHttpServiceFactory.create(reportModule,
                    authorizedHttpServiceUserConfigurationProvider,
                    this.appComponentImpl.httpServiceFactoryProvider));

            this.providesCgmReportHttpServiceProvider = DoubleCheck.provider(
                ReportModule_ProvidesCgmReportHttpServiceFactory.create(reportModule,
                    authorizedHttpServiceUserConfigurationProvider,
                    this.appComponentImpl.httpServiceFactoryProvider));

            this.logbookOrderHelperProvider = DoubleCheck.provider(
                LogbookOrderHelper_Factory.create(this.appComponentImpl.providesUserPreferencesProvider)
            );

            this.selectedGlucoseUnitStoreProvider = DoubleCheck.provider(
                SelectedGlucoseUnitStore_Factory.create(
                    this.defaultGlucoseConcentrationMeasurementStoreProvider
                )
            );

            // Built from the same authorized configuration as the report and consent services, so
            // a change to that provider affects all four.
            this.providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseProvider =
                DoubleCheck.provider(
                    UserSessionUserModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory.create(
                        this.authorizedHttpServiceUserConfigurationProvider,
                        this.appComponentImpl.httpServiceFactoryProvider
                    ));

            this.providesConsentsHttpService$logbook_android_product_logbook_releaseProvider =
                DoubleCheck.provider(
                ConsentModule_ProvidesConsentsHttpService$logbook_android_product_logbook_releaseFactory.create(
                    consentModule,
                authorizedHttpServiceUserConfigurationProvider,
                    this.appComponentImpl.httpServiceFactoryProvider
                ));

            // The use case takes the user coroutine scope provider, the in-app message HTTP
            // service and the pending message store. All three fields must be assigned before this
            // point.
            this.acknowledgeInAppMessageUseCaseProvider =
                DoubleCheck.provider(
                    AcknowledgeInAppMessageUseCase_Factory.create(
                    this.appComponentImpl.providesDispatcherProvider,
                    this.providesInAppMessageHttpServiceProvider,
                    this.pendingInAppMessageStoreProvider,
                    this.userCoroutineScopeProvider
                ));

            // Unlike its neighbours, this one is not wrapped in DoubleCheck.provider. It is passed
            // unwrapped to the in-app billing factory.
            this.billingServiceProvider =
                BillingService_Factory.create(this.appComponentImpl.billingClientWrapperProvider, this.appComponentImpl.providesIoCoroutineScopeProvider);

            // The products and payment HTTP service fields are read here but not set in this
            // method, so they need to be assigned beforehand.
            this.providesInAppBillingProvider =
                ProModule_Companion_ProvidesInAppBillingFactory.create(
                    this.providesProductsHttpService$logbook_android_product_logbook_releaseProvider,
                    this.providesPaymentHttpService$logbook_android_product_logbook_releaseProvider,
                    this.appComponentImpl.contextProvider,
                    this.appComponentImpl.providesContentResolverProvider,
                    this.appComponentImpl.appBuildConfigProvider,
                    this.appComponentImpl.defaultEnabledFeatureStoreProvider,
                    this.billingServiceProvider,
                    this.appComponentImpl.providesIoCoroutineScopeProvider
                );

            // Depends on providesInAppBillingProvider, which in turn depends on
            // billingServiceProvider. The three assignments must therefore stay in this order.
            this.providesAppStatusStoreProvider =
                AppStatusFeatureModule_Companion_ProvidesAppStatusStoreFactory.create(
                    this.providesInAppBillingProvider,
                    this.providesBluetoothAdapterProvider,
                    this.bluetoothErrorReporterUserServiceProvider,
                    this.appComponentImpl.appBuildConfigProvider,
                    this.checkPermissionUseCaseProvider,
                    this.defaultRPCStatusProvider
                );

            this.showManualUseCaseProvider = ShowManualUseCase_Factory.create(this.appComponentImpl.provideManualShareProvider);

            // Assigned before bindsShowCgmManualUseCaseProvider, which wraps this field.
            this.defaultRequestCgmManualUseCaseProvider = DefaultRequestCgmManualUseCase_Factory.create(
                    this.providesCgmGroundControlProvider
                );

            // bindsShowCgmManualUseCaseProvider wraps defaultRequestCgmManualUseCaseProvider, so
            // it must follow that assignment. The manual coordinator below receives this memoized
            // wrapper rather than the raw factory.
            this.bindsShowCgmManualUseCaseProvider = DoubleCheck.provider(this.defaultRequestCgmManualUseCaseProvider);
            this.deeplinkUsecaseProvider = DeeplinkUsecase_Factory.create(this.appComponentImpl.contextProvider);
            // The same deeplinkUsecaseProvider instance is passed to both this coordinator and the
            // manual coordinator.
            this.logbookManualCoordinatorProvider = LogbookManualCoordinator_Factory.create(
                this.appComponentImpl.providesResourceProvider,
                this.appComponentImpl.defaultEnabledFeatureStoreProvider, this.deeplinkUsecaseProvider);
            this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(logbookManualCoordinatorProvider);
            // The order of steps is fixed by dependencies: showManual and the wrapped CGM manual
            // provider, then deeplink, then the logbook manual coordinator and its destination,
            // then this coordinator, then destination 5.
            this.manualCoordinatorProvider = ManualCoordinator_Factory.create(this.appComponentImpl.providesResourceProvider, this.showManualUseCaseProvider, bindsShowCgmManualUseCaseProvider, this.coordinatorDestinationProvider4, this.deeplinkUsecaseProvider);
            this.coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(manualCoordinatorProvider);

        }
    }
}
