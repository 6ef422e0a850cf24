/*
 * Dagger factory for ActivityTypeSelectionViewModel that holds five providers: the screen's
 * navigation arguments, the recent-activity-types use case, the activity type formatter, a locale
 * change listener and the view model scope. The create method stores them. Each get call resolves
 * all five and forwards them in constructor order to newInstance, which invokes the constructor
 * directly.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.activity.ActivityTypeFormatter;
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener;
import com.meldalio.logbook.features.editentry.activity.RecentActivityTypesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityTypeSelectionViewModel_Factory implements Factory<ActivityTypeSelectionViewModel> {
  /**
   * The argument provider is parameterised with ActivityTypeSelectionScreen.Args, which ties this
   * view model to that screen's navigation arguments.
   */
  private final Provider<ComposeDestinationArgsProvider<ActivityTypeSelectionScreen.Args>> argsProvider;

  private final Provider<RecentActivityTypesUseCase> recentActivityTypesUseCaseProvider;

  private final Provider<ActivityTypeFormatter> activityTypeFormatterProvider;

  private final Provider<LocaleChangeListener> localeChangeListenerProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private ActivityTypeSelectionViewModel_Factory(
      Provider<ComposeDestinationArgsProvider<ActivityTypeSelectionScreen.Args>> argsProvider,
      Provider<RecentActivityTypesUseCase> recentActivityTypesUseCaseProvider,
      Provider<ActivityTypeFormatter> activityTypeFormatterProvider,
      Provider<LocaleChangeListener> localeChangeListenerProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.recentActivityTypesUseCaseProvider = recentActivityTypesUseCaseProvider;
    this.activityTypeFormatterProvider = activityTypeFormatterProvider;
    this.localeChangeListenerProvider = localeChangeListenerProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public ActivityTypeSelectionViewModel get() {
    // Each call resolves every provider again, so two get calls give two distinct view models; any
    // dependencies they share come from how those providers are bound.
    return newInstance(argsProvider.get(), recentActivityTypesUseCaseProvider.get(), activityTypeFormatterProvider.get(), localeChangeListenerProvider.get(), viewModelScopeProvider.get());
  }

  public static ActivityTypeSelectionViewModel_Factory create(
      Provider<ComposeDestinationArgsProvider<ActivityTypeSelectionScreen.Args>> argsProvider,
      Provider<RecentActivityTypesUseCase> recentActivityTypesUseCaseProvider,
      Provider<ActivityTypeFormatter> activityTypeFormatterProvider,
      Provider<LocaleChangeListener> localeChangeListenerProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new ActivityTypeSelectionViewModel_Factory(argsProvider, recentActivityTypesUseCaseProvider, activityTypeFormatterProvider, localeChangeListenerProvider, viewModelScopeProvider);
  }

  /**
   * Takes plain dependencies, so a test or a hand-built graph can create the view model without
   * Dagger providers; its parameter order mirrors the constructor.
   */
  public static ActivityTypeSelectionViewModel newInstance(
      ComposeDestinationArgsProvider<ActivityTypeSelectionScreen.Args> argsProvider,
      RecentActivityTypesUseCase recentActivityTypesUseCase,
      ActivityTypeFormatter activityTypeFormatter, LocaleChangeListener localeChangeListener,
      ViewModelScope viewModelScope) {
    return new ActivityTypeSelectionViewModel(argsProvider, recentActivityTypesUseCase, activityTypeFormatter, localeChangeListener, viewModelScope);
  }
}
