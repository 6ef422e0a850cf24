/*
 * Injects the three fields of WelcomePageFragment from Dagger providers: the retained view model
 * wrapper, the Markdown instance and the destination argument provider. The private constructor
 * makes create the only way to obtain the injector. injectMembers asks every provider for a value
 * on each call and assigns it directly to the fragment's field.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.welcome;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class WelcomePageFragment_MembersInjector implements MembersInjector<WelcomePageFragment> {
  private final Provider<RetainedViewModel<WelcomePageViewModel>> viewModelProvider;

  private final Provider<Markdown> markdownProvider;

  private final Provider<DestinationArgsProvider<WelcomePageFragment.Args>> argsProvider;

  private WelcomePageFragment_MembersInjector(
      Provider<RetainedViewModel<WelcomePageViewModel>> viewModelProvider,
      Provider<Markdown> markdownProvider,
      Provider<DestinationArgsProvider<WelcomePageFragment.Args>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.markdownProvider = markdownProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<WelcomePageFragment> create(
      Provider<RetainedViewModel<WelcomePageViewModel>> viewModelProvider,
      Provider<Markdown> markdownProvider,
      Provider<DestinationArgsProvider<WelcomePageFragment.Args>> argsProvider) {
    return new WelcomePageFragment_MembersInjector(viewModelProvider, markdownProvider, argsProvider);
  }

  @Override
  public void injectMembers(WelcomePageFragment instance) {
    // Assignment order is view model, then markdown, then args. If a provider throws, fields
    // assigned before it keep their new values and later ones are left untouched.
    instance.viewModel = viewModelProvider.get();
    instance.markdown = markdownProvider.get();
    instance.argsProvider = argsProvider.get();
  }

  /**
   * Each static injector sets a single field from a ready value, so a caller can supply one
   * dependency without building providers.
   */
  public static void injectViewModel(WelcomePageFragment instance,
      RetainedViewModel<WelcomePageViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMarkdown(WelcomePageFragment instance,
      Markdown markdown) {
    instance.markdown = markdown;
  }

  public static void injectArgsProvider(WelcomePageFragment instance,
      DestinationArgsProvider<WelcomePageFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
