/*
 * Fills the viewModel and markdown fields of a MealRiseExplanationActivity from two Dagger
 * providers. The create method only stores the providers. Later, injectMembers asks each provider
 * for a value and passes it to the matching static inject method, which writes the field directly.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MealRiseExplanationActivity_MembersInjector implements MembersInjector<MealRiseExplanationActivity> {
  private final Provider<RetainedViewModel<MealRiseExplanationViewModel>> viewModelProvider;

  private final Provider<Markdown> markdownProvider;

  private MealRiseExplanationActivity_MembersInjector(
      Provider<RetainedViewModel<MealRiseExplanationViewModel>> viewModelProvider,
      Provider<Markdown> markdownProvider) {
    this.viewModelProvider = viewModelProvider;
    this.markdownProvider = markdownProvider;
  }

  public static MembersInjector<MealRiseExplanationActivity> create(
      Provider<RetainedViewModel<MealRiseExplanationViewModel>> viewModelProvider,
      Provider<Markdown> markdownProvider) {
    return new MealRiseExplanationActivity_MembersInjector(viewModelProvider, markdownProvider);}

  @Override
  public void injectMembers(MealRiseExplanationActivity instance) {
    // The view model is set before the markdown renderer. Each call queries the providers again,
    // so a second injection overwrites both fields with whatever the providers return then.
    injectViewModel(instance, viewModelProvider.get());
    injectMarkdown(instance, markdownProvider.get());
  }

  /**
   * Static and public, so the field can also be set from a value obtained without an injector
   * instance.
   */
  public static void injectViewModel(MealRiseExplanationActivity instance,
      RetainedViewModel<MealRiseExplanationViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMarkdown(MealRiseExplanationActivity instance, Markdown markdown) {
    instance.markdown = markdown;
  }
}
