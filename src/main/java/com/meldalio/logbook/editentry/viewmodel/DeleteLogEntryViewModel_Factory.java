/*
 * Builds DeleteLogEntryViewModel objects for dependency injection: get() pulls one dispatcher
 * provider and one delete use case from the injected providers and passes them to newInstance,
 * which calls the constructor.
 */
package com.meldalio.logbook.editentry.viewmodel;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLogEntryViewModel_Factory implements Factory<DeleteLogEntryViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeleteLogEntryUseCase> deleteUseCaseProvider;

  public DeleteLogEntryViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeleteLogEntryUseCase> deleteUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
  }

  /**
   * Each call constructs a new view model, and each of the two providers is queried once, in
   * constructor-argument order, so whether the dependencies are shared depends on those providers.
   */
  @Override
  public DeleteLogEntryViewModel get() {
    return newInstance(dispatcherProvider.get(), deleteUseCaseProvider.get());
  }

  public static DeleteLogEntryViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeleteLogEntryUseCase> deleteUseCaseProvider) {
    return new DeleteLogEntryViewModel_Factory(dispatcherProvider, deleteUseCaseProvider);
  }

  public static DeleteLogEntryViewModel newInstance(DispatcherProvider dispatcherProvider,
      DeleteLogEntryUseCase deleteUseCase) {
    return new DeleteLogEntryViewModel(dispatcherProvider, deleteUseCase);
  }
}
