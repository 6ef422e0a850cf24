/*
 * Fills the two injectable fields of a CalculationExplanationFragment: the retained view-model
 * holder and the destination arguments provider. injectMembers resolves each Provider once per
 * call and hands the value to a static setter, which writes straight into the fragment's field.
 * Because of this, those fields must stay visible to this package. The static setters also let a
 * caller assign one field from a value it already holds, without going through the providers.
 */
package com.meldalio.android.boluscalculator.features.calculationExplanation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculationExplanationFragment_MembersInjector implements MembersInjector<CalculationExplanationFragment> {
  private final Provider<RetainedViewModel<CalculationExplanationViewModel>> retainedViewModelProvider;

  private final Provider<DestinationArgsProvider<CalculationExplanationFragment.Args>> argsProvider;

  public CalculationExplanationFragment_MembersInjector(
      Provider<RetainedViewModel<CalculationExplanationViewModel>> retainedViewModelProvider,
      Provider<DestinationArgsProvider<CalculationExplanationFragment.Args>> argsProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<CalculationExplanationFragment> create(
      Provider<RetainedViewModel<CalculationExplanationViewModel>> retainedViewModelProvider,
      Provider<DestinationArgsProvider<CalculationExplanationFragment.Args>> argsProvider) {
    return new CalculationExplanationFragment_MembersInjector(retainedViewModelProvider, argsProvider);
  }

  @Override
  public void injectMembers(CalculationExplanationFragment instance) {
    // The view model holder is assigned before the arguments provider. Each provider's get() runs
    // on every injection, so injecting the same fragment twice may replace both fields with
    // different values, depending on how the providers are scoped.
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectRetainedViewModel(CalculationExplanationFragment instance,
      RetainedViewModel<CalculationExplanationViewModel> retainedViewModel) {
    // Plain field assignment with no null check, so a null value from the provider is stored as
    // is.
    instance.retainedViewModel = retainedViewModel;
  }

  public static void injectArgsProvider(CalculationExplanationFragment instance,
      DestinationArgsProvider<CalculationExplanationFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
