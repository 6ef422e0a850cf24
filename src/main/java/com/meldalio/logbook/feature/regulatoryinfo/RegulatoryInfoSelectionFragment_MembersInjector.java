/*
 * Sets two fields of RegulatoryInfoSelectionFragment: the provider of its destination arguments
 * and its retained view model. injectMembers fetches both from stored providers and assigns the
 * arguments provider first, then the view model. Each static inject method does one of these
 * assignments for callers that already hold the value.
 */
package com.meldalio.logbook.feature.regulatoryinfo;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

public final class RegulatoryInfoSelectionFragment_MembersInjector implements MembersInjector<RegulatoryInfoSelectionFragment> {
  /**
   * Uses the same RegulatoryInfoSelectionArgs type as the selection view model's factory.
   */
  private final Provider<DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs>> argsProvider;

  private final Provider<RetainedViewModel<RegulatoryInfoSelectionViewModel>> viewModelProvider;

  public RegulatoryInfoSelectionFragment_MembersInjector(
      Provider<DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs>> argsProvider,
      Provider<RetainedViewModel<RegulatoryInfoSelectionViewModel>> viewModelProvider) {
    this.argsProvider = argsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RegulatoryInfoSelectionFragment> create(
      Provider<DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs>> argsProvider,
      Provider<RetainedViewModel<RegulatoryInfoSelectionViewModel>> viewModelProvider) {
    return new RegulatoryInfoSelectionFragment_MembersInjector(argsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RegulatoryInfoSelectionFragment instance) {
    // Runs before the view model is fetched, so if the view-model provider throws, the fragment
    // already has its arguments provider.
    injectArgsProvider(instance, argsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectArgsProvider(RegulatoryInfoSelectionFragment instance,
      DestinationArgsProvider<RegulatoryInfoSelectionFragment.RegulatoryInfoSelectionArgs> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectViewModel(RegulatoryInfoSelectionFragment instance,
      RetainedViewModel<RegulatoryInfoSelectionViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
