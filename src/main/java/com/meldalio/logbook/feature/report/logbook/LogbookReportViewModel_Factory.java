/*
 * Supplies LogbookReportViewModel instances through Dagger's Factory interface. create() stores
 * nine Provider references; get() pulls one value from each in declaration order, casts it to the
 * matching constructor parameter type and passes all nine to newInstance(), which only forwards
 * them to the constructor. Whether two view models share a dependency depends on the Providers
 * passed in, not on this class. The screen arguments, connectivity state, time-span constraint use
 * cases, date formatting, pro state and report worker pieces all reach the view model only along
 * this path.
 */
package com.meldalio.logbook.feature.report.logbook;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.logbook.feature.report.ReportScreen;
import com.meldalio.logbook.feature.report.usecase.AdjustFromConstraintsForTimeSpanUseCase;
import com.meldalio.logbook.feature.report.usecase.AdjustUntilConstraintsForTimeSpanUseCase;
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService;
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a LogbookReportViewModel from nine Provider fields. Nothing is resolved when the factory is
 * created: every get() call asks each field for its value again and returns a new view model.
 */
public final class LogbookReportViewModel_Factory implements Factory {
  /**
   * These fields use the raw Provider type, so their values carry no element type. A wrong type is
   * only caught by the casts in get().
   */
  private final Provider viewModelScopeProvider;

  private final Provider destinationArgsProvider;

  private final Provider connectivityStateProvider;

  private final Provider adjustUntilConstraintsForTimeSpanProvider;

  private final Provider adjustFromConstraintsForTimeSpanProvider;

  private final Provider localDateFormatterProvider;

  private final Provider proStoreProvider;

  private final Provider reportDownloadWorkerServiceProvider;

  private final Provider reportWorkerNotificationProvider;

  /**
   * Private, so instances come only from create(). No argument is null-checked here; a null
   * Provider fails later, at the first get().
   */
  private LogbookReportViewModel_Factory(
      Provider viewModelScopeProvider,
      Provider destinationArgsProvider,
      Provider connectivityStateProvider,
      Provider adjustUntilConstraintsForTimeSpanProvider,
      Provider adjustFromConstraintsForTimeSpanProvider,
      Provider localDateFormatterProvider,
      Provider proStoreProvider,
      Provider reportDownloadWorkerServiceProvider,
      Provider reportWorkerNotificationProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.adjustUntilConstraintsForTimeSpanProvider = adjustUntilConstraintsForTimeSpanProvider;
    this.adjustFromConstraintsForTimeSpanProvider = adjustFromConstraintsForTimeSpanProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
    this.proStoreProvider = proStoreProvider;
    this.reportDownloadWorkerServiceProvider = reportDownloadWorkerServiceProvider;
    this.reportWorkerNotificationProvider = reportWorkerNotificationProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LogbookReportViewModel get() {
    // Java evaluates these arguments left to right, so the Providers are queried in field order,
    // and if one throws, the later ones are not asked. A value of the wrong type throws
    // ClassCastException at its cast. The Args type parameter is erased, so a destination provider
    // with a different Args type passes this line unnoticed.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ComposeDestinationArgsProvider<ReportScreen.Args>) destinationArgsProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (AdjustUntilConstraintsForTimeSpanUseCase) adjustUntilConstraintsForTimeSpanProvider.get(), (AdjustFromConstraintsForTimeSpanUseCase) adjustFromConstraintsForTimeSpanProvider.get(), (LocalDateFormatter) localDateFormatterProvider.get(), (ProStore) proStoreProvider.get(), (ReportDownloadWorkerService) reportDownloadWorkerServiceProvider.get(), (ReportWorkerNotification) reportWorkerNotificationProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free use case factories, which
   * share one instance. All nine parameters have the same raw type, so swapping two still compiles
   * and fails only when get() casts.
   */
  public static LogbookReportViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider destinationArgsProvider,
      Provider connectivityStateProvider,
      Provider adjustUntilConstraintsForTimeSpanProvider,
      Provider adjustFromConstraintsForTimeSpanProvider,
      Provider localDateFormatterProvider,
      Provider proStoreProvider,
      Provider reportDownloadWorkerServiceProvider,
      Provider reportWorkerNotificationProvider) {
    return new LogbookReportViewModel_Factory(viewModelScopeProvider, destinationArgsProvider, connectivityStateProvider, adjustUntilConstraintsForTimeSpanProvider, adjustFromConstraintsForTimeSpanProvider, localDateFormatterProvider, proStoreProvider, reportDownloadWorkerServiceProvider, reportWorkerNotificationProvider);
  }

  /**
   * Lets a caller that already holds the resolved values build the view model directly, without
   * any Provider lookup.
   */
  public static LogbookReportViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<ReportScreen.Args> destinationArgs,
      ConnectivityStateProvider connectivityStateProvider,
      AdjustUntilConstraintsForTimeSpanUseCase adjustUntilConstraintsForTimeSpan,
      AdjustFromConstraintsForTimeSpanUseCase adjustFromConstraintsForTimeSpan,
      LocalDateFormatter localDateFormatter, ProStore proStore,
      ReportDownloadWorkerService reportDownloadWorkerService,
      ReportWorkerNotification reportWorkerNotification) {
    return new LogbookReportViewModel(viewModelScope, destinationArgs, connectivityStateProvider, adjustUntilConstraintsForTimeSpan, adjustFromConstraintsForTimeSpan, localDateFormatter, proStore, reportDownloadWorkerService, reportWorkerNotification);
  }
}
