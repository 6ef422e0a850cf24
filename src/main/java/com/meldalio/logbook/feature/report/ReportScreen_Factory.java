/*
 * Dagger-style factory that builds a ReportScreen from three provided view models and makes a new
 * screen on every get().
 */
package com.meldalio.logbook.feature.report;

import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportScreen_Factory implements Factory<ReportScreen> {
  /**
   * One provider per ReportScreen constructor argument, in the order newInstance passes them.
   */
  private final Provider<ReportViewModel> viewModelProvider;

  private final Provider<LogbookReportViewModel> logbookReportViewModelProvider;

  private final Provider<CgmReportViewModel> cgmReportViewModelProvider;

  private ReportScreen_Factory(Provider<ReportViewModel> viewModelProvider,
      Provider<LogbookReportViewModel> logbookReportViewModelProvider,
      Provider<CgmReportViewModel> cgmReportViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.logbookReportViewModelProvider = logbookReportViewModelProvider;
    this.cgmReportViewModelProvider = cgmReportViewModelProvider;
  }

  @Override
  public ReportScreen get() {
    // Each provider is queried on every call, left to right; if one throws, the later ones are not
    // asked and no screen is built.
    return newInstance(viewModelProvider.get(), logbookReportViewModelProvider.get(), cgmReportViewModelProvider.get());
  }

  public static ReportScreen_Factory create(Provider<ReportViewModel> viewModelProvider,
      Provider<LogbookReportViewModel> logbookReportViewModelProvider,
      Provider<CgmReportViewModel> cgmReportViewModelProvider) {
    return new ReportScreen_Factory(viewModelProvider, logbookReportViewModelProvider, cgmReportViewModelProvider);
  }

  /**
   * Lets callers build a screen from view models they already have, without going through
   * providers.
   */
  public static ReportScreen newInstance(ReportViewModel viewModel,
      LogbookReportViewModel logbookReportViewModel, CgmReportViewModel cgmReportViewModel) {
    return new ReportScreen(viewModel, logbookReportViewModel, cgmReportViewModel);
  }
}
