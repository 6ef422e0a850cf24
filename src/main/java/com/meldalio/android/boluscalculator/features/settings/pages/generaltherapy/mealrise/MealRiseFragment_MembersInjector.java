/*
 * Fills three fields of a MealRiseFragment from Dagger providers: its retained view model, its
 * markdown renderer and its destination arguments provider. The create method only stores the
 * providers. Each injectMembers call resolves every provider once and writes the result through
 * the matching static inject method, setting the view model first and the arguments provider last.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MealRiseFragment_MembersInjector implements MembersInjector<MealRiseFragment> {
  private final Provider<RetainedViewModel<MealRiseViewModel>> viewModelProvider;

  private final Provider<Markdown> markdownProvider;

  /**
   * Holds a provider of an args provider typed to MealRiseFragment.Args, not the arguments
   * themselves.
   */
  private final Provider<DestinationArgsProvider<MealRiseFragment.Args>> argsProvider;

  private MealRiseFragment_MembersInjector(
      Provider<RetainedViewModel<MealRiseViewModel>> viewModelProvider,
      Provider<Markdown> markdownProvider,
      Provider<DestinationArgsProvider<MealRiseFragment.Args>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.markdownProvider = markdownProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<MealRiseFragment> create(
      Provider<RetainedViewModel<MealRiseViewModel>> viewModelProvider,
      Provider<Markdown> markdownProvider,
      Provider<DestinationArgsProvider<MealRiseFragment.Args>> argsProvider) {
    return new MealRiseFragment_MembersInjector(viewModelProvider, markdownProvider, argsProvider);}

  @Override
  public void injectMembers(MealRiseFragment instance) {
    // Each provider is queried on every injection, so calling injectMembers again overwrites all
    // three fields with the providers' current values.
    injectViewModel(instance, viewModelProvider.get());
    injectMarkdown(instance, markdownProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectViewModel(MealRiseFragment instance,
      RetainedViewModel<MealRiseViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMarkdown(MealRiseFragment instance, Markdown markdown) {
    instance.markdown = markdown;
  }

  /**
   * Writes the field directly, so it can also be used with an args provider obtained without this
   * injector.
   */
  public static void injectArgsProvider(MealRiseFragment instance,
      DestinationArgsProvider<MealRiseFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
