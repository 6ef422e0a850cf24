/*
 * Dagger factory that builds a DeleteLogEntryViewModel from three providers. create only stores
 * them, and each get call asks every provider for a value and passes the three, in dispatcher, use
 * case, scope order, to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.features.editentry.delete;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteLogEntryViewModel_Factory implements Factory {
  /**
   * Raw Provider types, so the values are cast in get; a provider yielding another type fails
   * there with a ClassCastException.
   */
  private final Provider dispatcherProvider;
  private final Provider deleteUseCaseProvider;
  private final Provider viewModelScopeProvider;

  private DeleteLogEntryViewModel_Factory(Provider dispatcherProvider, Provider deleteUseCaseProvider, Provider viewModelScopeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DeleteLogEntryViewModel get() {
    // A new view model is built on each call; whether its dependencies are shared depends on the
    // providers given to create.
    return newInstance((DispatcherProvider) this.dispatcherProvider.get(), (DeleteLogEntryUseCase) this.deleteUseCaseProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
  }

  public static DeleteLogEntryViewModel_Factory create(Provider dispatcherProvider, Provider deleteUseCaseProvider, Provider viewModelScopeProvider) {
    return new DeleteLogEntryViewModel_Factory(dispatcherProvider, deleteUseCaseProvider, viewModelScopeProvider);
  }

  public static DeleteLogEntryViewModel newInstance(DispatcherProvider dispatcherProvider, DeleteLogEntryUseCase deleteUseCase, ViewModelScope viewModelScope) {
    return new DeleteLogEntryViewModel(dispatcherProvider, deleteUseCase, viewModelScope);
  }
}
