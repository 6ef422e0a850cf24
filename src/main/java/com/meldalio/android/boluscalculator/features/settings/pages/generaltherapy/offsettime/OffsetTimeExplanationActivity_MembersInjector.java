/*
 * Fills the viewModel and markdown fields of an OffsetTimeExplanationActivity from two Dagger
 * providers. The create method only stores the providers. Later, injectMembers asks each provider
 * for a value and passes it to the matching static inject method, which writes the field directly.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OffsetTimeExplanationActivity_MembersInjector implements MembersInjector<OffsetTimeExplanationActivity> {
  private final Provider<RetainedViewModel<OffsetTimeExplanationViewModel>> viewModelProvider;

  private final Provider<Markdown> markdownProvider;

  private OffsetTimeExplanationActivity_MembersInjector(
      Provider<RetainedViewModel<OffsetTimeExplanationViewModel>> viewModelProvider,
      Provider<Markdown> markdownProvider) {
    this.viewModelProvider = viewModelProvider;
    this.markdownProvider = markdownProvider;
  }

  public static MembersInjector<OffsetTimeExplanationActivity> create(
      Provider<RetainedViewModel<OffsetTimeExplanationViewModel>> viewModelProvider,
      Provider<Markdown> markdownProvider) {
    return new OffsetTimeExplanationActivity_MembersInjector(viewModelProvider, markdownProvider);}

  @Override
  public void injectMembers(OffsetTimeExplanationActivity instance) {
    // The view model is set before the markdown renderer. Each call queries the providers again,
    // so a second injection overwrites both fields with whatever the providers return then.
    injectViewModel(instance, viewModelProvider.get());
    injectMarkdown(instance, markdownProvider.get());
  }

  /**
   * Static and public, so the field can also be set from a value obtained without an injector
   * instance.
   */
  public static void injectViewModel(OffsetTimeExplanationActivity instance,
      RetainedViewModel<OffsetTimeExplanationViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMarkdown(OffsetTimeExplanationActivity instance, Markdown markdown) {
    instance.markdown = markdown;
  }
}
