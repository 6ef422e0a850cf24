/*
 * Fills the three injectable fields of a CalculationExplanationFragment from Dagger providers: the
 * retained view model holder, the destination arguments provider and the Markdown renderer. create
 * only stores the providers. Each injectMembers call then asks every provider for a value and
 * writes it through the static inject methods, which assign the fields directly.
 */
package com.meldalio.android.boluscalculator.features.calculationexplanation.presentation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CalculationExplanationFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider argsProvider;

  private final Provider markdownProvider;

  private CalculationExplanationFragment_MembersInjector(
      Provider viewModelProvider,
      Provider argsProvider,
      Provider markdownProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
    this.markdownProvider = markdownProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider argsProvider,
      Provider markdownProvider) {
    return new CalculationExplanationFragment_MembersInjector(viewModelProvider, argsProvider, markdownProvider)
    ;
  }

  public static void injectArgsProvider(CalculationExplanationFragment instance,
      DestinationArgsProvider<CalculationExplanationFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectMarkdown(CalculationExplanationFragment instance, Markdown markdown) {
    instance.markdown = markdown;
  }

  public static void injectViewModel(CalculationExplanationFragment instance,
      RetainedViewModel<CalculationExplanationViewModel> viewModel) {
    instance.retainedViewModel = viewModel;
  }

  /**
   * Untyped entry point required by MembersInjector; passing anything other than a
   * CalculationExplanationFragment fails with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CalculationExplanationFragment) instance);
  }

  /**
   * Each call pulls values from the providers again, so whether the fragment gets a shared or a
   * new instance depends on how each provider is scoped.
   */
  public void injectMembers(CalculationExplanationFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    injectMarkdown(instance, (Markdown) markdownProvider.get());
  }
}
