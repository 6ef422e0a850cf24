/*
 * Lets Dagger fill two fields of an already created NightLowEnableErrorFragment: a resource
 * provider and a provider of the fragment's destination arguments. injectMembers pulls one value
 * from each stored provider and hands it to the static inject methods, which assign the fields
 * directly.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.error;

import javax.inject.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class NightLowEnableErrorFragment_MembersInjector implements MembersInjector<NightLowEnableErrorFragment> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DestinationArgsProvider<NightLowEnableErrorFragment.Args>> argsProvider;

  public NightLowEnableErrorFragment_MembersInjector(
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<NightLowEnableErrorFragment.Args>> argsProvider) {
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<NightLowEnableErrorFragment> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<NightLowEnableErrorFragment.Args>> argsProvider) {
    return new NightLowEnableErrorFragment_MembersInjector(resourceProvider, argsProvider);
  }

  @Override
  public void injectMembers(NightLowEnableErrorFragment instance) {
    // Resources are set before args, and each call draws fresh values from the providers, so
    // injecting twice may replace the fields with different instances.
    injectResourceProvider(instance, resourceProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  @InjectedFieldSignature("com.meldalio.cgm.feature.nightlow.android.enable.error.NightLowEnableErrorFragment.argsProvider")
  public static void injectArgsProvider(NightLowEnableErrorFragment instance,
      DestinationArgsProvider<NightLowEnableErrorFragment.Args> argsProvider) {
    // Writes the field directly, so argsProvider on the fragment must not be private; the
    // annotation records which field this method fills.
    instance.argsProvider = argsProvider;
  }

  @InjectedFieldSignature("com.meldalio.cgm.feature.nightlow.android.enable.error.NightLowEnableErrorFragment.resourceProvider")
  public static void injectResourceProvider(NightLowEnableErrorFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
