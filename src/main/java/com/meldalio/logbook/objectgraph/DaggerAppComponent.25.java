package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.logbook.common.cgm.pattern.UpdatePatternsWhenTherapyIsCgmUseCase_Factory;
import com.meldalio.logbook.common.data.DataPointClusterListItemBlockPager_Factory;
import com.meldalio.logbook.common.data.PaginatedClusterRepoImpl_Factory;
import com.meldalio.logbook.common.data.clustering.DawnQueryResultProcessor_Factory;
import com.meldalio.logbook.common.estimatedhba1c.internal.CalculateHbA1CUseCase_Factory;
import com.meldalio.logbook.common.estimatedhba1c.internal.DawnEstimatedHbA1CProvider_Factory;
import com.meldalio.logbook.common.estimatedhba1c.internal.LogEntryEstimatedHbA1CProvider_Factory;
import com.meldalio.logbook.common.estimatedhba1c.internal.ProvideEstimatedHbA1CResultUseCase_Factory;
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DefaultUnreadableDataPointReporter_Factory;
import com.meldalio.logbook.common.logentry.core.implementation.LogEntryBlockPagerImpl_Factory;
import com.meldalio.logbook.common.powermanagement.core.AndroidBatteryOptimizationManager_Factory;
import com.meldalio.logbook.common.user.userprofile.DefaultA1CWidgetSettingStore_Factory;
import com.meldalio.logbook.common.user.userprofile.DefaultMonsterStore_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.more.DefaultUnsynchronizedLogEntriesCountProvider_Factory;
import com.meldalio.logbook.integration.more.DefaultObserveMoreRemotePatientMonitoringInfoUseCase_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.EstimatedHbA1CModule_Companion_ProvidesEstimatedA1cFeatureEnabledProviderFactory;
import com.meldalio.logbook.product.di.common.EstimatedHbA1CModule_Companion_ProvidesEstimatedHbA1CProviderFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.integration.PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesClusterPagingWindowFactory;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesListItemBlockPagerFactory;
import com.meldalio.logbook.product.di.userscope.common.LogEntryDatabaseModule_Companion_ProvidesLegacyDaoObservableFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.common.UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.HomeModule_Companion_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory;
import com.meldalio.logbook.product.di.userscope.feature.HomeModule_Companion_ProvidesIsCgmPairedUseCaseFactory;
import com.meldalio.logbook.product.di.userscope.feature.HomeModule_Companion_ProvidesShouldLaunchDndWarningUseCaseFactory;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;
import providers.ProviderHelper;

public final class DaggerAppComponent {

  public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
    /**
     * The provider fields are non-final and package-private. They are filled in over several
     * initialize steps rather than in the constructor, which is why the order in which those steps
     * run matters.
     */
    Provider androidBatteryOptimizationManagerProvider;

    Provider bindsUnreadableDataPointReporterProvider;

    Provider coordinatorDestinationProvider13;

    Provider dataPointClusterAdapterFactoryProvider;

    Provider dataPointClusterListItemBlockPagerProvider;

    Provider dawnClusterProviderCacheProvider;

    Provider dawnEstimatedHbA1CProvider;

    Provider dawnQueryResultProcessorProvider;

    Provider defaultA1CWidgetSettingStoreProvider;

    Provider defaultMonsterStoreProvider;

    Provider defaultObserveMoreRemotePatientMonitoringInfoUseCaseProvider;

    Provider defaultUnreadableDataPointReporterProvider;

    Provider defaultUnsynchronizedLogEntriesCountProvider;

    Provider logEntryBlockPagerImplProvider;

    Provider logEntryEstimatedHbA1CProvider;

    Provider logEntryRepoImplProvider;

    Provider ralneNexConnectionCoordinatorProvider;

    Provider paginatedClusterRepoImplProvider;

    Provider provideDeviceStoreProvider;

    Provider provideEstimatedHbA1CResultUseCaseProvider;

    Provider providesCgmGroundControlProvider;

    Provider providesDawnClusteringProvider;

    Provider providesDawnDataSourceSelectionProvider;

    Provider providesDawnIntegrityErrorNotifierProvider;

    Provider providesDawnProvider;

    Provider providesLorneLinProvider;

    Provider providesDndWarningStoreProvider;

    Provider providesEstimatedA1cFeatureEnabledProvider;

    Provider providesEstimatedHbA1CProvider;

    Provider providesIsBypassDndEnabledOnAllChannelsUseCaseProvider;

    Provider providesIsCgmPairedUseCaseProvider;

    Provider providesLegacyDaoObservableProvider;

    Provider providesListItemBlockPagerProvider;

    Provider providesLogEntryDaoProvider;

    Provider providesPatternFeatureProvider;

    Provider providesShouldLaunchDndWarningUseCaseProvider;

    Provider providesShowIgnoreBatteryOptimizationDeciderProvider;

    Provider rPMEnabledUseCaseProvider;

    Provider rpmContentStateProviderImplProvider;

    Provider therapyConfigurationProvider;

    Provider updatePatternsWhenTherapyIsCgmUseCaseProvider;

    /**
     * This holds the app-wide providers. It is dereferenced throughout the initialize step, so it
     * must be set before that step runs.
     */
    private final AppComponentImpl appComponentImpl;

    // Wires the user-scoped providers for clustering, estimated HbA1c, DND warnings and battery optimization.
    private void initialize21(AirshotModule airshotModule, ConnectedServicesModule connectedServicesModule,
        ConsentModule consentModule, HttpModule httpModule, MealImageUploadModule mealImageUploadModule,
        ChangePasswordModule changePasswordModule, ConnectionListFeatureModule connectionListFeatureModule,
        DeleteAccountModule deleteAccountModule, ReportModule reportModule,
        FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule,
        GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        HardwareUserModule hardwareUserModule, BluecandyModule bluecandyModule, UserId userId,
        UserCoroutineScope userCoroutineScope) {
      // Every field this method reads but does not assign must already hold its provider when it
      // runs. Each factory keeps the reference it is handed, so a field that is still null here
      // stays null inside that factory.
      this.logEntryBlockPagerImplProvider = LogEntryBlockPagerImpl_Factory.create(logEntryRepoImplProvider, appComponentImpl.providesIoCoroutineScopeProvider);
      this.defaultUnreadableDataPointReporterProvider = DefaultUnreadableDataPointReporter_Factory.create(providesDawnIntegrityErrorNotifierProvider);
      // The processor below receives this scoped wrapper, not the plain factory from the line
      // above. Keep that, or each processor may get its own reporter.
      this.bindsUnreadableDataPointReporterProvider = ProviderHelper.scoped(defaultUnreadableDataPointReporterProvider);
      // This statement and the ones after it must keep their order. Each one reads a field set a
      // few lines earlier, so moving it up would pass a null provider.
      this.dawnQueryResultProcessorProvider = DawnQueryResultProcessor_Factory.create(providesDawnClusteringProvider, bindsUnreadableDataPointReporterProvider);
      // The paging-window factory is created here with no arguments. It is passed only to this
      // repo and is not stored in a field.
      this.paginatedClusterRepoImplProvider = PaginatedClusterRepoImpl_Factory.create(providesDawnProvider, providesDawnClusteringProvider, providesLorneLinProvider, dawnQueryResultProcessorProvider, dawnClusterProviderCacheProvider, ClusteringModule_Companion_ProvidesClusterPagingWindowFactory.create());
      this.dataPointClusterListItemBlockPagerProvider = DataPointClusterListItemBlockPager_Factory.create(paginatedClusterRepoImplProvider);
      // Both the log-entry pager and the cluster pager are always built and handed over, together
      // with the data-source selection and the feature store. Choosing between them is left to the
      // module method.
      this.providesListItemBlockPagerProvider = ClusteringModule_Companion_ProvidesListItemBlockPagerFactory.create(providesDawnDataSourceSelectionProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, logEntryBlockPagerImplProvider, dataPointClusterListItemBlockPagerProvider, dataPointClusterAdapterFactoryProvider);
      this.providesEstimatedA1cFeatureEnabledProvider = EstimatedHbA1CModule_Companion_ProvidesEstimatedA1cFeatureEnabledProviderFactory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, therapyConfigurationProvider);
      // The calculate use case factory is created inline and not stored. Its only consumer is this
      // result use case.
      this.provideEstimatedHbA1CResultUseCaseProvider = ProvideEstimatedHbA1CResultUseCase_Factory.create(CalculateHbA1CUseCase_Factory.create());
      // The log-entry and the dawn-based HbA1c providers share one result use case provider. A
      // change to that provider affects both sources.
      this.logEntryEstimatedHbA1CProvider = LogEntryEstimatedHbA1CProvider_Factory.create(logEntryRepoImplProvider, provideEstimatedHbA1CResultUseCaseProvider);
      this.dawnEstimatedHbA1CProvider = DawnEstimatedHbA1CProvider_Factory.create(providesDawnProvider, provideEstimatedHbA1CResultUseCaseProvider);
      this.providesEstimatedHbA1CProvider = EstimatedHbA1CModule_Companion_ProvidesEstimatedHbA1CProviderFactory.create(providesDawnDataSourceSelectionProvider, logEntryEstimatedHbA1CProvider, dawnEstimatedHbA1CProvider);
      this.defaultA1CWidgetSettingStoreProvider = DefaultA1CWidgetSettingStore_Factory.create(appComponentImpl.providesUserPreferencesProvider);
      this.providesPatternFeatureProvider = UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory.create(providesCgmGroundControlProvider);
      this.updatePatternsWhenTherapyIsCgmUseCaseProvider = UpdatePatternsWhenTherapyIsCgmUseCase_Factory.create(therapyConfigurationProvider, providesPatternFeatureProvider);
      // The DND check is scoped and depends only on the app context.
      this.providesIsBypassDndEnabledOnAllChannelsUseCaseProvider = ProviderHelper.scoped(HomeModule_Companion_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory.create(appComponentImpl.contextProvider));
      this.providesIsCgmPairedUseCaseProvider = ProviderHelper.scoped(HomeModule_Companion_ProvidesIsCgmPairedUseCaseFactory.create(therapyConfigurationProvider));
      this.providesShouldLaunchDndWarningUseCaseProvider = ProviderHelper.scoped(HomeModule_Companion_ProvidesShouldLaunchDndWarningUseCaseFactory.create(providesDndWarningStoreProvider, providesIsBypassDndEnabledOnAllChannelsUseCaseProvider, providesIsCgmPairedUseCaseProvider));
      this.androidBatteryOptimizationManagerProvider = AndroidBatteryOptimizationManager_Factory.create(appComponentImpl.contextProvider);
      // App-level providers (feature store, ignored-suggestion store, user profile store) are
      // combined here with user-level ones (battery manager, device store).
      this.providesShowIgnoreBatteryOptimizationDeciderProvider = PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, androidBatteryOptimizationManagerProvider, appComponentImpl.sharedPreferencesIgnoredBatteryOptimizationSuggestionStoreProvider, appComponentImpl.defaultUserProfileStoreProvider, provideDeviceStoreProvider);
      // The legacy DAO observable is scoped. The count provider on the next line then reads the
      // same observable that other consumers of this field get.
      this.providesLegacyDaoObservableProvider = ProviderHelper.scoped(LogEntryDatabaseModule_Companion_ProvidesLegacyDaoObservableFactory.create(providesLogEntryDaoProvider));
      this.defaultUnsynchronizedLogEntriesCountProvider = DefaultUnsynchronizedLogEntriesCountProvider_Factory.create(providesLogEntryDaoProvider, providesLegacyDaoObservableProvider);
      this.defaultMonsterStoreProvider = DefaultMonsterStore_Factory.create(appComponentImpl.providesUserPreferencesProvider);
      this.defaultObserveMoreRemotePatientMonitoringInfoUseCaseProvider = DefaultObserveMoreRemotePatientMonitoringInfoUseCase_Factory.create(rpmContentStateProviderImplProvider, rPMEnabledUseCaseProvider);
      this.coordinatorDestinationProvider13 = CoordinatorDestination_Factory.create(ralneNexConnectionCoordinatorProvider);
    }
  }
}
