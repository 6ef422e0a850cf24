/*
 * Fills three fields of an OffsetTimeFragment from Dagger providers: its retained view model, its
 * markdown renderer and its destination arguments provider. The create method only stores the
 * providers. Each injectMembers call resolves every provider once and writes the result through
 * the matching static inject method, setting the view model first and the arguments provider last.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OffsetTimeFragment_MembersInjector implements MembersInjector<OffsetTimeFragment> {
  private final Provider<RetainedViewModel<OffsetTimeViewModel>> viewModelProvider;

  private final Provider<Markdown> markdownProvider;

  /**
   * Holds a provider of an args provider typed to OffsetTimeFragment.Args, not the arguments
   * themselves.
   */
  private final Provider<DestinationArgsProvider<OffsetTimeFragment.Args>> argsProvider;

  private OffsetTimeFragment_MembersInjector(
      Provider<RetainedViewModel<OffsetTimeViewModel>> viewModelProvider,
      Provider<Markdown> markdownProvider,
      Provider<DestinationArgsProvider<OffsetTimeFragment.Args>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.markdownProvider = markdownProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<OffsetTimeFragment> create(
      Provider<RetainedViewModel<OffsetTimeViewModel>> viewModelProvider,
      Provider<Markdown> markdownProvider,
      Provider<DestinationArgsProvider<OffsetTimeFragment.Args>> argsProvider) {
    return new OffsetTimeFragment_MembersInjector(viewModelProvider, markdownProvider, argsProvider);}

  @Override
  public void injectMembers(OffsetTimeFragment instance) {
    // Each provider is queried on every injection, so calling injectMembers again overwrites all
    // three fields with the providers' current values.
    injectViewModel(instance, viewModelProvider.get());
    injectMarkdown(instance, markdownProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectViewModel(OffsetTimeFragment instance,
      RetainedViewModel<OffsetTimeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMarkdown(OffsetTimeFragment instance, Markdown markdown) {
    instance.markdown = markdown;
  }

  /**
   * Writes the field directly, so it can also be used with an args provider obtained without this
   * injector.
   */
  public static void injectArgsProvider(OffsetTimeFragment instance,
      DestinationArgsProvider<OffsetTimeFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
