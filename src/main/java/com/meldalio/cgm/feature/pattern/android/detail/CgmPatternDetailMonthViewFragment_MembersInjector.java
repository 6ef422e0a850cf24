/*
 * Fills a month-view fragment's injected fields from two providers. injectMembers sets the
 * navigation-arguments field through the shared CgmPatternDetailViewFragment injector, then sets
 * the retained view model through injectViewModel, so each call takes one value from each
 * provider.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

public final class CgmPatternDetailMonthViewFragment_MembersInjector implements MembersInjector<CgmPatternDetailMonthViewFragment> {
  /**
   * Its value is handed to the base-fragment injector instead of being assigned in this class.
   */
  private final Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider;

  private final Provider<RetainedViewModel<CgmPatternDetailMonthViewModel>> viewModelProvider;

  public CgmPatternDetailMonthViewFragment_MembersInjector(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<RetainedViewModel<CgmPatternDetailMonthViewModel>> viewModelProvider) {
    this.argsProvider = argsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CgmPatternDetailMonthViewFragment> create(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<RetainedViewModel<CgmPatternDetailMonthViewModel>> viewModelProvider) {
    return new CgmPatternDetailMonthViewFragment_MembersInjector(argsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CgmPatternDetailMonthViewFragment instance) {
    // A method typed for CgmPatternDetailViewFragment accepts the month fragment, so the fragment
    // must be assignable to that type; the inherited field is filled before the fragment's own
    // field.
    CgmPatternDetailViewFragment_MembersInjector.injectArgsProvider(instance, argsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CgmPatternDetailMonthViewFragment instance,
      RetainedViewModel<CgmPatternDetailMonthViewModel> viewModel) {
    // The field is assigned directly, so viewModel cannot be private in the fragment, and a second
    // injection replaces the earlier value.
    instance.viewModel = viewModel;
  }
}
