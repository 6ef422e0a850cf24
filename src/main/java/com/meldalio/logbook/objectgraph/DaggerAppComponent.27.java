package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDownloader_Factory;
import com.meldalio.logbook.common.connectionflow.shared.CommonConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine_Factory;
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ConfigurationCoordinator_Factory;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver_Factory;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.RPCConfigurationResolver_Factory;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider_Factory;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator_Factory;
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsCoordinator_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow.GuideMeConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow.GuideMeConnectionFlow_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantFactory_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow.InstantConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow.InstantConnectionFlow_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileFactory_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow.MobileConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow.MobileConnectionFlow_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaFactory_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow.PerformaConnectionFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow.PerformaConnectionFlow_Factory;
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitConnectionCoordinator_Factory;
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitFlow_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformFlowResourceProvider_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.RdcpServiceConnector_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkCoordinator_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkDecisionMaker_Factory;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkService_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.feature.RocheDiabetesCarePlatformConnectionFlowModule_Companion_ProvidesRocheDiabetesCarePlatformHttpServiceFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import providers.CachedProviders;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  public static final class UserComponentImpl implements UserComponent {
    Provider keyUtilProvider;

    Provider providesKeyHolderProvider;

    Provider defaultBluetoothDeviceRemoverProvider;

    Provider defaultDeviceConnectionStrategyResolverProvider;

    Provider deviceOverviewCoordinatorProvider;

    Provider commonConnectionFlowResourceProvider;

    Provider commonDeviceConnectionFlowResourceProvider;

    Provider scanCoordinatorProvider;

    Provider leBondingCoordinatorProvider;

    Provider glucometerConnectionFlowResourceProvider;

    Provider guideMeConnectionFlowResourceProvider;

    Provider guideMeConnectionFlowProvider;

    Provider accuChekGuideMeFactoryProvider;

    Provider accuChekInstantFactoryProvider;

    Provider rPCConfigurationResolverProvider;

    Provider providesDownloadKeyRequestorProvider;

    Provider instantConnectionFlowResourceProvider;

    Provider instantConnectionFlowProvider;

    Provider accuChekMobileFactoryProvider;

    Provider mobileConnectionFlowResourceProvider;

    Provider mobileConnectionFlowProvider;

    Provider accuChekPerformaFactoryProvider;

    Provider performaConnectionFlowResourceProvider;

    Provider performaConnectionFlowProvider;

    Provider serviceOverviewCoordinatorProvider;

    Provider notificationsDisabledAlertNavigatorProvider;

    Provider googleFitConnectionCoordinatorProvider;

    Provider connectedServicesFlowResourceProvider;

    Provider googleFitServiceConnectorProvider;

    Provider googleFitFlowResourceProvider;

    Provider googleFitFlowProvider;

    Provider authorizedHttpServiceUserConfigurationProvider;

    Provider providesRocheDiabetesCarePlatformHttpServiceProvider;

    Provider rdcpLinkServiceProvider;

    Provider rdcpLinkDecisionMakerProvider;

    Provider rdcpLinkCoordinatorProvider;

    Provider connectedServiceDownloaderProvider;

    Provider rdcpServiceConnectorProvider;

    Provider rocheDiabetesCarePlatformFlowResourceProvider;

    Provider providesConnectedServicesHttpService$logbook_android_product_logbook_releaseProvider;

    Provider syncCoordinatorImplProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Wires the meter and connected-service flow providers for one user. Every Provider field
     * read here is passed by its current value, so a factory created from a field that is still
     * null keeps that null even if the field is set later. Fields this method reads but does not
     * assign, such as the key, scan, bonding and sync providers, must already be assigned before
     * it runs.
     */
    private void initialize23(AirshotModule airshotModule, ConnectedServicesModule connectedServicesModule,
        ConsentModule consentModule, HttpModule httpModule, MealImageUploadModule mealImageUploadModule,
        ChangePasswordModule changePasswordModule, ConnectionListFeatureModule connectionListFeatureModule,
        DeleteAccountModule deleteAccountModule, ReportModule reportModule,
        FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule,
        GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        HardwareUserModule hardwareUserModule, BluecandyModule bluecandyModule, UserId userId,
        UserCoroutineScope userCoroutineScope) {
      // The Guide Me resource provider has to exist before the Guide Me flow on the next line,
      // which takes it as its last argument.
      this.guideMeConnectionFlowResourceProvider = GuideMeConnectionFlowResourceProvider_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesUserPreferencesProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), accuChekGuideMeFactoryProvider, defaultBluetoothDeviceRemoverProvider, ErrorResourceIdProvider_Factory.create());
      this.guideMeConnectionFlowProvider = GuideMeConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, guideMeConnectionFlowResourceProvider);
      // The Instant, Mobile and Performa meter factories each take only the app-wide current time
      // provider, so they can be built here without any user-scope provider being ready.
      this.accuChekInstantFactoryProvider = AccuChekInstantFactory_Factory.create(appComponentImpl.currentTimeProvider);
      // This resolver must be assigned before the Instant resource provider below, which is the
      // only flow resource provider here that takes it.
      this.rPCConfigurationResolverProvider = RPCConfigurationResolver_Factory.create(providesKeyHolderProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, providesDownloadKeyRequestorProvider, keyUtilProvider);
      // Same argument list as the Guide Me, Mobile and Performa resource providers plus the RPC
      // resolver, so the Instant flow gets its configuration from that resolver.
      this.instantConnectionFlowResourceProvider = InstantConnectionFlowResourceProvider_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesUserPreferencesProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), accuChekInstantFactoryProvider, defaultBluetoothDeviceRemoverProvider, ErrorResourceIdProvider_Factory.create(), rPCConfigurationResolverProvider);
      // Only the Instant flow gets a configuration coordinator, placed between scanning and
      // bonding. The other three meter flows go straight from scan to bonding.
      this.instantConnectionFlowProvider = InstantConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, ConfigurationCoordinator_Factory.create(), leBondingCoordinatorProvider, SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, instantConnectionFlowResourceProvider);
      this.accuChekMobileFactoryProvider = AccuChekMobileFactory_Factory.create(appComponentImpl.currentTimeProvider);
      this.mobileConnectionFlowResourceProvider = MobileConnectionFlowResourceProvider_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesUserPreferencesProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), accuChekMobileFactoryProvider, defaultBluetoothDeviceRemoverProvider, ErrorResourceIdProvider_Factory.create());
      this.mobileConnectionFlowProvider = MobileConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, mobileConnectionFlowResourceProvider);
      this.accuChekPerformaFactoryProvider = AccuChekPerformaFactory_Factory.create(appComponentImpl.currentTimeProvider);
      this.performaConnectionFlowResourceProvider = PerformaConnectionFlowResourceProvider_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesUserPreferencesProvider, defaultDeviceConnectionStrategyResolverProvider, DefaultDeviceNameResolver_Factory.create(), accuChekPerformaFactoryProvider, defaultBluetoothDeviceRemoverProvider, ErrorResourceIdProvider_Factory.create());
      this.performaConnectionFlowProvider = PerformaConnectionFlow_Factory.create(deviceOverviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, performaConnectionFlowResourceProvider);
      // The service overview and Google Fit coordinators and the shared connected-services
      // resources must all be set before the Google Fit flow, which takes all three.
      this.serviceOverviewCoordinatorProvider = ServiceOverviewCoordinator_Factory.create(notificationsDisabledAlertNavigatorProvider, appComponentImpl.providesResourceProvider);
      this.googleFitConnectionCoordinatorProvider = GoogleFitConnectionCoordinator_Factory.create(appComponentImpl.logbookMainNavigatorProvider);
      this.connectedServicesFlowResourceProvider = ConnectedServicesFlowResourceProvider_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.provideBackendServiceTracker$logbook_android_product_logbook_releaseProvider);
      // This reads the Google Fit service connector field, which this method does not assign, so
      // that field must be set beforehand.
      this.googleFitFlowResourceProvider = GoogleFitFlowResourceProvider_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesUserPreferencesProvider, googleFitServiceConnectorProvider, appComponentImpl.defaultSyncTimeFormatterProvider, connectedServicesFlowResourceProvider);
      this.googleFitFlowProvider = GoogleFitFlow_Factory.create(serviceOverviewCoordinatorProvider, googleFitConnectionCoordinatorProvider, SuccessCoordinator_Factory.create(), ConnectionFlowStateMachine_Factory.create(), connectedServicesFlowResourceProvider, googleFitFlowResourceProvider);
      // This is the only provider in this method passed through CachedProviders.wrap; the link
      // service on the next line takes this wrapped instance rather than the bare factory.
      this.providesRocheDiabetesCarePlatformHttpServiceProvider = CachedProviders.wrap(RocheDiabetesCarePlatformConnectionFlowModule_Companion_ProvidesRocheDiabetesCarePlatformHttpServiceFactory.create(authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider));
      // The link chain is built bottom-up: the service feeds the decision maker, and the decision
      // maker feeds the coordinator. Reordering these three lines would hand a null provider to
      // the later factory.
      this.rdcpLinkServiceProvider = RdcpLinkService_Factory.create(appComponentImpl.combinedUserSessionStoreProvider, providesRocheDiabetesCarePlatformHttpServiceProvider, appComponentImpl.sharedPreferencesBackendStoreProvider);
      this.rdcpLinkDecisionMakerProvider = RdcpLinkDecisionMaker_Factory.create(appComponentImpl.combinedUserSessionStoreProvider, rdcpLinkServiceProvider);
      this.rdcpLinkCoordinatorProvider = RdcpLinkCoordinator_Factory.create(ConsentsCoordinator_Factory.create(), appComponentImpl.providesDispatcherProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.logbookMainNavigatorProvider, appComponentImpl.defaultBrowserNavigatorProvider, rdcpLinkDecisionMakerProvider);
      // The downloader and the service connector both take the same connected-services HTTP
      // provider, which this method does not assign and so must already be set.
      this.connectedServiceDownloaderProvider = ConnectedServiceDownloader_Factory.create(providesConnectedServicesHttpService$logbook_android_product_logbook_releaseProvider);
      // The connected-services HTTP provider fills two separate parameters here. The downloader
      // from the line above and the sync coordinator are also required before this call.
      this.rdcpServiceConnectorProvider = RdcpServiceConnector_Factory.create(providesConnectedServicesHttpService$logbook_android_product_logbook_releaseProvider, appComponentImpl.providesCoreSharedPreferencesProvider, connectedServiceDownloaderProvider, providesConnectedServicesHttpService$logbook_android_product_logbook_releaseProvider, syncCoordinatorImplProvider);
      // Must follow both the service connector and the shared connected-services resources, since
      // it takes both.
      this.rocheDiabetesCarePlatformFlowResourceProvider = RocheDiabetesCarePlatformFlowResourceProvider_Factory.create(appComponentImpl.providesResourceProvider, appComponentImpl.providesCoreSharedPreferencesProvider, appComponentImpl.userStoreImplementationProvider, appComponentImpl.defaultSyncTimeFormatterProvider, rdcpServiceConnectorProvider, connectedServicesFlowResourceProvider, appComponentImpl.defaultUserProfileStoreProvider);
      // Assigned last because no factory in this method reads it. Code elsewhere that reads this
      // field only sees a value once this method has run.
      this.commonConnectionFlowResourceProvider = CommonConnectionFlowResourceProvider_Factory.create(appComponentImpl.providesResourceProvider);
    }
  }
}
