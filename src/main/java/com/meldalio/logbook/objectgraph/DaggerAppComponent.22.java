package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.common.entity.insulin.InsulinDetailsProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceConnectionStrategyResolver_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.FriendlyDeviceNameResolver_Factory;
import com.meldalio.logbook.common.device.nfc.IsNfcSupportedUseCase_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.device.nfc.navigation.DefaultNfcNavigator_Factory;
import com.meldalio.logbook.feature.healthconnect.connection.flow.HealthConnectConnectionCoordinator_Factory;
import com.meldalio.logbook.feature.healthconnect.connection.flow.HealthConnectConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.healthconnect.connection.flow.HealthConnectInstallCoordinator_Factory;
import com.meldalio.logbook.feature.healthconnect.connection.flow.HealthConnectRequestPermissionsCoordinator_Factory;
import com.meldalio.logbook.feature.healthconnect.device.QueryHealthConnectSdkStatusUseCase_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.DefaultAirshotOnboardingCoordinator_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.DefaultAirshotSettingsCoordinator_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEnableDeviceUsageUseCase_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexChangeInsulinBrandCoordinator_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexConnectionCoordinator_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexSyncCoordinator_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider_Factory;
import com.meldalio.logbook.integration.pen.navigation.DefaultPenNavigator_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule_ProvidesConnectedServicesHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvidesDawnConfiguratorFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import inject.DelegateFactory;
import dagger.internal.Provider;
import inject.ProviderOnce;
import java.util.Objects;

/**
 * Holds the object graph; user-scoped wiring lives in the nested UserComponentImpl, which reads
 * shared providers from its appComponentImpl.
 */
public final class DaggerAppComponent {
    /**
     * Providers are built one by one in initialize steps, so the order of assignment matters: each
     * step captures the current value of every field it reads.
     */
    public static final class UserComponentImpl implements UserComponent {
        /**
         * These fields are non-final and package-private so that separate initialize steps can
         * assign them and later steps can read them. A field read before it is assigned passes
         * null into the factory that captures it.
         */
        Provider authorizedHttpServiceUserConfigurationProvider;
        Provider continuousNfcScannerProvider;
        Provider coordinatorDestinationProvider10;
        Provider coordinatorDestinationProvider11;
        Provider coordinatorDestinationProvider12;
        Provider coordinatorDestinationProvider7;
        Provider coordinatorDestinationProvider8;
        Provider coordinatorDestinationProvider9;
        Provider dawnUserServiceProvider;
        Provider defaultAirshotOnboardingCoordinatorProvider;
        Provider defaultAirshotOnboardingHelperProvider;
        Provider defaultAirshotSettingsCoordinatorProvider;
        Provider defaultDeviceConnectionStrategyResolverProvider;
        Provider defaultNfcNavigatorProvider;
        Provider defaultPenNavigatorProvider;
        Provider defaultUserTherapyStoreProvider;
        Provider healthConnectClientFactoryProvider;
        Provider healthConnectConnectionCoordinatorProvider;
        Provider healthConnectConnectionFlowResourceProvider;
        Provider healthConnectInstallCoordinatorProvider;
        Provider healthConnectRequestPermissionsCoordinatorProvider;
        Provider isNfcEnabledUseCaseProvider;
        Provider isNfcSupportedUseCaseProvider;
        Provider linkHealthConnectServiceProvider;
        Provider ralneNexChangeInsulinBrandCoordinatorProvider;
        Provider ralneNexConnectionCoordinatorProvider;
        Provider ralneNexDeviceRemoverProvider;
        Provider ralneNexEnableDeviceUsageUseCaseProvider;
        Provider ralneNexSyncCoordinatorProvider;
        Provider ralneNexUiResourceProvider;
        Provider provideDeviceStoreProvider;
        Provider providesConnectedServicesHttpService$logbook_android_product_logbook_releaseProvider;
        Provider providesDawnConfiguratorProvider;
        Provider queryHealthConnectSdkStatusUseCaseProvider;
        /**
         * The parent component that supplies the app-wide providers (context, resources, coroutine
         * scopes, navigators) used throughout initialize19.
         */
        private final AppComponentImpl appComponentImpl;

        // Wires the connected services, Health Connect, pen and NFC providers of the user scope.
        private void initialize19(final AirshotModule airshotModule, final ConnectedServicesModule connectedServicesModule, final ConsentModule consentModule, final HttpModule httpModule, final MealImageUploadModule mealImageUploadModule, final ChangePasswordModule changePasswordModule, final ConnectionListFeatureModule connectionListFeatureModule, final DeleteAccountModule deleteAccountModule, final ReportModule reportModule, final FieldSafetyNoticeModule fieldSafetyNoticeModule, final CardsModule cardsModule, final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule, final HardwareUserModule hardwareUserModule, final BluecandyModule bluecandyModule, final UserId userIdParam, final UserCoroutineScope userCoroutineScopeParam) {

          // Reads authorizedHttpServiceUserConfigurationProvider and the parent's
          // httpServiceFactoryProvider, so both must be assigned before this step. Unlike most
          // providers here, the result is wrapped in ProviderOnce.
          this.providesConnectedServicesHttpService$logbook_android_product_logbook_releaseProvider = ProviderOnce.wrap(ConnectedServicesModule_ProvidesConnectedServicesHttpService$logbook_android_product_logbook_releaseFactory.create(connectedServicesModule, authorizedHttpServiceUserConfigurationProvider, this.appComponentImpl.httpServiceFactoryProvider));
          this.defaultDeviceConnectionStrategyResolverProvider = DefaultDeviceConnectionStrategyResolver_Factory.create(provideDeviceStoreProvider);
          this.healthConnectConnectionFlowResourceProvider = HealthConnectConnectionFlowResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create());
          // The inner assignment sets queryHealthConnectSdkStatusUseCaseProvider as a side effect,
          // so that field is ready before anything later reads it.
          this.healthConnectInstallCoordinatorProvider = HealthConnectInstallCoordinator_Factory.create(queryHealthConnectSdkStatusUseCaseProvider = QueryHealthConnectSdkStatusUseCase_Factory.create(this.appComponentImpl.contextProvider), healthConnectConnectionFlowResourceProvider);
          this.coordinatorDestinationProvider7 = CoordinatorDestination_Factory.create(healthConnectInstallCoordinatorProvider);
          // healthConnectClientFactoryProvider is read here and must already be assigned;
          // healthConnectRequestPermissionsCoordinatorProvider is assigned inline.
          this.coordinatorDestinationProvider8 = CoordinatorDestination_Factory.create(healthConnectRequestPermissionsCoordinatorProvider = HealthConnectRequestPermissionsCoordinator_Factory.create(healthConnectClientFactoryProvider, healthConnectConnectionFlowResourceProvider));
          this.healthConnectConnectionCoordinatorProvider = HealthConnectConnectionCoordinator_Factory.create(healthConnectConnectionFlowResourceProvider, provideDeviceStoreProvider, coordinatorDestinationProvider7, coordinatorDestinationProvider8, linkHealthConnectServiceProvider);
          // Delegate provider, filled in below once its dependents exist (cyclic dependency).
          this.ralneNexUiResourceProvider = new DelegateFactory();
          // Onboarding and settings coordinators share defaultAirshotOnboardingHelperProvider;
          // each is assigned inline and wrapped as a destination for the pen navigator.
          this.coordinatorDestinationProvider9 = CoordinatorDestination_Factory.create(defaultAirshotOnboardingCoordinatorProvider = DefaultAirshotOnboardingCoordinator_Factory.create(defaultAirshotOnboardingHelperProvider));
          this.coordinatorDestinationProvider10 = CoordinatorDestination_Factory.create(defaultAirshotSettingsCoordinatorProvider = DefaultAirshotSettingsCoordinator_Factory.create(defaultAirshotOnboardingHelperProvider));
          this.defaultPenNavigatorProvider = DefaultPenNavigator_Factory.create(coordinatorDestinationProvider9, coordinatorDestinationProvider10, continuousNfcScannerProvider);
          this.defaultNfcNavigatorProvider = DefaultNfcNavigator_Factory.create(this.appComponentImpl.currentActivityProviderAppServiceProvider, this.appComponentImpl.providesResourceProvider, continuousNfcScannerProvider);
          // Receives the still-empty delegate, not the real resource provider, because the
          // resource provider built next needs coordinatorDestinationProvider11. Passing the
          // delegate is what breaks the cycle.
          this.coordinatorDestinationProvider11 = CoordinatorDestination_Factory.create(ralneNexChangeInsulinBrandCoordinatorProvider = RalneNexChangeInsulinBrandCoordinator_Factory.create(this.ralneNexUiResourceProvider, this.appComponentImpl.logbookMainNavigatorProvider, defaultPenNavigatorProvider, isNfcEnabledUseCaseProvider, defaultNfcNavigatorProvider, continuousNfcScannerProvider));
          // Built only after coordinatorDestinationProvider11 and defaultPenNavigatorProvider
          // exist, since it takes both.
          RalneNexUiResourceProvider_Factory ralneNexUiResourceFactory = RalneNexUiResourceProvider_Factory.create(this.appComponentImpl.providesResourceProvider, defaultDeviceConnectionStrategyResolverProvider, FriendlyDeviceNameResolver_Factory.create(), coordinatorDestinationProvider11, defaultPenNavigatorProvider, InsulinDetailsProvider_Factory.create(), this.appComponentImpl.contextProvider, this.appComponentImpl.providesDefaultMarkdownProvider, this.appComponentImpl.defaultLocalisedSourceTypeProvider);
          // The cast holds because the field was assigned a DelegateFactory a few lines above and
          // nothing in between reassigns it.
          DelegateFactory ralneNexUiResourceDelegate = (DelegateFactory) this.ralneNexUiResourceProvider;
          Objects.requireNonNull(ralneNexUiResourceFactory);
          // A delegate may be set only once; running this step twice on the same component throws
          // IllegalStateException instead of silently swapping the target.
          if (ralneNexUiResourceDelegate.delegate != null) {
              throw new IllegalStateException();
          }
          // From here on, every holder of the delegate (the change-brand, sync and connection
          // coordinators) reaches the same RalneNexUiResourceProvider factory.
          ralneNexUiResourceDelegate.delegate = ralneNexUiResourceFactory;
          ralneNexEnableDeviceUsageUseCaseProvider = RalneNexEnableDeviceUsageUseCase_Factory.create(provideDeviceStoreProvider, this.appComponentImpl.providesIoCoroutineScopeProvider);
          isNfcSupportedUseCaseProvider = IsNfcSupportedUseCase_Factory.create(continuousNfcScannerProvider);
          // coordinatorDestinationProvider12 must be set here because the connection coordinator
          // on the next line takes it.
          this.coordinatorDestinationProvider12 = CoordinatorDestination_Factory.create(ralneNexSyncCoordinatorProvider = RalneNexSyncCoordinator_Factory.create(this.appComponentImpl.logbookMainNavigatorProvider, defaultNfcNavigatorProvider, isNfcEnabledUseCaseProvider, this.ralneNexUiResourceProvider, continuousNfcScannerProvider, provideDeviceStoreProvider));
          // Reads ralneNexDeviceRemoverProvider, defaultAirshotOnboardingHelperProvider and
          // defaultUserTherapyStoreProvider, none of which are assigned in this step, so an
          // earlier step must assign them.
          ralneNexConnectionCoordinatorProvider = RalneNexConnectionCoordinator_Factory.create(this.appComponentImpl.providesBluetoothDeviceFlowTracker$logbook_android_product_logbook_releaseProvider, this.ralneNexUiResourceProvider, ralneNexEnableDeviceUsageUseCaseProvider, ralneNexDeviceRemoverProvider, this.defaultPenNavigatorProvider, defaultAirshotOnboardingHelperProvider, isNfcSupportedUseCaseProvider, isNfcEnabledUseCaseProvider, this.appComponentImpl.providesIoCoroutineScopeProvider, this.appComponentImpl.providesUiCoroutineScopeProvider, provideDeviceStoreProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider, coordinatorDestinationProvider12, this.appComponentImpl.areNotificationsEnabledUseCaseProvider, continuousNfcScannerProvider, defaultNfcNavigatorProvider, defaultUserTherapyStoreProvider, this.appComponentImpl.logbookMainNavigatorProvider);
          this.providesDawnConfiguratorProvider = ProviderOnce.wrap(DawnModule_Companion_ProvidesDawnConfiguratorFactory.create(dawnUserServiceProvider));
          }
      }
}
