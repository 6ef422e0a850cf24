package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.pen.DawnFixIncompletePenInjection_Factory;
import com.meldalio.android.domain.pen.PenEntryMergeControllerImpl_Factory;
import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.android.search.DefaultLogEntrySearchRepository_Factory;
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationDeviationFormatter_Factory;
import com.meldalio.logbook.common.measurement.height.DefaultHeightMeasurementStore_Factory;
import com.meldalio.logbook.common.measurement.height.formatter.AndroidHeightUnitFormatter_Factory;
import com.meldalio.logbook.common.statistics.converters.ActivityDurationConverter_Factory;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseAverageConverter_Factory;
import com.meldalio.logbook.common.tag.DefaultTagProvider_Factory;
import com.meldalio.logbook.common.user.userprofile.AndroidGenderFormatter_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.user.usertherapy.AndroidDiabetesTypeFormatter_Factory;
import com.meldalio.logbook.common.user.usertherapy.AndroidInsulinTherapyTypeFormatter_Factory;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringStorageRepositoryImpl_Factory;
import com.meldalio.logbook.feature.pro.purchasing.ProSubscriptionFragmentsProvider_Factory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUseCase_Factory;
import com.meldalio.logbook.feature.search.data.ActiveFilterRepositoryImpl_Factory;
import com.meldalio.logbook.feature.search.data.DataRepositoryImpl_Factory;
import com.meldalio.logbook.feature.search.data.FilterResolverImpl_Factory;
import com.meldalio.logbook.feature.search.domain.ClusterSearchPager_Factory;
import com.meldalio.logbook.feature.search.domain.DataPointClusterFilter_Factory;
import com.meldalio.logbook.feature.search.domain.SearchPagerImpl_Factory;
import com.meldalio.logbook.feature.search.presentation.FilterFormatter_Factory;
import com.meldalio.logbook.integration.device.DefaultSourceTypeDeviceModelIdMapper_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.feature.RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentDraftRepositoryFactory;
import com.meldalio.logbook.product.di.feature.SearchModule_Companion_ProvideSearchPagerFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.integration.PenIntegrationModule_Companion_ProvidesFixIncompletePenInjectionFactory;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.ClusteringModule_Companion_ProvidesSearchPaginatedClusterRepoFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

  public static final class UserComponentImpl implements UserComponent {

    Provider activeFilterRepositoryImplProvider;

    Provider activityDurationConverterProvider2;

    Provider androidDiabetesTypeFormatterProvider;

    Provider androidGenderFormatterProvider;

    Provider androidHeightUnitFormatterProvider;

    Provider androidInsulinTherapyTypeFormatterProvider;

    Provider bloodGlucoseAverageConverterProvider;

    Provider clusterSearchPagerProvider;

    Provider dataPointClusterFilterProvider;

    Provider dataPointClusterRepoImplProvider;

    Provider dataRepositoryImplProvider;

    Provider dawnClusterProviderCacheProvider;

    Provider dawnFixIncompletePenInjectionProvider;

    Provider dawnQueryResultProcessorProvider;

    Provider defaultFixIncompletePenInjectionProvider;

    Provider defaultGlucoseConcentrationMeasurementStoreProvider;

    Provider defaultHeightMeasurementStoreProvider;

    Provider defaultLogEntrySearchRepositoryProvider;

    Provider defaultProStoreProvider;

    Provider durationFormatterProvider;

    Provider emergencyFlagSecureStorageImplProvider;

    Provider filterFormatterProvider;

    Provider filterResolverImplProvider;

    Provider glucoseConcentrationDeviationFormatterProvider;

    Provider glucoseConcentrationUserFormatterProvider;

    Provider logEntryPersistenceServiceImplProvider;

    Provider logEntryRepoImplProvider;

    Provider penEntryMergeControllerImplProvider;

    Provider proSubscriptionFragmentsProvider;

    Provider provideBloodGlucoseZoneDetectorProvider;

    Provider provideSearchPagerProvider;

    Provider providesDawnClusteringProvider;

    Provider providesDawnDataSourceSelectionProvider;

    Provider providesDawnProvider;

    Provider providesLorneLinProvider;

    Provider providesFixIncompletePenInjectionProvider;

    Provider providesGlucoseConcentrationFormatterProvider;

    Provider providesInAppBillingProvider;

    Provider providesLogEntryDaoProvider;

    Provider providesPaymentHttpService$logbook_android_product_logbook_releaseProvider;

    Provider providesRemotePatientMonitoringCommentDraftRepositoryProvider;

    Provider providesRemotePatientMonitoringDatabaseProvider;

    Provider providesSearchPaginatedClusterRepoProvider;

    Provider remotePatientMonitoringStorageRepositoryImplProvider;

    Provider restoreLostPurchaseUseCaseProvider;

    Provider searchPagerImplProvider;

    Provider syncCoordinatorImplProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Assigns user-scope providers in dependency order. Every provider field read here but not
     * assigned here must already be set before this runs, because each factory keeps the reference
     * it is given at creation. A field that is still null at that moment stays null inside the
     * factory, even if it is assigned later.
     */
    private void initialize25(AirshotModule airshotModule, ConnectedServicesModule connectedServicesModule,
        ConsentModule consentModule, HttpModule httpModule, MealImageUploadModule mealImageUploadModule,
        ChangePasswordModule changePasswordModule, ConnectionListFeatureModule connectionListFeatureModule,
        DeleteAccountModule deleteAccountModule, ReportModule reportModule,
        FieldSafetyNoticeModule fieldSafetyNoticeModule, CardsModule cardsModule,
        GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
        HardwareUserModule hardwareUserModule, BluecandyModule bluecandyModule, UserId userIdParam,
        UserCoroutineScope userCoroutineScopeParam) {
      this.dawnFixIncompletePenInjectionProvider = DawnFixIncompletePenInjection_Factory.create(providesDawnProvider, dataPointClusterRepoImplProvider);
      // Needs the Dawn variant from the line above, the default variant and the data-source
      // selection provider. All three must be non-null here, so this line cannot move above the
      // Dawn injection line.
      this.providesFixIncompletePenInjectionProvider = PenIntegrationModule_Companion_ProvidesFixIncompletePenInjectionFactory.create(providesDawnDataSourceSelectionProvider, defaultFixIncompletePenInjectionProvider, dawnFixIncompletePenInjectionProvider);
      // The dispatcher, resource, scope, preference and feature-store providers are read from the
      // enclosing app component rather than from this user component. They are the same provider
      // objects the app component holds.
      this.penEntryMergeControllerImplProvider = PenEntryMergeControllerImpl_Factory.create(providesLogEntryDaoProvider, logEntryPersistenceServiceImplProvider, syncCoordinatorImplProvider, this.appComponentImpl.providesDispatcherProvider);
      this.proSubscriptionFragmentsProvider = ProSubscriptionFragmentsProvider_Factory.create(defaultProStoreProvider);
      this.restoreLostPurchaseUseCaseProvider = RestoreLostPurchaseUseCase_Factory.create(providesPaymentHttpService$logbook_android_product_logbook_releaseProvider, providesInAppBillingProvider, syncCoordinatorImplProvider, this.appComponentImpl.providesDispatcherProvider);
      this.remotePatientMonitoringStorageRepositoryImplProvider = DoubleCheck.provider(RemotePatientMonitoringStorageRepositoryImpl_Factory.create(emergencyFlagSecureStorageImplProvider));
      this.providesRemotePatientMonitoringCommentDraftRepositoryProvider = DoubleCheck.provider(RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringCommentDraftRepositoryFactory.create(providesRemotePatientMonitoringDatabaseProvider, this.appComponentImpl.providesDispatcherProvider));
      // This one wrapped provider object is handed to the filter resolver, the search pager and
      // the cluster search pager. All three therefore share it, so it must be assigned before any
      // of them.
      this.activeFilterRepositoryImplProvider = DoubleCheck.provider(ActiveFilterRepositoryImpl_Factory.create());
      // The tag provider factory is created inline and not kept in a field. Only this formatter
      // receives that instance.
      this.filterFormatterProvider = FilterFormatter_Factory.create(this.appComponentImpl.providesResourceProvider, DefaultTagProvider_Factory.create());
      // Reads both the active-filter provider and the filter formatter provider assigned just
      // above. Moving this line before either of them would pass a null reference.
      this.filterResolverImplProvider = DoubleCheck.provider(FilterResolverImpl_Factory.create(activeFilterRepositoryImplProvider, filterFormatterProvider, this.appComponentImpl.providesDefaultCoroutineScopeProvider));
      // Start of a chain: search repository, then data repository, then search pager. Each link
      // reads the field set by the previous line.
      this.defaultLogEntrySearchRepositoryProvider = DefaultLogEntrySearchRepository_Factory.create(this.logEntryRepoImplProvider);
      this.dataRepositoryImplProvider = DataRepositoryImpl_Factory.create(defaultGlucoseConcentrationMeasurementStoreProvider, defaultLogEntrySearchRepositoryProvider);
      // Wrapped by DoubleCheck.provider, like the other shared search pieces. The plain factories built around
      // it are not wrapped.
      this.searchPagerImplProvider = DoubleCheck.provider(SearchPagerImpl_Factory.create(this.logEntryRepoImplProvider, this.appComponentImpl.providesIoCoroutineScopeProvider, activeFilterRepositoryImplProvider, dataRepositoryImplProvider, this.appComponentImpl.defaultEnabledFeatureStoreProvider));
      // Every Dawn-related field read here is assigned outside this method. They must be set
      // before the call, or the cluster repo factory holds nulls.
      this.providesSearchPaginatedClusterRepoProvider = ClusteringModule_Companion_ProvidesSearchPaginatedClusterRepoFactory.create(providesDawnProvider, providesDawnClusteringProvider, providesLorneLinProvider, dawnQueryResultProcessorProvider, dawnClusterProviderCacheProvider);
      this.dataPointClusterFilterProvider = DataPointClusterFilter_Factory.create(defaultGlucoseConcentrationMeasurementStoreProvider);
      // Depends on the cluster repo and the cluster filter from the two lines above. It also
      // depends on the shared active-filter provider. The device-model mapper factory is created
      // inline, so no other consumer shares it.
      this.clusterSearchPagerProvider = DoubleCheck.provider(ClusterSearchPager_Factory.create(providesSearchPaginatedClusterRepoProvider, DefaultSourceTypeDeviceModelIdMapper_Factory.create(), activeFilterRepositoryImplProvider, dataPointClusterFilterProvider, this.appComponentImpl.providesDispatcherProvider));
      // Takes both pager implementations plus the data-source selection provider. The search pager
      // line and the cluster search pager line must both run first.
      this.provideSearchPagerProvider = SearchModule_Companion_ProvideSearchPagerFactory.create(providesDawnDataSourceSelectionProvider, searchPagerImplProvider, clusterSearchPagerProvider);
      this.androidDiabetesTypeFormatterProvider = AndroidDiabetesTypeFormatter_Factory.create(this.appComponentImpl.providesResourceProvider);
      this.androidHeightUnitFormatterProvider = AndroidHeightUnitFormatter_Factory.create(this.appComponentImpl.providesResourceProvider);
      this.defaultHeightMeasurementStoreProvider = DefaultHeightMeasurementStore_Factory.create(this.appComponentImpl.providesUserPreferencesProvider, this.appComponentImpl.defaultUserProfileStoreProvider);
      this.androidInsulinTherapyTypeFormatterProvider = AndroidInsulinTherapyTypeFormatter_Factory.create(this.appComponentImpl.providesResourceProvider);
      this.androidGenderFormatterProvider = AndroidGenderFormatter_Factory.create(this.appComponentImpl.providesResourceProvider);
      // Built from durationFormatterProvider, which is not assigned in this method and must
      // already be set.
      this.activityDurationConverterProvider2 = ActivityDurationConverter_Factory.create(durationFormatterProvider);
      // Both inputs here are assigned outside this method and must be non-null before the call.
      this.bloodGlucoseAverageConverterProvider = BloodGlucoseAverageConverter_Factory.create(glucoseConcentrationUserFormatterProvider, provideBloodGlucoseZoneDetectorProvider);
      // Reads the glucose measurement store provider, which the data repository and the cluster
      // filter also receive. It must already be set before the data repository line, well ahead of
      // this one.
      this.glucoseConcentrationDeviationFormatterProvider = GlucoseConcentrationDeviationFormatter_Factory.create(providesGlucoseConcentrationFormatterProvider, defaultGlucoseConcentrationMeasurementStoreProvider);
    }
  }
}
