package com.meldalio.android.boluscalculator.features.calculator;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import yt.b_2;

import zt.g_2;

/**
 * Sets retainedViewModel, then markdown. Unlike the explanation fragment, no args provider is
 * injected.
 */
public final class BolusCalculatorFragment_MembersInjector implements b_2 {
  private final g_2 retainedViewModelProvider;

  private final g_2 markdownProvider;

  private BolusCalculatorFragment_MembersInjector(
      g_2 retainedViewModelProvider,
      g_2 markdownProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.markdownProvider = markdownProvider;
  }

  public static b_2 create(
      g_2 retainedViewModelProvider,
      g_2 markdownProvider) {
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
   * The cast is unchecked, so any object other than a BolusCalculatorFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BolusCalculatorFragment) instance);
  }

  /**
   * get() runs on both holders every call, so repeated injection overwrites both fields.
   */
  public void injectMembers(BolusCalculatorFragment instance) {
    injectRetainedViewModel(instance, (RetainedViewModel) retainedViewModelProvider.get());
    injectMarkdown(instance, (Markdown) markdownProvider.get());
  }
}
