package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import zt.d_2;
import zt.g_2;

/**
 * Same shape as the diabetes type factory, but it builds InsulinTherapyPageViewModel. Cast
 * warnings from typed get() results are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternalInJava",
    "cast"
})
public final class InsulinTherapyPageViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 userTherapyStoreProvider;

  private InsulinTherapyPageViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 userTherapyStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  @Override
  public InsulinTherapyPageViewModel get() {
    // Each call returns a new view model. A mismatched field type throws ClassCastException here.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (UserTherapyStore) userTherapyStoreProvider.get());
  }

  // Both parameters share the type g_2, so argument order is checked only when get() casts.
  public static InsulinTherapyPageViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 userTherapyStoreProvider) {
    return new InsulinTherapyPageViewModel_Factory(viewModelScopeProvider, userTherapyStoreProvider);
  }

  public static InsulinTherapyPageViewModel newInstance(ViewModelScope viewModelScope,
      UserTherapyStore userTherapyStore) {
    return new InsulinTherapyPageViewModel(viewModelScope, userTherapyStore);
  }
}
