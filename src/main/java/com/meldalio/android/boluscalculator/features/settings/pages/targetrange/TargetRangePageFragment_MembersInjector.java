/*
 * Fills the two injected fields of TargetRangePageFragment, the destination argument provider and
 * the view model factory, from Dagger providers. The private constructor makes create the only way
 * to build the injector. injectMembers pulls a value from each provider on every call and writes
 * it straight into the fragment, so both fields must be visible to this package.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange;

import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class TargetRangePageFragment_MembersInjector implements MembersInjector<TargetRangePageFragment> {
  private final Provider<DestinationArgsProvider<TargetRangePageFragment.Args>> argsProvider;

  private final Provider<ViewModelFactory<TargetRangeViewModel>> viewModelFactoryProvider;

  private TargetRangePageFragment_MembersInjector(
      Provider<DestinationArgsProvider<TargetRangePageFragment.Args>> argsProvider,
      Provider<ViewModelFactory<TargetRangeViewModel>> viewModelFactoryProvider) {
    this.argsProvider = argsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TargetRangePageFragment> create(
      Provider<DestinationArgsProvider<TargetRangePageFragment.Args>> argsProvider,
      Provider<ViewModelFactory<TargetRangeViewModel>> viewModelFactoryProvider) {
    return new TargetRangePageFragment_MembersInjector(argsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TargetRangePageFragment instance) {
    // Providers are read in this order, args first. Each injectMembers call asks both providers
    // again rather than reusing an earlier value.
    instance.argsProvider = argsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * The static injectors set one field from a ready value, without any provider, for callers that
   * already hold the dependency.
   */
  public static void injectArgsProvider(TargetRangePageFragment instance,
      DestinationArgsProvider<TargetRangePageFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectViewModelFactory(TargetRangePageFragment instance,
      ViewModelFactory<TargetRangeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
