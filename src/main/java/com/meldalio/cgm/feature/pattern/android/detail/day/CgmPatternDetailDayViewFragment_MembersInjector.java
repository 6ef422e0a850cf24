/*
 * Fills three fields of the day-view fragment. injectMembers first sets the navigation arguments
 * through the injector from the detail package, then the retained view model, then the resource
 * provider, taking each value from its provider on that call. Unlike the month and week injectors,
 * this one uses CgmPatternDetailFragmentViewModel as its view model type instead of a day-specific
 * model, and it adds a ResourceProvider.
 */
package com.meldalio.cgm.feature.pattern.android.detail.day;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailViewFragment_MembersInjector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

public final class CgmPatternDetailDayViewFragment_MembersInjector implements MembersInjector<CgmPatternDetailDayViewFragment> {
  private final Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider;

  /**
   * The type argument is the shared detail-fragment view model, so the day view receives that
   * model and not one of its own.
   */
  private final Provider<RetainedViewModel<CgmPatternDetailFragmentViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CgmPatternDetailDayViewFragment_MembersInjector(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<RetainedViewModel<CgmPatternDetailFragmentViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.argsProvider = argsProvider;
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CgmPatternDetailDayViewFragment> create(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<RetainedViewModel<CgmPatternDetailFragmentViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CgmPatternDetailDayViewFragment_MembersInjector(argsProvider, viewModelProvider, resourceProvider);
  }

  @Override
  public void injectMembers(CgmPatternDetailDayViewFragment instance) {
    // The args field is written through the detail package's static injector, not here, and this
    // call compiles only if the day fragment is assignable to CgmPatternDetailViewFragment.
    CgmPatternDetailViewFragment_MembersInjector.injectArgsProvider(instance, argsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectViewModel(CgmPatternDetailDayViewFragment instance,
      RetainedViewModel<CgmPatternDetailFragmentViewModel> viewModel) {
    // The field is assigned directly from this package, so viewModel must be visible here; a
    // second injection replaces the first value.
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(CgmPatternDetailDayViewFragment instance,
      ResourceProvider resourceProvider) {
    // This is the last of the three writes, done after the args field and the view model, and a
    // repeat injection overwrites it.
    instance.resourceProvider = resourceProvider;
  }
}
