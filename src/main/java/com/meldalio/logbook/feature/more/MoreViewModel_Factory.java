/*
 * Builds MoreViewModel for Dagger from fourteen providers. These cover its navigation arguments,
 * one object per screen section (app sync info, bolus calculator, CGM settings, header, remote
 * patient monitoring, statistics, test section), shared services, a share-info use case and a view
 * model scope. The section types match those built by the other factories in this package. The
 * private constructor leaves create as the only entry point. get resolves every provider in
 * declaration order and passes the results to newInstance, which calls the MoreViewModel
 * constructor. Each get therefore yields a new view model, and nothing is resolved until get runs.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * The provider's type parameter ties this view model to MoreFragment.Args. A provider for
   * another fragment's arguments would not type-check here.
   */
  private final Provider<DestinationArgsProvider<MoreFragment.Args>> destinationArgsProvider;

  /**
   * Each section object is requested through its own provider, so any of them can be supplied
   * separately, for example by a test double, without changing this factory.
   */
  private final Provider<MoreViewModelAppSyncInfo> moreViewModelAppSyncInfoProvider;

  private final Provider<MoreViewModelBolusCalculator> moreViewModelBolusCalculatorProvider;

  private final Provider<MoreViewModelCgmSettings> moreViewModelCgmSettingsProvider;

  private final Provider<MoreViewModelHeaderInfo> moreViewModelHeaderInfoProvider;

  private final Provider<MoreViewModelRemotePatientMonitoring> moreViewModelRemotePatientMonitoringProvider;

  private final Provider<MoreViewModelStatistics> moreViewModelStatisticsProvider;

  private final Provider<MoreViewModelTestSection> moreViewModelTestSectionProvider;

  /**
   * These shared services (resources, sync coordinator, user session and enabled features) are
   * also taken by some section factories. Whether MoreViewModel and the sections receive the same
   * objects depends on how each provider is bound.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ProvideRecommendMeldaLioShareInfoUseCase> provideRecommendMeldaLioShareInfoProvider;

  /**
   * The view model scope is the last constructor argument. It is resolved after every other
   * dependency on each get call.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * The parameters are stored without checks. A null provider goes unnoticed until get calls it.
   */
  private MoreViewModel_Factory(
      Provider<DestinationArgsProvider<MoreFragment.Args>> destinationArgsProvider,
      Provider<MoreViewModelAppSyncInfo> moreViewModelAppSyncInfoProvider,
      Provider<MoreViewModelBolusCalculator> moreViewModelBolusCalculatorProvider,
      Provider<MoreViewModelCgmSettings> moreViewModelCgmSettingsProvider,
      Provider<MoreViewModelHeaderInfo> moreViewModelHeaderInfoProvider,
      Provider<MoreViewModelRemotePatientMonitoring> moreViewModelRemotePatientMonitoringProvider,
      Provider<MoreViewModelStatistics> moreViewModelStatisticsProvider,
      Provider<MoreViewModelTestSection> moreViewModelTestSectionProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ProvideRecommendMeldaLioShareInfoUseCase> provideRecommendMeldaLioShareInfoProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.moreViewModelAppSyncInfoProvider = moreViewModelAppSyncInfoProvider;
    this.moreViewModelBolusCalculatorProvider = moreViewModelBolusCalculatorProvider;
    this.moreViewModelCgmSettingsProvider = moreViewModelCgmSettingsProvider;
    this.moreViewModelHeaderInfoProvider = moreViewModelHeaderInfoProvider;
    this.moreViewModelRemotePatientMonitoringProvider = moreViewModelRemotePatientMonitoringProvider;
    this.moreViewModelStatisticsProvider = moreViewModelStatisticsProvider;
    this.moreViewModelTestSectionProvider = moreViewModelTestSectionProvider;
    this.resourceProvider = resourceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.provideRecommendMeldaLioShareInfoProvider = provideRecommendMeldaLioShareInfoProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public MoreViewModel get() {
    // All fourteen providers run on every call, strictly left to right, starting with the
    // destination arguments and ending with the scope. If the fifth provider (header info) throws,
    // the first four have already run and the remaining nine never do, and no view model is
    // created. Adding a dependency requires updating this call, the fields, both constructors and
    // both static methods in the same order.
    return newInstance(destinationArgsProvider.get(), moreViewModelAppSyncInfoProvider.get(), moreViewModelBolusCalculatorProvider.get(), moreViewModelCgmSettingsProvider.get(), moreViewModelHeaderInfoProvider.get(), moreViewModelRemotePatientMonitoringProvider.get(), moreViewModelStatisticsProvider.get(), moreViewModelTestSectionProvider.get(), resourceProvider.get(), syncCoordinatorProvider.get(), userSessionProvider.get(), enabledFeatureProvider.get(), provideRecommendMeldaLioShareInfoProvider.get(), viewModelScopeProvider.get());
  }

  /**
   * This returns a new factory per call and does not cache one. It resolves none of the providers,
   * so it is cheap and has no side effects on the dependencies.
   */
  public static MoreViewModel_Factory create(
      Provider<DestinationArgsProvider<MoreFragment.Args>> destinationArgsProvider,
      Provider<MoreViewModelAppSyncInfo> moreViewModelAppSyncInfoProvider,
      Provider<MoreViewModelBolusCalculator> moreViewModelBolusCalculatorProvider,
      Provider<MoreViewModelCgmSettings> moreViewModelCgmSettingsProvider,
      Provider<MoreViewModelHeaderInfo> moreViewModelHeaderInfoProvider,
      Provider<MoreViewModelRemotePatientMonitoring> moreViewModelRemotePatientMonitoringProvider,
      Provider<MoreViewModelStatistics> moreViewModelStatisticsProvider,
      Provider<MoreViewModelTestSection> moreViewModelTestSectionProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ProvideRecommendMeldaLioShareInfoUseCase> provideRecommendMeldaLioShareInfoProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new MoreViewModel_Factory(destinationArgsProvider, moreViewModelAppSyncInfoProvider, moreViewModelBolusCalculatorProvider, moreViewModelCgmSettingsProvider, moreViewModelHeaderInfoProvider, moreViewModelRemotePatientMonitoringProvider, moreViewModelStatisticsProvider, moreViewModelTestSectionProvider, resourceProvider, syncCoordinatorProvider, userSessionProvider, enabledFeatureProvider, provideRecommendMeldaLioShareInfoProvider, viewModelScopeProvider);
  }

  /**
   * This takes resolved dependencies in exactly the MoreViewModel constructor's order and builds
   * the view model without any Provider. It lets callers that already hold every piece construct
   * one directly.
   */
  public static MoreViewModel newInstance(
      DestinationArgsProvider<MoreFragment.Args> destinationArgsProvider,
      MoreViewModelAppSyncInfo moreViewModelAppSyncInfo,
      MoreViewModelBolusCalculator moreViewModelBolusCalculator,
      MoreViewModelCgmSettings moreViewModelCgmSettings,
      MoreViewModelHeaderInfo moreViewModelHeaderInfo,
      MoreViewModelRemotePatientMonitoring moreViewModelRemotePatientMonitoring,
      MoreViewModelStatistics moreViewModelStatistics,
      MoreViewModelTestSection moreViewModelTestSection, ResourceProvider resourceProvider,
      SyncCoordinator syncCoordinator, UserSessionProvider userSessionProvider,
      EnabledFeatureProvider enabledFeatureProvider,
      ProvideRecommendMeldaLioShareInfoUseCase provideRecommendMeldaLioShareInfo,
      ViewModelScope viewModelScope) {
    // Arguments are forwarded unchanged and unvalidated. Any null or invalid value reaches the
    // MoreViewModel constructor as given.
    return new MoreViewModel(destinationArgsProvider, moreViewModelAppSyncInfo, moreViewModelBolusCalculator, moreViewModelCgmSettings, moreViewModelHeaderInfo, moreViewModelRemotePatientMonitoring, moreViewModelStatistics, moreViewModelTestSection, resourceProvider, syncCoordinator, userSessionProvider, enabledFeatureProvider, provideRecommendMeldaLioShareInfo, viewModelScope);
  }
}
