/*
 * Sets the navigation-arguments field on a pattern detail fragment. injectMembers takes one value
 * from the provider and passes it to injectArgsProvider, and the month, week and day fragment
 * injectors also call that static method for their own fragments.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.MembersInjector;

public final class CgmPatternDetailViewFragment_MembersInjector implements MembersInjector<CgmPatternDetailViewFragment> {
  private final Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider;

  public CgmPatternDetailViewFragment_MembersInjector(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<CgmPatternDetailViewFragment> create(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider) {
    return new CgmPatternDetailViewFragment_MembersInjector(argsProvider);
  }

  @Override
  public void injectMembers(CgmPatternDetailViewFragment instance) {
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectArgsProvider(CgmPatternDetailViewFragment instance,
      DestinationArgsProvider<CgmPatternDetailFragment.Args> argsProvider) {
    // The field is written directly, so it must be visible from this package, and a repeat
    // injection overwrites the earlier value.
    instance.argsProvider = argsProvider;
  }
}
