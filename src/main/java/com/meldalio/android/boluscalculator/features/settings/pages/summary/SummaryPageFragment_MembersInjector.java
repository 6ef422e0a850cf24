/*
 * Fills four fields of a SummaryPageFragment from providers stored at creation: the retained view
 * model, an Authenticator, a Markdown instance and a provider of the page's Args. injectMembers
 * gets one value from each provider and hands it to the matching static inject method. Each of
 * those methods only assigns one field, so it can also be called alone.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.summary;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.authentication.android.Authenticator;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SummaryPageFragment_MembersInjector implements MembersInjector<SummaryPageFragment> {
  private final Provider<RetainedViewModel<SummaryPageViewModel>> viewModelProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Markdown> markdownProvider;

  /**
   * Holds a provider of a DestinationArgsProvider, so the fragment receives a source for its Args
   * rather than the Args values themselves.
   */
  private final Provider<DestinationArgsProvider<SummaryPageFragment.Args>> argsProvider;

  private SummaryPageFragment_MembersInjector(
      Provider<RetainedViewModel<SummaryPageViewModel>> viewModelProvider,
      Provider<Authenticator> authenticatorProvider, Provider<Markdown> markdownProvider,
      Provider<DestinationArgsProvider<SummaryPageFragment.Args>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.markdownProvider = markdownProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<SummaryPageFragment> create(
      Provider<RetainedViewModel<SummaryPageViewModel>> viewModelProvider,
      Provider<Authenticator> authenticatorProvider, Provider<Markdown> markdownProvider,
      Provider<DestinationArgsProvider<SummaryPageFragment.Args>> argsProvider) {
    return new SummaryPageFragment_MembersInjector(viewModelProvider, authenticatorProvider, markdownProvider, argsProvider);
  }

  public static void injectViewModel(SummaryPageFragment instance,
      RetainedViewModel<SummaryPageViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAuthenticator(SummaryPageFragment instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectMarkdown(SummaryPageFragment instance, Markdown markdown) {
    instance.markdown = markdown;
  }

  public static void injectArgsProvider(SummaryPageFragment instance,
      DestinationArgsProvider<SummaryPageFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  /**
   * Fields are set in a fixed order: view model, authenticator, markdown, args provider. Each
   * provider is asked once per call, and a provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(SummaryPageFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectMarkdown(instance, markdownProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }
}
