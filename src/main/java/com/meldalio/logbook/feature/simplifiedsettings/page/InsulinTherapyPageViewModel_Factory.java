/*
 * Builds an InsulinTherapyPageViewModel from a ViewModelScope and a UserTherapyStore, the same
 * pair the diabetes type page factory uses. create() stores two raw Providers, and get() resolves
 * them, casts them and forwards them to newInstance(), which calls the constructor.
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
public final class InsulinTherapyPageViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider userTherapyStoreProvider;

  private InsulinTherapyPageViewModel_Factory(Provider viewModelScopeProvider,
      Provider userTherapyStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  // The providers are called in declaration order on every get(), so each call produces a separate
  // InsulinTherapyPageViewModel.
  @Override
  public InsulinTherapyPageViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (UserTherapyStore) userTherapyStoreProvider.get());
  }

  // Both parameters share the type Provider, so argument order is checked only when get() casts.
  public static InsulinTherapyPageViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider userTherapyStoreProvider) {
    return new InsulinTherapyPageViewModel_Factory(viewModelScopeProvider, userTherapyStoreProvider);
  }

  // Direct construction for callers that already hold a scope and a store; no Provider is
  // involved.
  public static InsulinTherapyPageViewModel newInstance(ViewModelScope viewModelScope,
      UserTherapyStore userTherapyStore) {
    return new InsulinTherapyPageViewModel(viewModelScope, userTherapyStore);
  }
}
