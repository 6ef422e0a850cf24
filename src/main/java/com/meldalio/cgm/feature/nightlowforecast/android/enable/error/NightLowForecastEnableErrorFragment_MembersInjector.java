/*
 * Fills the two injectable fields of an error-screen fragment that already exists. injectMembers
 * takes one value from each provider, the resource provider first and the args provider second,
 * and writes each value straight into the matching fragment field. The two static setters do that
 * writing, and they can also be called on their own with a ready value, with no provider involved.
 * The constructor stores the providers without a null check, so a null provider fails with a
 * NullPointerException only when injectMembers runs.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.error;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NightLowForecastEnableErrorFragment_MembersInjector implements MembersInjector<NightLowForecastEnableErrorFragment> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DestinationArgsProvider<NightLowForecastEnableErrorFragment.Args>> argsProvider;

  public NightLowForecastEnableErrorFragment_MembersInjector(
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<NightLowForecastEnableErrorFragment.Args>> argsProvider) {
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<NightLowForecastEnableErrorFragment> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<NightLowForecastEnableErrorFragment.Args>> argsProvider) {
    return new NightLowForecastEnableErrorFragment_MembersInjector(resourceProvider, argsProvider);
  }

  /**
   * If the resource provider's get() throws, the args field is never assigned.
   */
  @Override
  public void injectMembers(NightLowForecastEnableErrorFragment instance) {
    injectResourceProvider(instance, resourceProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectResourceProvider(NightLowForecastEnableErrorFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectArgsProvider(NightLowForecastEnableErrorFragment instance,
      DestinationArgsProvider<NightLowForecastEnableErrorFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
