package com.meldalio.logbook.feature.location.views;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.common.location.ReverseGeocodeUseCase;
import com.meldalio.logbook.common.user.location.UserLocationUseCase;
import com.meldalio.logbook.feature.location.providers.RecentLocationsUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new EditLocationViewModel on each get() from five g_2 fields. Here argsProvider comes
 * first and viewModelScopeProvider last, the reverse of AllowLocationAccessViewModel_Factory.
 */
public final class EditLocationViewModel_Factory implements d_2 {
  private final g_2 argsProvider;

  private final g_2 userLocationUserCaseProvider;

  private final g_2 reverseGeocodeUseCaseProvider;

  private final g_2 recentLocationsUseCaseProvider;

  private final g_2 viewModelScopeProvider;

  private EditLocationViewModel_Factory(
      g_2 argsProvider,
      g_2 userLocationUserCaseProvider,
      g_2 reverseGeocodeUseCaseProvider,
      g_2 recentLocationsUseCaseProvider,
      g_2 viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.userLocationUserCaseProvider = userLocationUserCaseProvider;
    this.reverseGeocodeUseCaseProvider = reverseGeocodeUseCaseProvider;
    this.recentLocationsUseCaseProvider = recentLocationsUseCaseProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public EditLocationViewModel get() {
    // The raw ComposeDestinationArgsProvider cast leaves its EditLocationScreen.Args type
    // unchecked. Any other wrong type throws ClassCastException at this point.
    return newInstance((ComposeDestinationArgsProvider) argsProvider.get(), (UserLocationUseCase) userLocationUserCaseProvider.get(), (ReverseGeocodeUseCase) reverseGeocodeUseCaseProvider.get(), (RecentLocationsUseCase) recentLocationsUseCaseProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  /**
   * There are five g_2 parameters of the same type. A swapped pair compiles and fails only at
   * get(), so keep the order aligned with the constructor.
   */
  public static EditLocationViewModel_Factory create(
      g_2 argsProvider,
      g_2 userLocationUserCaseProvider,
      g_2 reverseGeocodeUseCaseProvider,
      g_2 recentLocationsUseCaseProvider,
      g_2 viewModelScopeProvider) {
    return new EditLocationViewModel_Factory(argsProvider, userLocationUserCaseProvider, reverseGeocodeUseCaseProvider, recentLocationsUseCaseProvider, viewModelScopeProvider);
  }

  public static EditLocationViewModel newInstance(
      ComposeDestinationArgsProvider<EditLocationScreen.Args> argsProvider,
      UserLocationUseCase userLocationUserCase, ReverseGeocodeUseCase reverseGeocodeUseCase,
      RecentLocationsUseCase recentLocationsUseCase, ViewModelScope viewModelScope) {
    return new EditLocationViewModel(argsProvider, userLocationUserCase, reverseGeocodeUseCase, recentLocationsUseCase, viewModelScope);
  }
}
