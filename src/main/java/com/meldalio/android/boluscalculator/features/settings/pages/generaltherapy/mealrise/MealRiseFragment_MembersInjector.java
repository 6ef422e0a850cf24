package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import yt.b_2;
import zt.g_2;

/**
 * Sets the view model, markdown and navigation-arguments provider fields on a fragment that
 * already exists.
 */
public final class MealRiseFragment_MembersInjector implements b_2<MealRiseFragment> {
  private final g_2<RetainedViewModel<MealRiseViewModel>> viewModelProvider;

  private final g_2<Markdown> markdownProvider;

  private final g_2<DestinationArgsProvider<MealRiseFragment.Args>> argsProvider;

  private MealRiseFragment_MembersInjector(
      g_2<RetainedViewModel<MealRiseViewModel>> viewModelProvider,
      g_2<Markdown> markdownProvider,
      g_2<DestinationArgsProvider<MealRiseFragment.Args>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.markdownProvider = markdownProvider;
    this.argsProvider = argsProvider;
  }

  public static b_2<MealRiseFragment> create(
      g_2<RetainedViewModel<MealRiseViewModel>> viewModelProvider,
      g_2<Markdown> markdownProvider,
      g_2<DestinationArgsProvider<MealRiseFragment.Args>> argsProvider) {
    return new MealRiseFragment_MembersInjector(viewModelProvider, markdownProvider, argsProvider);}

  @Override
  public void injectMembers(MealRiseFragment instance) {
    // The fields are set in this order, and each provider is asked again per call, so injecting
    // twice replaces all three.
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
   * Stores the provider of Args, not an Args value.
   */
  public static void injectArgsProvider(MealRiseFragment instance,
      DestinationArgsProvider<MealRiseFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
