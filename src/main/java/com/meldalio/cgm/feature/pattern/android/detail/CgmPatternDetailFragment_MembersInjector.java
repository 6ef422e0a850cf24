/*
 * Fills the viewModel, resourceProvider and argsProvider fields of a CgmPatternDetailFragment that
 * already exists, rather than constructing it. injectMembers asks each of the three providers
 * once, in the order view model, resources, arguments, and assigns the results. The static inject
 * methods do the single assignments and can be called one by one. Because they write to the
 * fragment's fields directly, those fields cannot be private.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

/**
 * The three providers are stored at construction and read only when injectMembers runs, so one
 * injector can fill many fragment instances.
 */
public final class CgmPatternDetailFragment_MembersInjector implements MembersInjector<CgmPatternDetailFragment> {
  /**
   * Holds a RetainedViewModel wrapper around the view model rather than the view model itself, so
   * the fragment receives the wrapper type.
   */
  private final Provider<RetainedViewModel<CgmPatternDetailFragmentViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider;

  private CgmPatternDetailFragment_MembersInjector(
      Provider<RetainedViewModel<CgmPatternDetailFragmentViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Each call overwrites all three fields with fresh provider results; calling it twice on one
   * fragment replaces whatever the first call set.
   */
  @Override
  public void injectMembers(CgmPatternDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<CgmPatternDetailFragment> create(
      Provider<RetainedViewModel<CgmPatternDetailFragmentViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider) {
    return new CgmPatternDetailFragment_MembersInjector(viewModelProvider, resourceProvider, argsProvider);
  }

  /**
   * A direct field write with no null check: a null argument leaves the fragment's viewModel field
   * null.
   */
  public static void injectViewModel(CgmPatternDetailFragment instance,
      RetainedViewModel<CgmPatternDetailFragmentViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(CgmPatternDetailFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectArgsProvider(CgmPatternDetailFragment instance,
      DestinationArgsProvider<CgmPatternDetailFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
