/*
 * Writes three fields into an already created success-screen fragment: a resource provider, the
 * Args provider and a retained view model. injectMembers fetches one value from each provider
 * every time it runs and passes it to a static setter that assigns the field directly. The setters
 * can also be used alone with a ready value. The providers are stored unchecked, so a null one
 * fails only inside injectMembers.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.success;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NightLowForecastEnableSuccessFragment_MembersInjector implements MembersInjector<NightLowForecastEnableSuccessFragment> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DestinationArgsProvider<NightLowForecastEnableSuccessFragment.Args>> argsProvider;

  /**
   * The field is typed as a RetainedViewModel of NightLowForecastEnableSuccessViewModel, a type
   * that NightLowForecastEnableSuccessViewModel_Factory can build. The fragment receives the
   * wrapper, not the bare view model.
   */
  private final Provider<RetainedViewModel<NightLowForecastEnableSuccessViewModel>> viewModelProvider;

  public NightLowForecastEnableSuccessFragment_MembersInjector(
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<NightLowForecastEnableSuccessFragment.Args>> argsProvider,
      Provider<RetainedViewModel<NightLowForecastEnableSuccessViewModel>> viewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NightLowForecastEnableSuccessFragment> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<NightLowForecastEnableSuccessFragment.Args>> argsProvider,
      Provider<RetainedViewModel<NightLowForecastEnableSuccessViewModel>> viewModelProvider) {
    return new NightLowForecastEnableSuccessFragment_MembersInjector(resourceProvider, argsProvider, viewModelProvider);
  }

  /**
   * Order matters on failure: if the args provider throws, the resource field is already set but
   * the args and view model fields are not.
   */
  @Override
  public void injectMembers(NightLowForecastEnableSuccessFragment instance) {
    injectResourceProvider(instance, resourceProvider.get());
    injectArgsProvider(instance, argsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectResourceProvider(NightLowForecastEnableSuccessFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectArgsProvider(NightLowForecastEnableSuccessFragment instance,
      DestinationArgsProvider<NightLowForecastEnableSuccessFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectViewModel(NightLowForecastEnableSuccessFragment instance,
      RetainedViewModel<NightLowForecastEnableSuccessViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
