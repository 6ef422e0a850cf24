/*
 * Sets the retained view model and the destination args provider on a CarbRecommendationFragment
 * by writing its fields directly. create stores a provider for each, and injectMembers takes one
 * value from both and routes it through the static inject methods, which can also be called
 * separately with prepared values.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CarbRecommendationFragment_MembersInjector implements MembersInjector<CarbRecommendationFragment> {
  private final Provider<RetainedViewModel<CarbRecommendationViewModel>> viewModelProvider;

  private final Provider<DestinationArgsProvider<CarbRecommendationFragment.Args>> argsProvider;

  private CarbRecommendationFragment_MembersInjector(
      Provider<RetainedViewModel<CarbRecommendationViewModel>> viewModelProvider,
      Provider<DestinationArgsProvider<CarbRecommendationFragment.Args>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<CarbRecommendationFragment> create(
      Provider<RetainedViewModel<CarbRecommendationViewModel>> viewModelProvider,
      Provider<DestinationArgsProvider<CarbRecommendationFragment.Args>> argsProvider) {
    return new CarbRecommendationFragment_MembersInjector(viewModelProvider, argsProvider);
  }

  @Override
  public void injectMembers(CarbRecommendationFragment instance) {
    // The view model is injected before the args provider, and both providers are queried afresh
    // on every call.
    injectViewModel(instance, viewModelProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectViewModel(CarbRecommendationFragment instance,
      RetainedViewModel<CarbRecommendationViewModel> viewModel) {
    // This accesses the field from outside the class, so the field must be at least
    // package-visible; null is stored unchanged.
    instance.viewModel = viewModel;
  }

  public static void injectArgsProvider(CarbRecommendationFragment instance,
      DestinationArgsProvider<CarbRecommendationFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
