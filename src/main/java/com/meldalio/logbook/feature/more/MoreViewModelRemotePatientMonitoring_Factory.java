/*
 * Builds MoreViewModelRemotePatientMonitoring from an enabled-feature provider, a use case for
 * remote patient monitoring info and a resource provider. The private constructor leaves create as
 * the entry point. get resolves the three providers in order and newInstance constructs a new
 * section each time. The same enabled-feature type is also passed to the test section and to
 * MoreViewModel by their factories.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreViewModelRemotePatientMonitoring_Factory implements Factory<MoreViewModelRemotePatientMonitoring> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ObserveMoreRemotePatientMonitoringInfoUseCase> observeMoreRemotePatientMonitoringInfoProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private MoreViewModelRemotePatientMonitoring_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ObserveMoreRemotePatientMonitoringInfoUseCase> observeMoreRemotePatientMonitoringInfoProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.observeMoreRemotePatientMonitoringInfoProvider = observeMoreRemotePatientMonitoringInfoProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MoreViewModelRemotePatientMonitoring get() {
    // The feature provider is fetched first, then the monitoring info use case, then resources.
    // The call makes no check of feature state itself; it only gathers dependencies and builds the
    // object.
    return newInstance(enabledFeatureProvider.get(), observeMoreRemotePatientMonitoringInfoProvider.get(), resourceProvider.get());
  }

  public static MoreViewModelRemotePatientMonitoring_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ObserveMoreRemotePatientMonitoringInfoUseCase> observeMoreRemotePatientMonitoringInfoProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MoreViewModelRemotePatientMonitoring_Factory(enabledFeatureProvider, observeMoreRemotePatientMonitoringInfoProvider, resourceProvider);
  }

  /**
   * This takes already-resolved dependencies in constructor order and returns a new section
   * without touching any Provider.
   */
  public static MoreViewModelRemotePatientMonitoring newInstance(
      EnabledFeatureProvider enabledFeatureProvider,
      ObserveMoreRemotePatientMonitoringInfoUseCase observeMoreRemotePatientMonitoringInfo,
      ResourceProvider resourceProvider) {
    return new MoreViewModelRemotePatientMonitoring(enabledFeatureProvider, observeMoreRemotePatientMonitoringInfo, resourceProvider);
  }
}
