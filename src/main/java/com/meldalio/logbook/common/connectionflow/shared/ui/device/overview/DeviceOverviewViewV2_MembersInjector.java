/*
 * Fills four fields of an existing DeviceOverviewViewV2 from stored providers: a resource
 * provider, the retained DeviceOverviewViewModelV2 wrapper, a connectivity state provider and the
 * destination args provider. injectMembers fetches each value once and writes it through its
 * matching static setter, and each setter is a plain field assignment that can also be used on its
 * own. The args provider has the same DeviceOverviewViewV2.Args type that
 * DeviceOverviewViewModelV2_Factory passes to the view model.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DeviceOverviewViewV2_MembersInjector implements MembersInjector<DeviceOverviewViewV2> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RetainedViewModel<DeviceOverviewViewModelV2>> retainedViewModelProvider;

  /**
   * Only this injector supplies connectivity state; DeviceOverviewView_MembersInjector has no such
   * field.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DestinationArgsProvider<DeviceOverviewViewV2.Args>> argsProvider;

  private DeviceOverviewViewV2_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<RetainedViewModel<DeviceOverviewViewModelV2>> retainedViewModelProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DestinationArgsProvider<DeviceOverviewViewV2.Args>> argsProvider) {
    this.resourceProvider = resourceProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public void injectMembers(DeviceOverviewViewV2 instance) {
    // Injection order is resources, view model, connectivity, args, with one get per provider per
    // call; a second call on the same view overwrites all four fields.
    injectResourceProvider(instance, resourceProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static MembersInjector<DeviceOverviewViewV2> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RetainedViewModel<DeviceOverviewViewModelV2>> retainedViewModelProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DestinationArgsProvider<DeviceOverviewViewV2.Args>> argsProvider) {
    return new DeviceOverviewViewV2_MembersInjector(resourceProvider, retainedViewModelProvider, connectivityStateProvider, argsProvider);
  }

  /**
   * There is no null check, so whatever is passed, null included, is written straight to the
   * view's field.
   */
  public static void injectArgsProvider(DeviceOverviewViewV2 instance,
      DestinationArgsProvider<DeviceOverviewViewV2.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectConnectivityStateProvider(DeviceOverviewViewV2 instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectResourceProvider(DeviceOverviewViewV2 instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectRetainedViewModel(DeviceOverviewViewV2 instance,
      RetainedViewModel<DeviceOverviewViewModelV2> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
