/*
 * Fills the injected fields of a SearchFragment for Dagger. create stores four providers.
 * injectMembers asks each provider for a value and writes it into the fragment through the static
 * inject methods, which set viewModel, adapterFactory, argsProvider and markdown directly. The
 * fragment must already exist, and those fields must be reachable from this package, since they
 * are assigned without setters.
 */
package com.meldalio.logbook.feature.search.ui;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<RetainedViewModel<SearchViewModel>> viewModelProvider;

  private final Provider<SearchResultsAdapterFactory> adapterFactoryProvider;

  private final Provider<DestinationArgsProvider<SearchFragment.Args>> argsProvider;

  private final Provider<Markdown> markdownProvider;

  private SearchFragment_MembersInjector(
      Provider<RetainedViewModel<SearchViewModel>> viewModelProvider,
      Provider<SearchResultsAdapterFactory> adapterFactoryProvider,
      Provider<DestinationArgsProvider<SearchFragment.Args>> argsProvider,
      Provider<Markdown> markdownProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.argsProvider = argsProvider;
    this.markdownProvider = markdownProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Fields are set in a fixed order, view model first and markdown last; each provider is
    // queried once per injectMembers call, so injecting the same fragment again replaces all four
    // values.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectArgsProvider(instance, argsProvider.get());
    injectMarkdown(instance, markdownProvider.get());
  }

  public static MembersInjector<SearchFragment> create(
      Provider<RetainedViewModel<SearchViewModel>> viewModelProvider,
      Provider<SearchResultsAdapterFactory> adapterFactoryProvider,
      Provider<DestinationArgsProvider<SearchFragment.Args>> argsProvider,
      Provider<Markdown> markdownProvider) {
    return new SearchFragment_MembersInjector(viewModelProvider, adapterFactoryProvider, argsProvider, markdownProvider);
  }

  /**
   * The static inject methods can be called on their own to set a single field, leaving the other
   * fields unchanged.
   */
  public static void injectViewModel(SearchFragment instance,
      RetainedViewModel<SearchViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapterFactory(SearchFragment instance,
      SearchResultsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectArgsProvider(SearchFragment instance,
      DestinationArgsProvider<SearchFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectMarkdown(SearchFragment instance, Markdown markdown) {
    instance.markdown = markdown;
  }
}
