/*
 * Builds CgmReportViewModel instances for Dagger. create stores eight Providers. Each get() call
 * asks every Provider for a value, casts it to its dependency type and passes the eight values to
 * newInstance, which calls the view model constructor. Every get() yields a new view model, while
 * whether its dependencies are shared depends on what each Provider returns.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CgmReportViewModel_Factory implements Factory {
  // The Provider fields are raw types, so a wrong binding goes unnoticed until the matching cast
  // in get() throws ClassCastException.
  private final Provider viewModelScopeProvider;

  private final Provider destinationArgsProvider;

  private final Provider connectivityStateProvider;

  private final Provider adjustUntilConstraintsForTimeSpanProvider;

  private final Provider adjustFromConstraintsForTimeSpanProvider;

  private final Provider localDateFormatterProvider;

  private final Provider reportDownloadWorkerServiceProvider;

  private final Provider reportWorkerNotificationProvider;

  // Private, so instances come only from create; the eight arguments are stored in the order
  // given, with no null checks.
  private CgmReportViewModel_Factory(Provider viewModelScopeProvider,
      Provider destinationArgsProvider,
      Provider connectivityStateProvider,
      Provider adjustUntilConstraintsForTimeSpanProvider,
      Provider adjustFromConstraintsForTimeSpanProvider,
      Provider localDateFormatterProvider,
      Provider reportDownloadWorkerServiceProvider,
      Provider reportWorkerNotificationProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.adjustUntilConstraintsForTimeSpanProvider = adjustUntilConstraintsForTimeSpanProvider;
    this.adjustFromConstraintsForTimeSpanProvider = adjustFromConstraintsForTimeSpanProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
    this.reportDownloadWorkerServiceProvider = reportDownloadWorkerServiceProvider;
    this.reportWorkerNotificationProvider = reportWorkerNotificationProvider;
  }

  // Resolves the Providers left to right on each call; if one throws, the remaining Providers are
  // not asked and no view model is built.
  @Override
  public CgmReportViewModel get() {
    // Each cast must match the Provider stored in the same position, or this line fails at
    // runtime.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) destinationArgsProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (AdjustUntilConstraintsForTimeSpanUseCase) adjustUntilConstraintsForTimeSpanProvider.get(), (AdjustFromConstraintsForTimeSpanUseCase) adjustFromConstraintsForTimeSpanProvider.get(), (LocalDateFormatter) localDateFormatterProvider.get(), (ReportDownloadWorkerService) reportDownloadWorkerServiceProvider.get(), (ReportWorkerNotification) reportWorkerNotificationProvider.get());
  }

  // Arguments are positional and all share the raw Provider type. Swapping two of them still
  // compiles but feeds the wrong dependency, which only fails at the cast in get().
  public static CgmReportViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider destinationArgsProvider,
      Provider connectivityStateProvider,
      Provider adjustUntilConstraintsForTimeSpanProvider,
      Provider adjustFromConstraintsForTimeSpanProvider,
      Provider localDateFormatterProvider,
      Provider reportDownloadWorkerServiceProvider,
      Provider reportWorkerNotificationProvider) {
    return new CgmReportViewModel_Factory(viewModelScopeProvider, destinationArgsProvider, connectivityStateProvider, adjustUntilConstraintsForTimeSpanProvider, adjustFromConstraintsForTimeSpanProvider, localDateFormatterProvider, reportDownloadWorkerServiceProvider, reportWorkerNotificationProvider);
  }

  // Calls the CgmReportViewModel constructor directly and bypasses the Provider fields. This parameter
  // order must stay in step with both get() and that constructor.
  public static CgmReportViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<ReportScreen.Args> destinationArgsProvider,
      ConnectivityStateProvider connectivityStateProvider,
      AdjustUntilConstraintsForTimeSpanUseCase adjustUntilConstraintsForTimeSpan,
      AdjustFromConstraintsForTimeSpanUseCase adjustFromConstraintsForTimeSpan,
      LocalDateFormatter localDateFormatter,
      ReportDownloadWorkerService reportDownloadWorkerService,
      ReportWorkerNotification reportWorkerNotification) {
    // Nothing is cached here, so each call constructs a fresh CgmReportViewModel from exactly the
    // arguments given.
    return new CgmReportViewModel(viewModelScope, destinationArgsProvider, connectivityStateProvider, adjustUntilConstraintsForTimeSpan, adjustFromConstraintsForTimeSpan, localDateFormatter, reportDownloadWorkerService, reportWorkerNotification);
  }
}
