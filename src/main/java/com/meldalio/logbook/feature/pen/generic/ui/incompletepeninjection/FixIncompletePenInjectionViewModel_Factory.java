/*
 * Builds FixIncompletePenInjectionViewModel from a view model scope, the log entry repository, an
 * injection time hint formatter and a provider of the fragment's navigation Args. get() resolves
 * all four providers on each call and passes them to newInstance, which calls the constructor in
 * the same order; create() only stores the providers.
 */
package com.meldalio.logbook.feature.pen.generic.ui.incompletepeninjection;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.InjectionTimeHintFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixIncompletePenInjectionViewModel_Factory implements Factory<FixIncompletePenInjectionViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<InjectionTimeHintFormatter> injectionTimeHintFormatterProvider;

  /**
   * The view model receives the destination arguments wrapped in a DestinationArgsProvider, not as
   * a resolved Args value.
   */
  private final Provider<DestinationArgsProvider<FixIncompletePenInjectionFragment.Args>> argsProvider;

  public FixIncompletePenInjectionViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<InjectionTimeHintFormatter> injectionTimeHintFormatterProvider,
      Provider<DestinationArgsProvider<FixIncompletePenInjectionFragment.Args>> argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.injectionTimeHintFormatterProvider = injectionTimeHintFormatterProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public FixIncompletePenInjectionViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(viewModelScopeProvider.get(), logEntryRepoProvider.get(), injectionTimeHintFormatterProvider.get(), argsProvider.get());
  }

  public static FixIncompletePenInjectionViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider, Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<InjectionTimeHintFormatter> injectionTimeHintFormatterProvider,
      Provider<DestinationArgsProvider<FixIncompletePenInjectionFragment.Args>> argsProvider) {
    return new FixIncompletePenInjectionViewModel_Factory(viewModelScopeProvider, logEntryRepoProvider, injectionTimeHintFormatterProvider, argsProvider);
  }

  public static FixIncompletePenInjectionViewModel newInstance(ViewModelScope viewModelScope,
      LogEntryRepo logEntryRepo, InjectionTimeHintFormatter injectionTimeHintFormatter,
      DestinationArgsProvider<FixIncompletePenInjectionFragment.Args> args) {
    return new FixIncompletePenInjectionViewModel(viewModelScope, logEntryRepo, injectionTimeHintFormatter, args);
  }
}
