package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.logentry.pen.airshot.DeprecatedLogEntryAirshotConverter_Factory;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.common.location.DefaultReverseGeocodeUseCase_Factory;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorInputDataRepoImpl_Factory;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepoImpl_Factory;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage_Factory;
import com.meldalio.logbook.common.graph.style.GlucoseZoneToIndicatorLineColorMapper_Factory;
import com.meldalio.logbook.common.logentry.android.DefaultEntityLogEntryConverter_Factory;
import com.meldalio.logbook.common.logentry.core.DefaultLogEntryAirshotConverter_Factory;
import com.meldalio.logbook.common.logentry.core.pager.DawnClusteringWindowPagerImpl_Factory;
import com.meldalio.logbook.common.logentry.core.pager.LogEntryTimeWindowPagerImpl_Factory;
import com.meldalio.logbook.common.monster.tile.monstercontainer.DefaultMonsterContainer_Factory;
import com.meldalio.logbook.common.quickstartguide.usecase.DefaultShouldShowQuickStartGuideOnboarding_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.BulkAddTaskStore_Factory;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.BulkAddUseCase_Factory;
import com.meldalio.logbook.feature.home.ui.graph.GlucoseZoneToIndicatorDotMapper_Factory;
import com.meldalio.logbook.feature.home.ui.graph.scrolling.DefaultIndicatorStyleProvider_Factory;
import com.meldalio.logbook.feature.location.store.DefaultAllowLocationAccessStore_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeConverter_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.AirshotModule_ProvidesAirshotConverterFactory;
import com.meldalio.logbook.product.di.common.AirshotModule_ProvidesDataPointClusterAirshotConverterFactory;
import com.meldalio.logbook.product.di.common.AirshotModule_ProvidesLegacyAirshotConverterFactory;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.common.MergePenModule_Companion_ProvidesPenMergeCandidateFinderFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.feature.FeedbackModule_Companion_ProvidesFeedbackHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.integration.CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesEntryTimeWindowPagerFactory;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvidesDawnDataPrunerFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.HomeModule_Companion_ProvidesCgmGraphIntegratorFactory;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.ui.components.therapygraph.activity.DefaultActivitySectionStyleProvider_Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {
    /**
     * Per-user object graph. Each field holds a provider that later steps pass on to other
     * providers, so a field must be set before any step that reads it.
     */
    public static final class UserComponentImpl implements com.meldalio.logbook.product.di.userscope.UserComponent {
      private final AppComponentImpl appComponentImpl;

      Provider bulkAddTaskStoreProvider;

      Provider bulkAddUseCaseProvider;

      Provider dawnClusterProviderCacheProvider;

      Provider providesDawnDataPrunerProvider;

      Provider bolusCalculatorSettingsRepoImplProvider;

      Provider bolusCalculatorInputDataRepoImplProvider;

      Provider bolusCalculatorUsageProvider;

      Provider defaultAllowLocationAccessStoreProvider;

      Provider authorizedHttpServiceUserConfigurationProvider;

      Provider providesFeedbackHttpService$logbook_android_product_logbook_releaseProvider;

      Provider providesCgmGraphIntegratorProvider;

      Provider defaultLogEntryAirshotConverterProvider;

      Provider deprecatedLogEntryAirshotConverterProvider;

      Provider defaultReverseGeocodeUseCaseProvider;

      Provider bindsMonsterContainerProvider;

      Provider defaultShouldShowQuickStartGuideOnboardingProvider;

      Provider dataPointClusterAdapterFactoryProvider;

      Provider providesCurrentPairedCgmProvider;

      Provider delegatingReadonlyEntryRepoProvider;

      Provider logEntryPersistenceServiceImplProvider;

      Provider syncCoordinatorImplProvider;

      Provider providesLogEntryDaoProvider;

      Provider providesLegacyAirshotConverterProvider;

      Provider dawnClusteringWindowPagerImplProvider;

      Provider logEntryRepoImplProvider;

      Provider logEntryTimeWindowPagerImplProvider;

      Provider providesEntryTimeWindowPagerProvider;

      Provider defaultActivitySectionStyleProvider;

      Provider defaultIndicatorStyleProvider;

      Provider providesPenInsulinDataServiceProvider;

      Provider penBolusMergeConfigurationProvider;

      Provider defaultCgmSettingsStoreProvider;

      Provider providesDawnProvider;

      Provider therapyConfigurationProvider;

      Provider providesCgmGroundControlProvider;

      Provider provideDeviceStoreProvider;

      Provider defaultStatisticsCalculatorProvider;

      Provider dawnUserServiceProvider;

      Provider getActiveBgUnitRestrictionUseCaseProvider;

      Provider providesIntegralVersionedStorageProvider;

      Provider providesDawnDataSourceSelectionProvider;

      Provider dataPointClusterRepoImplProvider;

      Provider providesDataPointClusterAirshotValidatorProvider;

      Provider providesDataPointClusterAirshotConverterProvider;

      Provider providesAirshotConverterProvider;

      Provider providesGeocoder$logbook_android_product_logbook_releaseProvider;

      Provider providesPenMergeCandidateFinderProvider;

      // Wires this batch of user-scoped providers from the user-level and app-level ones.
      private void initialize20(final AirshotModule airshotModuleParam,
          final ConnectedServicesModule connectedServicesModuleParam,
          final ConsentModule consentModuleParam, final HttpModule httpModuleParam,
          final MealImageUploadModule mealImageUploadModuleParam,
          final ChangePasswordModule changePasswordModuleParam,
          final ConnectionListFeatureModule connectionListFeatureModuleParam,
          final DeleteAccountModule deleteAccountModuleParam, final ReportModule reportModuleParam,
          final FieldSafetyNoticeModule fieldSafetyNoticeModuleParam, final CardsModule cardsModuleParam,
          final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModuleParam,
          final HardwareUserModule hardwareUserModuleParam, final BluecandyModule bluecandyModuleParam,
          final UserId userIdParam, final UserCoroutineScope userCoroutineScopeParam) {
        // The use-case provider is stored in its own field while being passed straight into the
        // task store, so both fields point at the same instance. Its inputs, providesDawnProvider
        // and defaultStatisticsCalculatorProvider, are not set in this method and must already be
        // assigned when it runs. Java passes a field's current value, so assigning them afterwards
        // would leave the factory with whatever they held here.
        this.bulkAddTaskStoreProvider = DoubleCheck.provider(BulkAddTaskStore_Factory.create(this.bulkAddUseCaseProvider = BulkAddUseCase_Factory.create(providesDawnProvider, defaultStatisticsCalculatorProvider), appComponentImpl.providesIoCoroutineScopeProvider));
        // Wrapped by DoubleCheck.provider, as are the task store, feedback service, combined airshot converter
        // and monster container. The other providers here are passed on unwrapped.
        this.providesDawnDataPrunerProvider = DoubleCheck.provider(DawnModule_Companion_ProvidesDawnDataPrunerFactory.create(dawnUserServiceProvider));
        this.bolusCalculatorSettingsRepoImplProvider = BolusCalculatorSettingsRepoImpl_Factory.create(appComponentImpl.providesDispatcherProvider, providesIntegralVersionedStorageProvider, appComponentImpl.providesUserPreferencesProvider, getActiveBgUnitRestrictionUseCaseProvider);
        this.bolusCalculatorInputDataRepoImplProvider = BolusCalculatorInputDataRepoImpl_Factory.create(delegatingReadonlyEntryRepoProvider);
        // Must follow the settings-repo assignment above, since it is handed that field.
        this.bolusCalculatorUsageProvider = BolusCalculatorUsage_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.providesUserPreferencesProvider, bolusCalculatorSettingsRepoImplProvider);
        this.defaultAllowLocationAccessStoreProvider = DefaultAllowLocationAccessStore_Factory.create(appComponentImpl.providesCoreSharedPreferencesProvider);
        // authorizedHttpServiceUserConfigurationProvider is read here but not assigned in this
        // method, so it must be set before this runs.
        this.providesFeedbackHttpService$logbook_android_product_logbook_releaseProvider = DoubleCheck.provider(FeedbackModule_Companion_ProvidesFeedbackHttpService$logbook_android_product_logbook_releaseFactory.create(authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider));
        this.providesCurrentPairedCgmProvider = CgmControlIntegrationModule_Companion_ProvidesCurrentPairedCgmProviderFactory.create(provideDeviceStoreProvider, providesCgmGroundControlProvider);
        this.defaultShouldShowQuickStartGuideOnboardingProvider = DefaultShouldShowQuickStartGuideOnboarding_Factory.create(defaultCgmSettingsStoreProvider, therapyConfigurationProvider);
        this.dawnClusteringWindowPagerImplProvider = DawnClusteringWindowPagerImpl_Factory.create(dataPointClusterAdapterFactoryProvider, appComponentImpl.providesDispatcherProvider, dawnClusterProviderCacheProvider);
        this.logEntryTimeWindowPagerImplProvider = LogEntryTimeWindowPagerImpl_Factory.create(logEntryRepoImplProvider, appComponentImpl.providesDispatcherProvider, appComponentImpl.defaultEnabledFeatureStoreProvider);
        // Reads both pagers assigned just above. Moving this step before them would hand it their
        // earlier values.
        this.providesEntryTimeWindowPagerProvider = ClusteringModule_Companion_ProvidesEntryTimeWindowPagerFactory.create(providesDawnDataSourceSelectionProvider, dawnClusteringWindowPagerImplProvider, logEntryTimeWindowPagerImplProvider);
        this.defaultActivitySectionStyleProvider = DefaultActivitySectionStyleProvider_Factory.create(appComponentImpl.providesPixelConverterProvider);
        // Neither colour mapper has dependencies, so fresh factories are created inline and not
        // kept in fields.
        this.defaultIndicatorStyleProvider = DefaultIndicatorStyleProvider_Factory.create(GlucoseZoneToIndicatorLineColorMapper_Factory.create(), GlucoseZoneToIndicatorDotMapper_Factory.create());
        this.providesCgmGraphIntegratorProvider = HomeModule_Companion_ProvidesCgmGraphIntegratorFactory.create(providesCgmGroundControlProvider);
        // Built inside out: first the deprecated converter, then the default converter wrapping
        // it, then the legacy converter wrapping that. Each inner provider is also saved to its
        // own field, so other consumers share the same instance. The entity converter factory is
        // created inline.
        this.providesLegacyAirshotConverterProvider = AirshotModule_ProvidesLegacyAirshotConverterFactory.create(airshotModuleParam, this.defaultLogEntryAirshotConverterProvider = DefaultLogEntryAirshotConverter_Factory.create(this.deprecatedLogEntryAirshotConverterProvider = DeprecatedLogEntryAirshotConverter_Factory.create(providesLogEntryDaoProvider, logEntryPersistenceServiceImplProvider, syncCoordinatorImplProvider, DefaultEntityLogEntryConverter_Factory.create()), appComponentImpl.providesDispatcherProvider));
        this.providesDataPointClusterAirshotConverterProvider = AirshotModule_ProvidesDataPointClusterAirshotConverterFactory.create(airshotModuleParam, providesDawnProvider, providesDataPointClusterAirshotValidatorProvider, dataPointClusterRepoImplProvider);
        // Needs the legacy and data-point-cluster converters from the two steps above, plus the
        // enabled-feature store, so it has to stay after them.
        this.providesAirshotConverterProvider = DoubleCheck.provider(AirshotModule_ProvidesAirshotConverterFactory.create(airshotModuleParam, appComponentImpl.defaultEnabledFeatureStoreProvider, providesLegacyAirshotConverterProvider, providesDataPointClusterAirshotConverterProvider));
        // The geocoder provider is assigned inline and kept in its field while being handed to the
        // reverse-geocode use case.
        this.defaultReverseGeocodeUseCaseProvider = DefaultReverseGeocodeUseCase_Factory.create(this.providesGeocoder$logbook_android_product_logbook_releaseProvider = LocationModule_Companion_ProvidesGeocoder$logbook_android_product_logbook_releaseFactory.create(appComponentImpl.contextProvider), appComponentImpl.providesDispatcherProvider);
        // Reads logEntryRepoImplProvider, providesPenInsulinDataServiceProvider and
        // penBolusMergeConfigurationProvider, none of which are set in this method. The
        // source-type converter is created inline.
        this.providesPenMergeCandidateFinderProvider = MergePenModule_Companion_ProvidesPenMergeCandidateFinderFactory.create(providesPenInsulinDataServiceProvider, penBolusMergeConfigurationProvider, logEntryRepoImplProvider, appComponentImpl.providesDispatcherProvider, DefaultSourceTypeConverter_Factory.create());
        // Has no dependencies, so its position within this method does not matter.
        this.bindsMonsterContainerProvider = DoubleCheck.provider(DefaultMonsterContainer_Factory.create());
      }
    }
}
