/*
 * Builds ProgressIndicatorViewModel objects from a reducer, a SyncStateProvider and a
 * DispatcherProvider, each drawn from its own provider. create wraps the three providers in a
 * factory, get resolves them and calls newInstance, and newInstance passes the values straight to
 * the view model constructor.
 */
package com.meldalio.logbook.features.home.ui.progressindicator;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.sync.state.SyncStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressIndicatorViewModel_Factory implements Factory<ProgressIndicatorViewModel> {
  private final Provider<ProgressIndicatorReducer> reducerProvider;

  /**
   * Despite its name, this field is a Provider that wraps a SyncStateProvider; get unwraps one
   * level on each call.
   */
  private final Provider<SyncStateProvider> syncStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ProgressIndicatorViewModel_Factory(Provider<ProgressIndicatorReducer> reducerProvider,
      Provider<SyncStateProvider> syncStateProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.reducerProvider = reducerProvider;
    this.syncStateProvider = syncStateProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProgressIndicatorViewModel get() {
    // The providers are read on every call, in the order reducer, sync state, dispatcher, so each
    // call yields a new view model.
    return newInstance(reducerProvider.get(), syncStateProvider.get(), dispatcherProvider.get());
  }

  public static ProgressIndicatorViewModel_Factory create(
      Provider<ProgressIndicatorReducer> reducerProvider,
      Provider<SyncStateProvider> syncStateProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ProgressIndicatorViewModel_Factory(reducerProvider, syncStateProvider, dispatcherProvider);
  }

  public static ProgressIndicatorViewModel newInstance(ProgressIndicatorReducer reducer,
      SyncStateProvider syncStateProvider, DispatcherProvider dispatcherProvider) {
    return new ProgressIndicatorViewModel(reducer, syncStateProvider, dispatcherProvider);
  }
}
