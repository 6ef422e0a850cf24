/*
 * Fills three fields of an existing CarbInsulinRatioPageFragment. create stores three providers,
 * and injectMembers takes one value from each provider and writes it into the fragment through the
 * static inject methods. The fields are written in this order: view-model factory, args provider,
 * markdown. Each provider is queried once for each injected fragment, at injection time. The
 * static setters can also be called alone to set a single field.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio;

import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CarbInsulinRatioPageFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelFactoryProvider;

  private final Provider argsProvider;

  private final Provider markdownProvider;

  private CarbInsulinRatioPageFragment_MembersInjector(
      Provider viewModelFactoryProvider,
      Provider argsProvider,
      Provider markdownProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.argsProvider = argsProvider;
    this.markdownProvider = markdownProvider;
  }

  public static MembersInjector create(
      Provider viewModelFactoryProvider,
      Provider argsProvider,
      Provider markdownProvider) {
    return new CarbInsulinRatioPageFragment_MembersInjector(viewModelFactoryProvider, argsProvider, markdownProvider);
  }

  /**
   * Untyped entry point required by the MembersInjector interface. An argument that is not a
   * CarbInsulinRatioPageFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CarbInsulinRatioPageFragment) instance);
  }

  public void injectMembers(CarbInsulinRatioPageFragment instance) {
    // The providers are raw, so a provider that returns the wrong type fails here with
    // ClassCastException and leaves the remaining fields unset.
    CarbInsulinRatioPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    CarbInsulinRatioPageFragment_MembersInjector.injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    CarbInsulinRatioPageFragment_MembersInjector.injectMarkdown(instance, (Markdown) markdownProvider.get());
  }

  /**
   * Writes the fragment field directly, with no null check, so the field must be visible from this
   * package.
   */
  public static void injectArgsProvider(CarbInsulinRatioPageFragment instance,
      DestinationArgsProvider<CarbInsulinRatioPageFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectMarkdown(CarbInsulinRatioPageFragment instance, Markdown markdown) {
    instance.markdown = markdown;
  }

  public static void injectViewModelFactory(CarbInsulinRatioPageFragment instance,
      ViewModelFactory<CarbInsulinRatioViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
