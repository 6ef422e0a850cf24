/*
 * Fills three fields of HtmlManualFragment from providers: the view model, the print-manual use
 * case and the resource provider. injectMembers pulls one value from each provider and assigns
 * them in that order. Each static inject method does a single assignment, so a caller can set a
 * field with an object it already has. The constructor and create only store the providers, so
 * nothing is fetched until injection.
 */
package com.meldalio.logbook.feature.manual;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

public final class HtmlManualFragment_MembersInjector implements MembersInjector<HtmlManualFragment> {
  private final Provider<RetainedViewModel<HtmlManualViewModel>> viewModelProvider;

  /**
   * Typed to the PrintHtmlManualUseCase interface, so any bound implementation can be supplied.
   */
  private final Provider<PrintHtmlManualUseCase> printManualUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public HtmlManualFragment_MembersInjector(
      Provider<RetainedViewModel<HtmlManualViewModel>> viewModelProvider,
      Provider<PrintHtmlManualUseCase> printManualUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.printManualUseCaseProvider = printManualUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<HtmlManualFragment> create(
      Provider<RetainedViewModel<HtmlManualViewModel>> viewModelProvider,
      Provider<PrintHtmlManualUseCase> printManualUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HtmlManualFragment_MembersInjector(viewModelProvider, printManualUseCaseProvider, resourceProvider);
  }

  @Override
  public void injectMembers(HtmlManualFragment instance) {
    // Fetches from each provider at injection time. The assignments run one after another, so a
    // provider that throws leaves the later fields unset.
    injectViewModel(instance, viewModelProvider.get());
    injectPrintManualUseCase(instance, printManualUseCaseProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectPrintManualUseCase(HtmlManualFragment instance,
      PrintHtmlManualUseCase printManualUseCase) {
    instance.printManualUseCase = printManualUseCase;
  }

  public static void injectResourceProvider(HtmlManualFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectViewModel(HtmlManualFragment instance,
      RetainedViewModel<HtmlManualViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
