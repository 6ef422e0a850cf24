/*
 * Supplies an already-constructed CgmRegulatoryInfoFragment with its navigation arguments
 * provider: injectMembers resolves the held provider and hands the result to injectArgsProvider,
 * which writes the fragment's argsProvider field directly.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmRegulatoryInfoFragment_MembersInjector implements MembersInjector<CgmRegulatoryInfoFragment> {
  private final Provider<DestinationArgsProvider<CgmRegulatoryInfoFragment.Args>> argsProvider;

  private CgmRegulatoryInfoFragment_MembersInjector(
      Provider<DestinationArgsProvider<CgmRegulatoryInfoFragment.Args>> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public void injectMembers(CgmRegulatoryInfoFragment instance) {
    injectArgsProvider(instance, argsProvider.get());
  }

  public static MembersInjector<CgmRegulatoryInfoFragment> create(
      Provider<DestinationArgsProvider<CgmRegulatoryInfoFragment.Args>> argsProvider) {
    return new CgmRegulatoryInfoFragment_MembersInjector(argsProvider);
  }

  /**
   * This is a plain field assignment, so the field must stay visible to this package, and any
   * fragment code that reads argsProvider has to run after this call.
   */
  public static void injectArgsProvider(CgmRegulatoryInfoFragment instance,
      DestinationArgsProvider<CgmRegulatoryInfoFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
