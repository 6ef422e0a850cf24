/*
 * Dagger-style factory for ReportViewModel that holds providers for the view-model scope, the
 * CGM-report-visibility and disclaimer-displayed use cases, and the destination args provider.
 * Each get() pulls one value from each provider and hands them to a new view model through
 * newInstance, so this factory shares no instance across calls.
 */
package com.meldalio.logbook.feature.report;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.report.usecase.IsCgmReportVisibleUseCase;
import com.meldalio.logbook.feature.report.usecase.IsDisclaimerDisplayedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<IsCgmReportVisibleUseCase> isCgmReportVisibleProvider;

  private final Provider<IsDisclaimerDisplayedUseCase> isDisclaimerDisplayedProvider;

  /**
   * Yields a ComposeDestinationArgsProvider for ReportScreen.Args, so the view model is handed
   * that provider object instead of the args.
   */
  private final Provider<ComposeDestinationArgsProvider<ReportScreen.Args>> destinationArgsProvider;

  private ReportViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<IsCgmReportVisibleUseCase> isCgmReportVisibleProvider,
      Provider<IsDisclaimerDisplayedUseCase> isDisclaimerDisplayedProvider,
      Provider<ComposeDestinationArgsProvider<ReportScreen.Args>> destinationArgsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.isCgmReportVisibleProvider = isCgmReportVisibleProvider;
    this.isDisclaimerDisplayedProvider = isDisclaimerDisplayedProvider;
    this.destinationArgsProvider = destinationArgsProvider;
  }

  @Override
  public ReportViewModel get() {
    // Arguments are evaluated left to right, so the scope provider is asked first and the args
    // provider last; a provider that throws stops the build.
    return newInstance(viewModelScopeProvider.get(), isCgmReportVisibleProvider.get(), isDisclaimerDisplayedProvider.get(), destinationArgsProvider.get());
  }

  public static ReportViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<IsCgmReportVisibleUseCase> isCgmReportVisibleProvider,
      Provider<IsDisclaimerDisplayedUseCase> isDisclaimerDisplayedProvider,
      Provider<ComposeDestinationArgsProvider<ReportScreen.Args>> destinationArgsProvider) {
    return new ReportViewModel_Factory(viewModelScopeProvider, isCgmReportVisibleProvider, isDisclaimerDisplayedProvider, destinationArgsProvider);
  }

  /**
   * The parameter order here, scope first and args provider last, differs from the regulatory list
   * factory, so callers must follow this signature and not assume the same order.
   */
  public static ReportViewModel newInstance(ViewModelScope viewModelScope,
      IsCgmReportVisibleUseCase isCgmReportVisibleUseCase,
      IsDisclaimerDisplayedUseCase isDisclaimerDisplayedUseCase,
      ComposeDestinationArgsProvider<ReportScreen.Args> destinationArgsProvider) {
    return new ReportViewModel(viewModelScope, isCgmReportVisibleUseCase, isDisclaimerDisplayedUseCase, destinationArgsProvider);
  }
}
