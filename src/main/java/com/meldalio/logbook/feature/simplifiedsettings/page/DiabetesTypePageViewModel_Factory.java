package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds DiabetesTypePageViewModel from a scope and the therapy store. Cast warnings from typed
 * results of get() are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternalInJava",
    "cast"
})
public final class DiabetesTypePageViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 userTherapyStoreProvider;

  private DiabetesTypePageViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 userTherapyStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  @Override
  public DiabetesTypePageViewModel get() {
    // Each call yields a new view model. A field returning another type fails here with
    // ClassCastException.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (UserTherapyStore) userTherapyStoreProvider.get());
  }

  // Both parameters are g_2, so swapping them compiles and fails only at get().
  public static DiabetesTypePageViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 userTherapyStoreProvider) {
    return new DiabetesTypePageViewModel_Factory(viewModelScopeProvider, userTherapyStoreProvider);
  }

  public static DiabetesTypePageViewModel newInstance(ViewModelScope viewModelScope,
      UserTherapyStore userTherapyStore) {
    return new DiabetesTypePageViewModel(viewModelScope, userTherapyStore);
  }
}
