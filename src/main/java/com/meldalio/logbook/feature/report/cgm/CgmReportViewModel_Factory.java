package com.meldalio.logbook.feature.report.cgm;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.logbook.feature.report.ReportScreen;
import com.meldalio.logbook.feature.report.usecase.AdjustFromConstraintsForTimeSpanUseCase;
import com.meldalio.logbook.feature.report.usecase.AdjustUntilConstraintsForTimeSpanUseCase;
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService;
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification;

import zt.d_2;
import zt.g_2;

/**
 * "unchecked" and "rawtypes" cover the raw casts in get(). The ComposeDestinationArgsProvider cast
 * there has no type argument, yet newInstance expects
 * ComposeDestinationArgsProvider<ReportScreen.Args>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CgmReportViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 destinationArgsProvider;

  private final g_2 connectivityStateProvider;

  private final g_2 adjustUntilConstraintsForTimeSpanProvider;

  private final g_2 adjustFromConstraintsForTimeSpanProvider;

  private final g_2 localDateFormatterProvider;

  private final g_2 reportDownloadWorkerServiceProvider;

  private final g_2 reportWorkerNotificationProvider;

  // The constructor is private, so create is the only way to get an instance. Arguments are stored
  // as given, with no null check.
  private CgmReportViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 destinationArgsProvider,
      g_2 connectivityStateProvider,
      g_2 adjustUntilConstraintsForTimeSpanProvider,
      g_2 adjustFromConstraintsForTimeSpanProvider,
      g_2 localDateFormatterProvider,
      g_2 reportDownloadWorkerServiceProvider,
      g_2 reportWorkerNotificationProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.adjustUntilConstraintsForTimeSpanProvider = adjustUntilConstraintsForTimeSpanProvider;
    this.adjustFromConstraintsForTimeSpanProvider = adjustFromConstraintsForTimeSpanProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
    this.reportDownloadWorkerServiceProvider = reportDownloadWorkerServiceProvider;
    this.reportWorkerNotificationProvider = reportWorkerNotificationProvider;
  }

  @Override
  public CgmReportViewModel get() {
    // Each get() call makes eight fresh get() calls, one per field, and builds a new
    // CgmReportViewModel. Each result is cast to its newInstance parameter type, so a mismatched
    // value fails here with ClassCastException, not in create. The argument order must match
    // newInstance.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) destinationArgsProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (AdjustUntilConstraintsForTimeSpanUseCase) adjustUntilConstraintsForTimeSpanProvider.get(), (AdjustFromConstraintsForTimeSpanUseCase) adjustFromConstraintsForTimeSpanProvider.get(), (LocalDateFormatter) localDateFormatterProvider.get(), (ReportDownloadWorkerService) reportDownloadWorkerServiceProvider.get(), (ReportWorkerNotification) reportWorkerNotificationProvider.get());
  }

  public static CgmReportViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 destinationArgsProvider,
      g_2 connectivityStateProvider,
      g_2 adjustUntilConstraintsForTimeSpanProvider,
      g_2 adjustFromConstraintsForTimeSpanProvider,
      g_2 localDateFormatterProvider,
      g_2 reportDownloadWorkerServiceProvider,
      g_2 reportWorkerNotificationProvider) {
    return new CgmReportViewModel_Factory(viewModelScopeProvider, destinationArgsProvider, connectivityStateProvider, adjustUntilConstraintsForTimeSpanProvider, adjustFromConstraintsForTimeSpanProvider, localDateFormatterProvider, reportDownloadWorkerServiceProvider, reportWorkerNotificationProvider);
  }

  // Calls the CgmReportViewModel constructor directly and bypasses the g_2 fields. This parameter
  // order must stay in step with both get() and that constructor.
  public static CgmReportViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<ReportScreen.Args> destinationArgsProvider,
      ConnectivityStateProvider connectivityStateProvider,
      AdjustUntilConstraintsForTimeSpanUseCase adjustUntilConstraintsForTimeSpan,
      AdjustFromConstraintsForTimeSpanUseCase adjustFromConstraintsForTimeSpan,
      LocalDateFormatter localDateFormatter,
      ReportDownloadWorkerService reportDownloadWorkerService,
      ReportWorkerNotification reportWorkerNotification) {
    return new CgmReportViewModel(viewModelScope, destinationArgsProvider, connectivityStateProvider, adjustUntilConstraintsForTimeSpan, adjustFromConstraintsForTimeSpan, localDateFormatter, reportDownloadWorkerService, reportWorkerNotification);
  }
}
