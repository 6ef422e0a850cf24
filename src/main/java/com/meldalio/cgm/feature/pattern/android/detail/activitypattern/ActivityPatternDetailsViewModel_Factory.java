/*
 * Builds ActivityPatternDetailsViewModel from four providers: a view model scope, the use case
 * that loads activity pattern details, the session selection use case and a Compose destination
 * args provider. create stores them, and each get() reads all four in field order and passes them
 * to newInstance, which calls the constructor. Both this view model and
 * GetActivityPatternDetailsUseCase take an ApplyActivityPatternSessionSelectionUseCase; they share
 * one instance only if the providers behind them return the same object.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityPatternDetailsViewModel_Factory implements Factory<ActivityPatternDetailsViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<GetActivityPatternDetailsUseCase> getActivityPatternDetailsProvider;

  /**
   * The same dependency type that GetActivityPatternDetailsUseCase receives, so the view model can
   * apply a session selection without going through the details use case.
   */
  private final Provider<ApplyActivityPatternSessionSelectionUseCase> applyActivityPatternSessionSelectionProvider;

  /**
   * Uses ComposeDestinationArgsProvider, whereas the fragment-based detail screen uses
   * DestinationArgsProvider, so the arguments arrive through a different type for each kind of
   * screen.
   */
  private final Provider<ComposeDestinationArgsProvider<ActivityPatternDetailsScreen.Args>> argsProvider;

  private ActivityPatternDetailsViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GetActivityPatternDetailsUseCase> getActivityPatternDetailsProvider,
      Provider<ApplyActivityPatternSessionSelectionUseCase> applyActivityPatternSessionSelectionProvider,
      Provider<ComposeDestinationArgsProvider<ActivityPatternDetailsScreen.Args>> argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.getActivityPatternDetailsProvider = getActivityPatternDetailsProvider;
    this.applyActivityPatternSessionSelectionProvider = applyActivityPatternSessionSelectionProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public ActivityPatternDetailsViewModel get() {
    // The four provider reads happen on each call, so every view model built here gets the
    // dependencies those providers return at that moment.
    return newInstance(viewModelScopeProvider.get(), getActivityPatternDetailsProvider.get(), applyActivityPatternSessionSelectionProvider.get(), argsProvider.get());
  }

  public static ActivityPatternDetailsViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GetActivityPatternDetailsUseCase> getActivityPatternDetailsProvider,
      Provider<ApplyActivityPatternSessionSelectionUseCase> applyActivityPatternSessionSelectionProvider,
      Provider<ComposeDestinationArgsProvider<ActivityPatternDetailsScreen.Args>> argsProvider) {
    return new ActivityPatternDetailsViewModel_Factory(viewModelScopeProvider, getActivityPatternDetailsProvider, applyActivityPatternSessionSelectionProvider, argsProvider);
  }

  /**
   * The argument order must match the view model's constructor; the four types are distinct, so a
   * swap would fail to compile.
   */
  public static ActivityPatternDetailsViewModel newInstance(ViewModelScope viewModelScope,
      GetActivityPatternDetailsUseCase getActivityPatternDetailsUseCase,
      ApplyActivityPatternSessionSelectionUseCase applyActivityPatternSessionSelectionUseCase,
      ComposeDestinationArgsProvider<ActivityPatternDetailsScreen.Args> argsProvider) {
    return new ActivityPatternDetailsViewModel(viewModelScope, getActivityPatternDetailsUseCase, applyActivityPatternSessionSelectionUseCase, argsProvider);
  }
}
