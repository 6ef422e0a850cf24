package com.meldalio.logbook.objectgraph;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState_Factory;
import com.meldalio.logbook.common.logentry.android.DelegatingReadonlyEntryRepo_Factory;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase_Factory;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionStateFlowProvider_Factory;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.user.usertherapy.DefaultUserTherapyDeviceStore_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmLogEntryDataStore_Factory;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnLogEntryObserver_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.card.AccuChekSmartGuideCgmPairingCardProvider_Factory;
import com.meldalio.logbook.feature.cgm.rocheconfidence.card.AccuChekSmartGuideCgmPromotionCardProvider_Factory;
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card.EnabledBluetoothCardProvider_Factory;
import com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.NearbyDevicePermissionCardProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.pairing.AccuChekAvivaPairingCardProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.pairing.AccuChekGuidePairingCardProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekinstant.cards.pairing.AccuChekInstantPairingCardProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekmobile.cards.pairing.AccuChekMobilePairingCardProvider_Factory;
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.pairing.AccuChekPerformaPairingCardProvider_Factory;
import com.meldalio.logbook.feature.glucometer.ascensiacontour.cards.pairing.AscensiaContourNextOnePairingCardProvider_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.AirshotOnboardingResourceProvider_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.DefaultAirshotOnboardingHelper_Factory;
import com.meldalio.logbook.feature.report.card.WeeklyReportsCardProvider_Factory;
import com.meldalio.logbook.features.editentry.provider.NewEntryCardProvider_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter_Factory;
import com.meldalio.logbook.integration.device.DefaultSupportedDevices_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule_ProvideCardRefreshFactory;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import providers.CachingProviders;
import dagger.internal.Provider;

public final class DaggerAppComponent {

    /**
     * User-scoped component: the Provider fields hold this user's bindings, and app-wide bindings
     * are read through appComponentImpl. A binding assigned in initialize7 is visible to other
     * code only through its field.
     */
    public static final class UserComponentImpl implements UserComponent {

        /**
         * A field read passes its value at that moment. Assigning the field later does not change
         * a provider already handed to a factory, so each field must be set before the first line
         * that reads it.
         */
        Provider accuChekAvivaPairingCardProvider;

        Provider accuChekGuidePairingCardProvider;

        Provider accuChekInstantPairingCardProvider;

        Provider accuChekMobilePairingCardProvider;

        Provider accuChekOrderStoreProvider;

        Provider accuChekPerformaPairingCardProvider;

        Provider accuChekSmartGuideCgmPairingCardProvider;

        Provider accuChekSmartGuideCgmPromotionCardProvider;

        Provider airshotOnboardingResourceProvider;

        Provider ascensiaContourNextOnePairingCardProvider;

        Provider cgmLogEntryDataStoreProvider;

        Provider checkPermissionUseCaseProvider;

        Provider dataPointClusterAdapterFactoryProvider;

        Provider dataPointClusterRepoImplProvider;

        Provider dawnLogEntryObserverProvider;

        Provider defaultAirshotOnboardingHelperProvider;

        Provider defaultDawnIntegrityErrorReporterProvider;

        Provider defaultUserTherapyDeviceStoreProvider;

        Provider delegatingReadonlyEntryRepoProvider;

        Provider enabledBluetoothCardProvider;

        Provider logEntryReadonlyEntryRepoProvider;

        Provider nearbyDevicePermissionCardProvider;

        Provider newEntryCardProvider;

        Provider provideCardRefreshProvider;

        Provider provideDeviceStoreProvider;

        Provider providesA1cResourceFormatterProvider;

        Provider providesBluecandyIntegrationProvider;

        Provider providesBluetoothAdapterProvider;

        Provider providesBluetoothStateChangedPublisherProvider;

        Provider providesDataPointClusterReadonlyEntryRepoProvider;

        Provider providesDataServiceProvider;

        Provider providesDawnProvider;

        Provider providesOnMealImagesChangedProvider;

        Provider requiredBluetoothPermissionStateFlowProvider;

        Provider rocheOrderStateProvider;

        Provider weeklyReportsCardProvider;

        /**
         * App-wide providers (context, resources, preferences, enabled features, dismissed cards)
         * come from here. The same ones are shared by every card provider built below.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Wires the user-scoped entry repositories, bluetooth state and home screen card providers.
         */
        private void initialize7(final AirshotModule airshotModule, final ConnectedServicesModule connectedServicesModule, final ConsentModule consentModule, final HttpModule httpModule, final MealImageUploadModule mealImageUploadModule, final ChangePasswordModule changePasswordModule, final ConnectionListFeatureModule connectionListFeatureModule, final DeleteAccountModule deleteAccountModule, final ReportModule reportModule, final FieldSafetyNoticeModule fieldSafetyNoticeModule, final CardsModule cardsModule, final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule, final HardwareUserModule hardwareUserModule, final BluecandyModule bluecandyModule, final UserId userIdArg, final UserCoroutineScope userCoroutineScopeArg) {
            Provider dataPointClusterRepoImplProvider = this.dataPointClusterRepoImplProvider;
            Provider dataPointClusterAdapterFactoryProvider = this.dataPointClusterAdapterFactoryProvider;
            Provider providesDawnProvider = this.providesDawnProvider;
            AppComponentImpl appComponentImpl = this.appComponentImpl;
            // The assignment stores the new factory in the field, and the cast keeps the same
            // object in a local. The delegating repo below therefore gets exactly the provider now
            // in providesDataPointClusterReadonlyEntryRepoProvider.
            ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory providesDataPointClusterReadonlyEntryRepoFactory = (ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory) (this.providesDataPointClusterReadonlyEntryRepoProvider = ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory.create(dataPointClusterRepoImplProvider, dataPointClusterAdapterFactoryProvider, providesDawnProvider, appComponentImpl.providesDispatcherProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, this.defaultDawnIntegrityErrorReporterProvider, this.providesOnMealImagesChangedProvider));

            // Wrapped in CachingProviders.cached, and the wrapped provider is what the CGM data
            // store, the new entry card and the airshot helper receive below. This line must stay
            // above those three.
            this.delegatingReadonlyEntryRepoProvider = CachingProviders.cached(DelegatingReadonlyEntryRepo_Factory.create(this.appComponentImpl.defaultEnabledFeatureStoreProvider, this.logEntryReadonlyEntryRepoProvider, providesDataPointClusterReadonlyEntryRepoFactory));

            // dawnLogEntryObserverProvider and the local are the same object. The local is what
            // the CGM data store receives on the next line.
            DawnLogEntryObserver_Factory dawnLogEntryObserver_Factory = (DawnLogEntryObserver_Factory) (this.dawnLogEntryObserverProvider = DawnLogEntryObserver_Factory.create(this.dataPointClusterRepoImplProvider, this.appComponentImpl.providesDispatcherProvider));

            // Reads delegatingReadonlyEntryRepoProvider, so it depends on the assignment two steps
            // above.
            this.cgmLogEntryDataStoreProvider = CgmLogEntryDataStore_Factory.create(this.delegatingReadonlyEntryRepoProvider, dawnLogEntryObserver_Factory);

            // Must stay above the read of this field into a local at the start of the bluetooth
            // card wiring.
            this.providesBluetoothStateChangedPublisherProvider = BluecandyModule_ProvidesBluetoothStateChangedPublisherFactory.create(bluecandyModule, this.providesBluecandyIntegrationProvider);

            // Every card provider below receives this one cached refresh provider. It has to be
            // assigned before the first of them is built.
            this.provideCardRefreshProvider = CachingProviders.cached(CardsModule_ProvideCardRefreshFactory.create(cardsModule));

            // Stored in the field for the nearby-device card, and kept in a local for the
            // enabled-bluetooth card. Both refer to the same factory.
            CheckPermissionUseCase_Factory checkPermissionUseCase_Factory = (CheckPermissionUseCase_Factory) (this.checkPermissionUseCaseProvider = CheckPermissionUseCase_Factory.create(this.appComponentImpl.contextProvider));

            // Snapshots of fields assigned above, taken after those assignments so the
            // enabled-bluetooth card gets the new values.
            Provider providesBluetoothStateChangedPublisherProvider = this.providesBluetoothStateChangedPublisherProvider;
            Provider provideCardRefreshProvider = this.provideCardRefreshProvider;
            Provider providesBluetoothAdapterProvider = this.providesBluetoothAdapterProvider;
            Provider provideDeviceStoreProvider = this.provideDeviceStoreProvider;
            AppComponentImpl appComponentImpl1 = this.appComponentImpl;
            // Arguments are positional. Swapping two same-typed providers here would compile but
            // wire the wrong dependency.
            this.enabledBluetoothCardProvider = EnabledBluetoothCardProvider_Factory.create(providesBluetoothStateChangedPublisherProvider, provideCardRefreshProvider, providesBluetoothAdapterProvider, provideDeviceStoreProvider, appComponentImpl1.defaultLocalisedSourceTypeProvider, checkPermissionUseCase_Factory, appComponentImpl1.contextProvider);
            AppComponentImpl appComponentImpl2 = this.appComponentImpl;
            // The formatter factory is stored in its field and passed on through the local to the
            // new entry card.
            EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory estimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory = (EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory) (this.providesA1cResourceFormatterProvider = EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory.create(appComponentImpl2.providesResourceProvider, appComponentImpl2.defaultEnabledFeatureStoreProvider));

            AppComponentImpl appComponentImpl3 = this.appComponentImpl;
            // Needs both the delegating repo and the card refresh provider, which are assigned
            // earlier in this method.
            this.newEntryCardProvider = NewEntryCardProvider_Factory.create(appComponentImpl3.dismissedCardsStoreProvider, appComponentImpl3.providesResourceProvider, estimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory, this.delegatingReadonlyEntryRepoProvider, this.providesDataServiceProvider, appComponentImpl3.defaultEnabledFeatureStoreProvider, appComponentImpl3.contextProvider, appComponentImpl3.currentActivityProviderAppServiceProvider, this.provideCardRefreshProvider);

            AppComponentImpl appComponentImpl4 = this.appComponentImpl;
            // The permissions factory is created inline and kept in no field. Only this flow
            // provider receives it.
            RequiredBluetoothPermissionStateFlowProvider_Factory requiredBluetoothPermissionStateFlowProvider_Factory = (RequiredBluetoothPermissionStateFlowProvider_Factory) (this.requiredBluetoothPermissionStateFlowProvider = RequiredBluetoothPermissionStateFlowProvider_Factory.create(appComponentImpl4.appActivationObserverProvider, appComponentImpl4.permissionResultBridgeProvider, this.providesBluetoothAdapterProvider, RequiredBluetoothPermissions_Factory.create()));

            Provider provider4 = this.provideCardRefreshProvider;
            AppComponentImpl appComponentImpl5 = this.appComponentImpl;
            // Gets the permission use case through its field and the permission flow through the
            // local. Both were assigned just above.
            this.nearbyDevicePermissionCardProvider = NearbyDevicePermissionCardProvider_Factory.create(provider4, appComponentImpl5.dismissedCardsStoreProvider, this.provideDeviceStoreProvider, this.checkPermissionUseCaseProvider, appComponentImpl5.contextProvider, appComponentImpl5.requestBluetoothPermissionBridgeProvider, requiredBluetoothPermissionStateFlowProvider_Factory);

            // Must precede the pairing cards, which all read this field.
            this.defaultUserTherapyDeviceStoreProvider = DefaultUserTherapyDeviceStore_Factory.create(this.appComponentImpl.providesUserPreferencesProvider);

            AppComponentImpl appComponentImpl6 = this.appComponentImpl;
            // The order state is stored once and shared by the Aviva, Guide, Instant, Mobile and
            // Performa pairing cards. The supported-devices factory is created inline for this
            // call only.
            RocheOrderState_Factory rocheOrderState_Factory = (RocheOrderState_Factory) (this.rocheOrderStateProvider = RocheOrderState_Factory.create(appComponentImpl6.defaultEnabledFeatureStoreProvider, appComponentImpl6.providesUserPreferencesProvider, this.accuChekOrderStoreProvider, appComponentImpl6.currentTimeProvider, DefaultSupportedDevices_Factory.create()));

            AppComponentImpl appComponentImpl7 = this.appComponentImpl;
            // Passes the local rocheOrderState_Factory while the next cards read
            // rocheOrderStateProvider. Both refer to the same object assigned just above.
            this.accuChekAvivaPairingCardProvider = AccuChekAvivaPairingCardProvider_Factory.create(appComponentImpl7.dismissedCardsStoreProvider, appComponentImpl7.providesUserPreferencesProvider, this.defaultUserTherapyDeviceStoreProvider, this.provideDeviceStoreProvider, appComponentImpl7.contextProvider, this.provideCardRefreshProvider, appComponentImpl7.defaultEnabledFeatureStoreProvider, rocheOrderState_Factory);
            AppComponentImpl appComponentImpl8 = this.appComponentImpl;
            // These pairing cards take the same eight providers in the same positions. Keep the
            // order matched to each factory's create parameters.
            this.accuChekGuidePairingCardProvider = AccuChekGuidePairingCardProvider_Factory.create(appComponentImpl8.dismissedCardsStoreProvider, appComponentImpl8.providesUserPreferencesProvider, this.defaultUserTherapyDeviceStoreProvider, this.provideDeviceStoreProvider, appComponentImpl8.contextProvider, this.provideCardRefreshProvider, appComponentImpl8.defaultEnabledFeatureStoreProvider, this.rocheOrderStateProvider);

            AppComponentImpl appComponentImpl9 = this.appComponentImpl;
            this.accuChekInstantPairingCardProvider = AccuChekInstantPairingCardProvider_Factory.create(appComponentImpl9.dismissedCardsStoreProvider, appComponentImpl9.providesUserPreferencesProvider, this.defaultUserTherapyDeviceStoreProvider, this.provideDeviceStoreProvider, appComponentImpl9.contextProvider, this.provideCardRefreshProvider, appComponentImpl9.defaultEnabledFeatureStoreProvider, this.rocheOrderStateProvider);

            AppComponentImpl appComponentImpl10 = this.appComponentImpl;
            this.accuChekMobilePairingCardProvider = AccuChekMobilePairingCardProvider_Factory.create(appComponentImpl10.dismissedCardsStoreProvider, appComponentImpl10.providesUserPreferencesProvider, this.defaultUserTherapyDeviceStoreProvider, this.provideDeviceStoreProvider, appComponentImpl10.contextProvider, this.provideCardRefreshProvider, appComponentImpl10.defaultEnabledFeatureStoreProvider, this.rocheOrderStateProvider);

            AppComponentImpl appComponentImpl11 = this.appComponentImpl;
            this.accuChekPerformaPairingCardProvider = AccuChekPerformaPairingCardProvider_Factory.create(appComponentImpl11.dismissedCardsStoreProvider, appComponentImpl11.providesUserPreferencesProvider, this.defaultUserTherapyDeviceStoreProvider, this.provideDeviceStoreProvider, appComponentImpl11.contextProvider, this.provideCardRefreshProvider, appComponentImpl11.defaultEnabledFeatureStoreProvider, this.rocheOrderStateProvider);

            Provider provider5 = this.provideCardRefreshProvider;
            AppComponentImpl appComponentImpl12 = this.appComponentImpl;
            // The SmartGuide and Contour cards put the refresh provider first and order the rest
            // differently from the cards above, so they can't be copied argument-for-argument from
            // them.
            this.accuChekSmartGuideCgmPairingCardProvider = AccuChekSmartGuideCgmPairingCardProvider_Factory.create(provider5, appComponentImpl12.contextProvider, appComponentImpl12.defaultEnabledFeatureStoreProvider, appComponentImpl12.providesResourceProvider, appComponentImpl12.dismissedCardsStoreProvider, this.provideDeviceStoreProvider, this.defaultUserTherapyDeviceStoreProvider, appComponentImpl12.providesUserPreferencesProvider);

            Provider provider6 = this.provideCardRefreshProvider;
            AppComponentImpl appComponentImpl13 = this.appComponentImpl;
            // Takes the user profile store and no device or therapy device store.
            this.accuChekSmartGuideCgmPromotionCardProvider = AccuChekSmartGuideCgmPromotionCardProvider_Factory.create(provider6, appComponentImpl13.contextProvider, appComponentImpl13.defaultEnabledFeatureStoreProvider, appComponentImpl13.providesResourceProvider, appComponentImpl13.dismissedCardsStoreProvider, appComponentImpl13.providesUserPreferencesProvider, appComponentImpl13.defaultUserProfileStoreProvider);

            Provider provider7 = this.provideCardRefreshProvider;
            AppComponentImpl appComponentImpl14 = this.appComponentImpl;
            this.ascensiaContourNextOnePairingCardProvider = AscensiaContourNextOnePairingCardProvider_Factory.create(provider7, appComponentImpl14.defaultEnabledFeatureStoreProvider, appComponentImpl14.contextProvider, appComponentImpl14.dismissedCardsStoreProvider, this.provideDeviceStoreProvider, this.defaultUserTherapyDeviceStoreProvider);

            Provider provider8 = this.provideCardRefreshProvider;
            AppComponentImpl appComponentImpl15 = this.appComponentImpl;
            // Also needs the user store and the weekly-report consent bridge from the app
            // component.
            this.weeklyReportsCardProvider = WeeklyReportsCardProvider_Factory.create(provider8, appComponentImpl15.contextProvider, appComponentImpl15.defaultEnabledFeatureStoreProvider, appComponentImpl15.providesResourceProvider, appComponentImpl15.dismissedCardsStoreProvider, appComponentImpl15.defaultUserProfileStoreProvider, appComponentImpl15.userStoreImplementationProvider, appComponentImpl15.singleConsentDialogForWeeklyReportsBridgeProvider);

            AppComponentImpl appComponentImpl16 = this.appComponentImpl;
            // The resource provider is stored in its field and passed as the local to the airshot
            // helper on the next line.
            AirshotOnboardingResourceProvider_Factory airshotOnboardingResourceProvider_Factory = (AirshotOnboardingResourceProvider_Factory) (this.airshotOnboardingResourceProvider = AirshotOnboardingResourceProvider_Factory.create(appComponentImpl16.providesResourceProvider, appComponentImpl16.defaultLocalisedSourceTypeProvider));

            // Cached like the delegating repo, and it needs that repo, so it has to stay after the
            // repo's assignment. The source-type converter factory is created inline and is not
            // kept in a field.
            this.defaultAirshotOnboardingHelperProvider = CachingProviders.cached(DefaultAirshotOnboardingHelper_Factory.create(this.appComponentImpl.providesUserPreferencesProvider, this.provideDeviceStoreProvider, airshotOnboardingResourceProvider_Factory, this.delegatingReadonlyEntryRepoProvider, DefaultSourceTypeConverter_Factory.create(), this.appComponentImpl.contextProvider));

        }
    }
}
