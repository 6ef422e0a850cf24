/*
 * Builds MedicationViewModel objects for Dagger. The view model needs a ViewModelScope, a
 * DispatcherProvider and a UserTherapyStore. create stores one provider for each. get pulls one
 * value from each provider in constructor order and hands them to newInstance, the single place
 * where the constructor runs.
 */
package com.meldalio.logbook.feature.medication;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MedicationViewModel_Factory implements Factory<MedicationViewModel> {
  /**
   * The three provider fields are set only in the private constructor, so a factory always
   * resolves the same three sources.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  private MedicationViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  @Override
  public MedicationViewModel get() {
    // The providers are called in the order scope, dispatcher, store, and on every get. Each view
    // model gets whatever instances those providers return at that moment.
    return newInstance(viewModelScopeProvider.get(), dispatcherProvider.get(), userTherapyStoreProvider.get());
  }

  public static MedicationViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider) {
    return new MedicationViewModel_Factory(viewModelScopeProvider, dispatcherProvider, userTherapyStoreProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds. The arguments go to the
   * constructor in the same order.
   */
  public static MedicationViewModel newInstance(ViewModelScope viewModelScope,
      DispatcherProvider dispatcherProvider, UserTherapyStore userTherapyStore) {
    return new MedicationViewModel(viewModelScope, dispatcherProvider, userTherapyStore);
  }
}
