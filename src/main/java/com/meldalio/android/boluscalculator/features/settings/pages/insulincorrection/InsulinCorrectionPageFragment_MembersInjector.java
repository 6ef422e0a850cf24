/*
 * Fills three fields of an InsulinCorrectionPageFragment under Dagger's MembersInjector contract:
 * the view model factory, the Markdown instance and the provider of the page's Args. create
 * captures the three providers. injectMembers draws one value from each and passes it to the
 * matching static setter.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection;

import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class InsulinCorrectionPageFragment_MembersInjector implements MembersInjector<InsulinCorrectionPageFragment> {
  private final Provider<ViewModelFactory<InsulinCorrectionViewModel>> viewModelFactoryProvider;

  private final Provider<Markdown> markdownProvider;

  /**
   * Yields a DestinationArgsProvider typed to Args rather than an Args value, so the fragment
   * receives an object that supplies its arguments, not the arguments themselves.
   */
  private final Provider<DestinationArgsProvider<InsulinCorrectionPageFragment.Args>> argsProvider;

  /**
   * Private, so create is the only way to build it.
   */
  private InsulinCorrectionPageFragment_MembersInjector(
      Provider<ViewModelFactory<InsulinCorrectionViewModel>> viewModelFactoryProvider,
      Provider<Markdown> markdownProvider,
      Provider<DestinationArgsProvider<InsulinCorrectionPageFragment.Args>> argsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.markdownProvider = markdownProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public void injectMembers(InsulinCorrectionPageFragment instance) {
    // Each call writes its own field and none reads another, so this code does not rely on the
    // order of the three injections.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMarkdown(instance, markdownProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static MembersInjector<InsulinCorrectionPageFragment> create(
      Provider<ViewModelFactory<InsulinCorrectionViewModel>> viewModelFactoryProvider,
      Provider<Markdown> markdownProvider,
      Provider<DestinationArgsProvider<InsulinCorrectionPageFragment.Args>> argsProvider) {
    return new InsulinCorrectionPageFragment_MembersInjector(viewModelFactoryProvider, markdownProvider, argsProvider);
  }

  /**
   * Each static setter assigns straight to a fragment field, so those fields must stay visible to
   * this package. The setters also let a caller inject one value without building a whole
   * injector.
   */
  public static void injectViewModelFactory(InsulinCorrectionPageFragment instance,
      ViewModelFactory<InsulinCorrectionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMarkdown(InsulinCorrectionPageFragment instance, Markdown markdown) {
    instance.markdown = markdown;
  }

  public static void injectArgsProvider(InsulinCorrectionPageFragment instance,
      DestinationArgsProvider<InsulinCorrectionPageFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
