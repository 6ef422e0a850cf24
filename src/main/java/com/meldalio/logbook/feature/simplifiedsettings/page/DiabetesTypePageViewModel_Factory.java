/*
 * Builds a DiabetesTypePageViewModel from a ViewModelScope and a UserTherapyStore. create() keeps
 * two raw Providers; get() reads each once, casts it and passes both to newInstance(), which calls
 * the constructor.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternalInJava",
    "cast"
})
public final class DiabetesTypePageViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider userTherapyStoreProvider;

  private DiabetesTypePageViewModel_Factory(Provider viewModelScopeProvider,
      Provider userTherapyStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  // Every call yields a new view model. If the store provider returns something other than a
  // UserTherapyStore, the cast throws ClassCastException after the scope provider has already run.
  @Override
  public DiabetesTypePageViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (UserTherapyStore) userTherapyStoreProvider.get());
  }

  // Both parameters are Provider, so swapping them compiles and fails only at get().
  public static DiabetesTypePageViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider userTherapyStoreProvider) {
    return new DiabetesTypePageViewModel_Factory(viewModelScopeProvider, userTherapyStoreProvider);
  }

  // Takes the typed dependencies directly, bypassing the providers.
  public static DiabetesTypePageViewModel newInstance(ViewModelScope viewModelScope,
      UserTherapyStore userTherapyStore) {
    return new DiabetesTypePageViewModel(viewModelScope, userTherapyStore);
  }
}
