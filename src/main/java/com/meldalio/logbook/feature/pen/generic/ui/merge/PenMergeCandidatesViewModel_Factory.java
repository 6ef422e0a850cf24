/*
 * Creates PenMergeCandidatesViewModel instances for Dagger from five providers. create stores
 * them, and get resolves each one and passes the values to newInstance. newInstance calls the view
 * model constructor, so every get returns a new view model.
 */
package com.meldalio.logbook.feature.pen.generic.ui.merge;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.merge.pen.PenEntryMergeController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenMergeCandidatesViewModel_Factory implements Factory<PenMergeCandidatesViewModel> {
  /**
   * Typed to PenMergeCandidatesFragment.Args, tying the view model to the navigation arguments of
   * that fragment's destination.
   */
  private final Provider<DestinationArgsProvider<PenMergeCandidatesFragment.Args>> destinationArgsProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<PenEntryMergeController> penEntryMergeControllerProvider;

  private final Provider<PenMergeCandidatesConverter> penMergeCandidatesConverterProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Parameter order follows the view model constructor, not the field declarations above. Fields
   * are assigned by name, so the differing orders are harmless.
   */
  private PenMergeCandidatesViewModel_Factory(Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<PenMergeCandidatesConverter> penMergeCandidatesConverterProvider,
      Provider<PenEntryMergeController> penEntryMergeControllerProvider,
      Provider<DestinationArgsProvider<PenMergeCandidatesFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.penMergeCandidatesConverterProvider = penMergeCandidatesConverterProvider;
    this.penEntryMergeControllerProvider = penEntryMergeControllerProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * All five parameter types differ, so passing providers in the wrong order fails to compile.
   */
  public static PenMergeCandidatesViewModel_Factory create(
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<PenMergeCandidatesConverter> penMergeCandidatesConverterProvider,
      Provider<PenEntryMergeController> penEntryMergeControllerProvider,
      Provider<DestinationArgsProvider<PenMergeCandidatesFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new PenMergeCandidatesViewModel_Factory(logEntryRepoProvider, penMergeCandidatesConverterProvider, penEntryMergeControllerProvider, destinationArgsProvider, viewModelScopeProvider);
  }

  /**
   * Lets a caller with resolved dependencies build the view model directly. The argument order
   * must keep matching the view model constructor.
   */
  public static PenMergeCandidatesViewModel newInstance(LogEntryRepo logEntryRepo,
      PenMergeCandidatesConverter penMergeCandidatesConverter,
      PenEntryMergeController penEntryMergeController,
      DestinationArgsProvider<PenMergeCandidatesFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    return new PenMergeCandidatesViewModel(logEntryRepo, penMergeCandidatesConverter, penEntryMergeController, destinationArgsProvider, viewModelScope);
  }

  @Override
  public PenMergeCandidatesViewModel get() {
    // Providers are called only here, on each get, so creating the factory triggers no dependency
    // work and nothing is cached.
    return newInstance(logEntryRepoProvider.get(), penMergeCandidatesConverterProvider.get(), penEntryMergeControllerProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get());
  }
}
