/*
 * Fills the two injectable fields of a BolusCalculatorFragment, the retained view model holder and
 * the Markdown renderer, from Dagger providers stored by create. Each injectMembers call fetches
 * both values and writes them through the static inject methods, which assign the fields directly.
 */
package com.meldalio.android.boluscalculator.features.calculator;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BolusCalculatorFragment_MembersInjector implements MembersInjector {
  private final Provider retainedViewModelProvider;

  private final Provider markdownProvider;

  private BolusCalculatorFragment_MembersInjector(
      Provider retainedViewModelProvider,
      Provider markdownProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.markdownProvider = markdownProvider;
  }

  public static MembersInjector create(
      Provider retainedViewModelProvider,
      Provider markdownProvider) {
    return new BolusCalculatorFragment_MembersInjector(retainedViewModelProvider, markdownProvider);
  }

  public static void injectMarkdown(BolusCalculatorFragment instance, Markdown markdown) {
    instance.markdown = markdown;
  }

  public static void injectRetainedViewModel(BolusCalculatorFragment instance,
      RetainedViewModel<BolusCalculatorViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }

  /**
   * Untyped MembersInjector entry; an instance other than a BolusCalculatorFragment fails with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BolusCalculatorFragment) instance);
  }

  /**
   * The view model holder is set before Markdown, and both come from their providers again on
   * every call.
   */
  public void injectMembers(BolusCalculatorFragment instance) {
    injectRetainedViewModel(instance, (RetainedViewModel) retainedViewModelProvider.get());
    injectMarkdown(instance, (Markdown) markdownProvider.get());
  }
}
