/*
 * Dagger factory for LoadActivitySessionMarkersUseCase. It holds providers for the pattern use
 * case, the graph markers store and the dispatcher provider. Each get call reads all three and
 * passes them to newInstance, which calls the use case constructor. newInstance can also be called
 * directly with ready objects when no providers are involved.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadActivitySessionMarkersUseCase_Factory implements Factory<LoadActivitySessionMarkersUseCase> {
  private final Provider<GetPatternUseCase> getPatternUseCaseProvider;

  private final Provider<GraphMarkersDataStore> graphMarkersDataStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor is private, so factories come only from create, which takes the three
   * providers in the same order.
   */
  private LoadActivitySessionMarkersUseCase_Factory(
      Provider<GetPatternUseCase> getPatternUseCaseProvider,
      Provider<GraphMarkersDataStore> graphMarkersDataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getPatternUseCaseProvider = getPatternUseCaseProvider;
    this.graphMarkersDataStoreProvider = graphMarkersDataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadActivitySessionMarkersUseCase get() {
    // The providers are read here on each call, in constructor order, and not when the factory is
    // created. Their scoping therefore decides whether two use cases share dependencies.
    return newInstance(getPatternUseCaseProvider.get(), graphMarkersDataStoreProvider.get(), dispatcherProvider.get());
  }

  public static LoadActivitySessionMarkersUseCase_Factory create(
      Provider<GetPatternUseCase> getPatternUseCaseProvider,
      Provider<GraphMarkersDataStore> graphMarkersDataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LoadActivitySessionMarkersUseCase_Factory(getPatternUseCaseProvider, graphMarkersDataStoreProvider, dispatcherProvider);
  }

  /**
   * Its parameter order must match the use case constructor, since both get and outside callers
   * rely on it.
   */
  public static LoadActivitySessionMarkersUseCase newInstance(GetPatternUseCase getPatternUseCase,
      GraphMarkersDataStore graphMarkersDataStore, DispatcherProvider dispatcherProvider) {
    return new LoadActivitySessionMarkersUseCase(getPatternUseCase, graphMarkersDataStore, dispatcherProvider);
  }
}
