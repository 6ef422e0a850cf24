/*
 * Builds LogEntryDetailViewModel instances from six dependencies held as Providers: the detail
 * args, a delete use case, a converter, a log entry repo and two coroutine scopes. Nothing is
 * looked up until get, which resolves all six in the constructor's parameter order and passes them
 * to newInstance. newInstance calls the view model constructor, so every get yields a distinct
 * view model. The args provider type is the same DestinationArgsProvider of LogEntryDetailArgs
 * that the detail fragment's injector writes into the fragment.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailConverter;
import com.meldalio.logbook.features.home.businesslogic.usecase.DeleteLogEntryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryDetailViewModel_Factory implements Factory<LogEntryDetailViewModel> {
  private final Provider<DestinationArgsProvider<LogEntryDetailArgs>> argsProvider;

  private final Provider<DeleteLogEntryUseCase> deleteUseCaseProvider;

  private final Provider<LogEntryDetailConverter> logEntryDetailConverterProvider;

  private final Provider<LogEntryRepo> repoProvider;

  /**
   * The two scope fields have different types, IoCoroutineScope and ViewModelScope, so each can
   * only receive a binding of its own type.
   */
  private final Provider<IoCoroutineScope> effectScopeProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public LogEntryDetailViewModel_Factory(
      Provider<DestinationArgsProvider<LogEntryDetailArgs>> argsProvider,
      Provider<DeleteLogEntryUseCase> deleteUseCaseProvider,
      Provider<LogEntryDetailConverter> logEntryDetailConverterProvider,
      Provider<LogEntryRepo> repoProvider, Provider<IoCoroutineScope> effectScopeProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.logEntryDetailConverterProvider = logEntryDetailConverterProvider;
    this.repoProvider = repoProvider;
    this.effectScopeProvider = effectScopeProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public LogEntryDetailViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, no view model is
    // built and the providers after it in this list are not called.
    return newInstance(argsProvider.get(), deleteUseCaseProvider.get(), logEntryDetailConverterProvider.get(), repoProvider.get(), effectScopeProvider.get(), viewModelScopeProvider.get());
  }

  public static LogEntryDetailViewModel_Factory create(
      Provider<DestinationArgsProvider<LogEntryDetailArgs>> argsProvider,
      Provider<DeleteLogEntryUseCase> deleteUseCaseProvider,
      Provider<LogEntryDetailConverter> logEntryDetailConverterProvider,
      Provider<LogEntryRepo> repoProvider, Provider<IoCoroutineScope> effectScopeProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new LogEntryDetailViewModel_Factory(argsProvider, deleteUseCaseProvider, logEntryDetailConverterProvider, repoProvider, effectScopeProvider, viewModelScopeProvider);
  }

  /**
   * Builds a view model directly from already resolved objects, bypassing the stored providers;
   * being static, it reads no factory state.
   */
  public static LogEntryDetailViewModel newInstance(
      DestinationArgsProvider<LogEntryDetailArgs> argsProvider,
      DeleteLogEntryUseCase deleteUseCase, LogEntryDetailConverter logEntryDetailConverter,
      LogEntryRepo repo, IoCoroutineScope effectScope, ViewModelScope viewModelScope) {
    return new LogEntryDetailViewModel(argsProvider, deleteUseCase, logEntryDetailConverter, repo, effectScope, viewModelScope);
  }
}
