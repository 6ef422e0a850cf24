package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.enabledfeature.android.DeviceSpecificTimedFeatureSync_Factory;
import com.meldalio.logbook.common.enabledfeature.android.TimedEnabledFeatureSync_Factory;
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepositoryImpl_Factory;
import com.meldalio.logbook.common.integralversionedstorage.IntegralVersionedStorageIntegration_Factory;
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStorageAgentIdPlugin_Factory;
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStorageBackupPlugin_Factory;
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStorageLogoutClearPlugin_Factory;
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.AgentIdCreator_Factory;
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.DefaultAgentIdPersistence_Factory;
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.DefaultAgentIdProvider_Factory;
import com.meldalio.logbook.common.logentry.android.LogEntryRepoImpl_Factory;
import com.meldalio.logbook.common.logentry.android.LogEntryUpdateSource_Factory;
import com.meldalio.logbook.common.multidevicedetection.installationid.UpdateInstallationIdAndAccountUsageModeUserService_Factory;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.DefaultPediatricSharedPrefs_Factory;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore_Factory;
import com.meldalio.logbook.common.multidevicedetection.usecase.GetAndUpdateAccountUsageModeIfNecessary_Factory;
import com.meldalio.logbook.common.sync.backend.SyncCoordinatorImpl_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.ExternalIdsModule_Companion_ProvideSecureExternalIdsStorageFactory;
import com.meldalio.logbook.product.di.common.ExternalIdsModule_Companion_ProvidesExternalIdsHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageBackupObserverFactory;
import com.meldalio.logbook.product.di.common.IntegralVersionedStorageModule_Companion_ProvidesRandomFactory;
import com.meldalio.logbook.product.di.common.IntegralVersionedStorageModule_Companion_ProvidesSharedPreferencesFactory;
import com.meldalio.logbook.product.di.common.LobsModule_Companion_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.MultiDeviceUsageModule_Companion_ProvidesAccountUsageHttpServiceFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import zt.f_2;

/**
 * Dependency wiring for the app, with the user-scoped part in UserComponentImpl below.
 */
public final class DaggerAppComponent {

    /**
     * Each Provider field holds the provider for one binding of a user's graph. App-wide providers are
     * not copied here; they are read through appComponentImpl when each factory is created.
     */
    public static final class UserComponentImpl implements UserComponent {

        Provider agentIdCreatorProvider;

        Provider authorizedHttpServiceUserConfigurationProvider;

        Provider defaultAgentIdPersistenceProvider;

        Provider defaultAgentIdProvider;

        Provider defaultEnabledFeatureSyncProvider;

        Provider defaultInstallationIdStoreProvider;

        Provider defaultPediatricSharedPrefsProvider;

        Provider deviceSpecificTimedFeatureSyncProvider;

        Provider externalIdsRepositoryImplProvider;

        Provider getAndUpdateAccountUsageModeIfNecessaryProvider;

        Provider integralVersionedStorageAgentIdPluginProvider;

        Provider integralVersionedStorageBackupPluginProvider;

        Provider integralVersionedStorageIntegrationProvider;

        Provider integralVersionedStorageLogoutClearPluginProvider;

        Provider logEntryPersistenceServiceImplProvider;

        Provider logEntryRepoImplProvider;

        Provider logEntryUpdateSourceProvider;

        Provider mapOfClassOfAndSetOfFeatureSyncConstraintsProvider;

        Provider pediatricMitigationStoreProvider;

        Provider provideDeviceStoreProvider;

        Provider provideSecureExternalIdsStorageProvider;

        Provider providesAccountUsageHttpServiceProvider;

        Provider providesDataServiceProvider;

        Provider providesExternalIdsHttpService$logbook_android_product_logbook_releaseProvider;

        Provider providesIntegralVersionedStorageBackupObserverProvider;

        Provider providesIntegralVersionedStorageProvider;

        Provider providesLobsHttpService$logbook_android_product_logbook_releaseProvider;

        Provider providesSharedPreferencesProvider;

        Provider providesSyncServicesProvider;

        Provider setOfIntegralVersionedStoragePluginProvider;

        Provider syncCoordinatorImplProvider;

        Provider timedEnabledFeatureSyncProvider;

        Provider updateInstallationIdAndAccountUsageModeUserServiceProvider;

        private final AppComponentImpl appComponentImpl;

        /**
         * Order matters throughout this method. Each factory receives a provider field's value at
         * the moment it is created, so every field must be assigned on an earlier line before it
         * is passed on. Some fields are read here but never assigned in this method:
         * providesSyncServicesProvider, defaultEnabledFeatureSyncProvider,
         * provideDeviceStoreProvider, authorizedHttpServiceUserConfigurationProvider,
         * providesIntegralVersionedStorageProvider, providesDataServiceProvider,
         * logEntryPersistenceServiceImplProvider and defaultInstallationIdStoreProvider. These
         * must already hold their values when this method runs. The module, user id and scope
         * parameters are used here only to be forwarded to the two builders.
         */
        private void initialize3(final AirshotModule airshotModuleParam,
                              final ConnectedServicesModule connectedServicesModuleParam,
                              final ConsentModule consentModuleParam, final HttpModule httpModuleParam,
                              final MealImageUploadModule mealImageUploadModuleParam,
                              final ChangePasswordModule changePasswordModuleParam,
                              final ConnectionListFeatureModule connectionListFeatureModuleParam,
                              final DeleteAccountModule deleteAccountModuleParam,
                              final ReportModule reportModuleParam,
                              final FieldSafetyNoticeModule fieldSafetyNoticeModuleParam,
                              final CardsModule cardsModuleParam,
                              final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModuleParam,
                              final HardwareUserModule hardwareUserModuleParam,
                              final BluecandyModule bluecandyModuleParam, final UserId userIdParam,
                              final UserCoroutineScope userCoroutineScopeParam) {
            // This must come first, because the timed feature sync on the next line and the log
            // entry repository further down both take this provider.
            this.syncCoordinatorImplProvider = DoubleCheck.provider(SyncCoordinatorImpl_Factory.create(appComponentImpl.providesConnectivityStateProvider, appComponentImpl.providesDispatcherProvider, providesSyncServicesProvider, appComponentImpl.combinedUserSessionStoreProvider));
            this.timedEnabledFeatureSyncProvider = DoubleCheck.provider(TimedEnabledFeatureSync_Factory.create(appComponentImpl.providesDispatcherProvider, defaultEnabledFeatureSyncProvider, syncCoordinatorImplProvider, appComponentImpl.appActivationObserverProvider, appComponentImpl.providesConnectivityStateProvider, appComponentImpl.currentTimeProvider));
            // Both builders receive every module parameter, the user id and the coroutine scope,
            // unchanged and in the same order as this method's parameters.
            this.mapOfClassOfAndSetOfFeatureSyncConstraintsProvider = mapOfClassOfAndSetOfFeatureSyncConstraintsBuilder(airshotModuleParam, connectedServicesModuleParam, consentModuleParam, httpModuleParam, mealImageUploadModuleParam, changePasswordModuleParam, connectionListFeatureModuleParam, deleteAccountModuleParam, reportModuleParam, fieldSafetyNoticeModuleParam, cardsModuleParam, glucometerOrderingIntegrationModuleParam, hardwareUserModuleParam, bluecandyModuleParam, userIdParam, userCoroutineScopeParam);
            // This needs the timed feature sync and the constraints map from the two lines above.
            // The cast is checked at runtime, so the builder's result must be an f_2 or this line
            // throws ClassCastException.
            this.deviceSpecificTimedFeatureSyncProvider = DoubleCheck.provider(DeviceSpecificTimedFeatureSync_Factory.create(provideDeviceStoreProvider, timedEnabledFeatureSyncProvider, (f_2) mapOfClassOfAndSetOfFeatureSyncConstraintsProvider));
            this.providesExternalIdsHttpService$logbook_android_product_logbook_releaseProvider = DoubleCheck.provider(ExternalIdsModule_Companion_ProvidesExternalIdsHttpService$logbook_android_product_logbook_releaseFactory.create(authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider));
            this.provideSecureExternalIdsStorageProvider = ExternalIdsModule_Companion_ProvideSecureExternalIdsStorageFactory.create(appComponentImpl.providesSecureStorageRepositoryProvider);
            // This depends on the HTTP service and the secure storage providers assigned on the
            // two lines just above.
            this.externalIdsRepositoryImplProvider = DoubleCheck.provider(ExternalIdsRepositoryImpl_Factory.create(providesExternalIdsHttpService$logbook_android_product_logbook_releaseProvider, provideSecureExternalIdsStorageProvider, appComponentImpl.combinedUserSessionStoreProvider));
            // This starts a chain where each line feeds the next: shared preferences, then agent
            // id persistence, then the agent id provider, then the backup observer.
            this.providesSharedPreferencesProvider = IntegralVersionedStorageModule_Companion_ProvidesSharedPreferencesFactory.create(appComponentImpl.contextProvider);
            // The same persistence provider is used again by the agent id plugin below, so both
            // read agent ids through one persistence binding.
            this.defaultAgentIdPersistenceProvider = DefaultAgentIdPersistence_Factory.create(providesSharedPreferencesProvider);
            this.defaultAgentIdProvider = DefaultAgentIdProvider_Factory.create(defaultAgentIdPersistenceProvider);
            this.providesIntegralVersionedStorageBackupObserverProvider = DoubleCheck.provider(IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageBackupObserverFactory.create(appComponentImpl.contextProvider, authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider, defaultAgentIdProvider));
            // This uses the backup observer from the line above, together with the integral
            // versioned storage provider that is read but not assigned in this method.
            this.integralVersionedStorageBackupPluginProvider = IntegralVersionedStorageBackupPlugin_Factory.create(appComponentImpl.providesDispatcherProvider, appComponentImpl.appActivationObserverProvider, appComponentImpl.providesConnectivityStateProvider, providesIntegralVersionedStorageProvider, providesIntegralVersionedStorageBackupObserverProvider);
            // The random source is created inline and is not kept in a field. Only the agent id
            // creator holds it.
            this.agentIdCreatorProvider = AgentIdCreator_Factory.create(appComponentImpl.currentTimeProvider, IntegralVersionedStorageModule_Companion_ProvidesRandomFactory.create());
            this.integralVersionedStorageAgentIdPluginProvider = IntegralVersionedStorageAgentIdPlugin_Factory.create(appComponentImpl.providesDispatcherProvider, defaultAgentIdPersistenceProvider, agentIdCreatorProvider, appComponentImpl.combinedUserSessionStoreProvider);
            this.integralVersionedStorageLogoutClearPluginProvider = IntegralVersionedStorageLogoutClearPlugin_Factory.create(appComponentImpl.providesIoCoroutineScopeProvider, providesIntegralVersionedStorageProvider, appComponentImpl.combinedUserSessionStoreProvider);
            // The plugin set must be built after the backup, agent id and logout clear plugin
            // providers above are assigned. The integration on the next line is given only this
            // set.
            this.setOfIntegralVersionedStoragePluginProvider = setOfIntegralVersionedStoragePluginBuilder(airshotModuleParam, connectedServicesModuleParam, consentModuleParam, httpModuleParam, mealImageUploadModuleParam, changePasswordModuleParam, connectionListFeatureModuleParam, deleteAccountModuleParam, reportModuleParam, fieldSafetyNoticeModuleParam, cardsModuleParam, glucometerOrderingIntegrationModuleParam, hardwareUserModuleParam, bluecandyModuleParam, userIdParam, userCoroutineScopeParam);
            this.integralVersionedStorageIntegrationProvider = DoubleCheck.provider(IntegralVersionedStorageIntegration_Factory.create(setOfIntegralVersionedStoragePluginProvider));
            // The client key factory is created inline and is not kept in a field.
            this.providesLobsHttpService$logbook_android_product_logbook_releaseProvider = DoubleCheck.provider(LobsModule_Companion_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory.create(authorizedHttpServiceUserConfigurationProvider, AppModule_Companion_ProvidesLobsClientKeyFactory.create(), appComponentImpl.httpServiceFactoryProvider));
            this.logEntryUpdateSourceProvider = DoubleCheck.provider(LogEntryUpdateSource_Factory.create(appComponentImpl.providesDispatcherProvider, appComponentImpl.defaultLogEntryDataChangeNotifierProvider));
            // This reuses the sync coordinator from the first line and the update source from the
            // line above, so both must be assigned earlier.
            this.logEntryRepoImplProvider = DoubleCheck.provider(LogEntryRepoImpl_Factory.create(providesDataServiceProvider, appComponentImpl.providesDispatcherProvider, syncCoordinatorImplProvider, logEntryUpdateSourceProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.aggregatedUnsupportedPenStatusFlagsCheckerProvider, logEntryPersistenceServiceImplProvider));
            // The account usage HTTP service is shared by the two providers at the end of this
            // method, so it has to be assigned before either of them.
            this.providesAccountUsageHttpServiceProvider = DoubleCheck.provider(MultiDeviceUsageModule_Companion_ProvidesAccountUsageHttpServiceFactory.create(authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider));
            // This is the start of a chain that must stay in order: pediatric prefs, then the
            // mitigation store, then the usage mode use case.
            this.defaultPediatricSharedPrefsProvider = DefaultPediatricSharedPrefs_Factory.create(appComponentImpl.providesCoreSharedPreferencesProvider);
            this.pediatricMitigationStoreProvider = PediatricMitigationStore_Factory.create(defaultPediatricSharedPrefsProvider);
            this.getAndUpdateAccountUsageModeIfNecessaryProvider = GetAndUpdateAccountUsageModeIfNecessary_Factory.create(providesAccountUsageHttpServiceProvider, appComponentImpl.accountUsageModeCacheProvider, appComponentImpl.providesConnectivityStateProvider, pediatricMitigationStoreProvider, appComponentImpl.combinedUserSessionStoreProvider);
            // This comes last because it needs both the account usage HTTP service and the usage
            // mode use case assigned above.
            this.updateInstallationIdAndAccountUsageModeUserServiceProvider = DoubleCheck.provider(UpdateInstallationIdAndAccountUsageModeUserService_Factory.create(providesAccountUsageHttpServiceProvider, appComponentImpl.appActivationObserverProvider, appComponentImpl.providesConnectivityStateProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, getAndUpdateAccountUsageModeIfNecessaryProvider, defaultInstallationIdStoreProvider, appComponentImpl.combinedUserSessionStoreProvider));
        }

    }

}
