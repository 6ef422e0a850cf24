/*
 * Builds the test-account view model from four dependencies. get() pulls one value from each
 * stored provider and passes them to newInstance, which calls the view model's constructor in the
 * same order. The static create lets callers wrap providers for later use, while newInstance
 * builds straight from ready values. Each get() constructs a new view model, and nothing is cached
 * here.
 */
package com.meldalio.logbook.feature.intro.rochediabetes.testaccount;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateRocheTestAccountViewModel_Factory implements Factory<CreateRocheTestAccountViewModel> {
  // Providers are kept instead of values, so each dependency is resolved at every get() rather
  // than when the factory is built.
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<CreateRocheTestAccountHttpService> createRocheTestAccountHttpServiceProvider;

  private final Provider<DestinationArgsProvider<CreateRocheTestAccountFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public CreateRocheTestAccountViewModel_Factory(Provider<BackendStore> backendStoreProvider,
      Provider<CreateRocheTestAccountHttpService> createRocheTestAccountHttpServiceProvider,
      Provider<DestinationArgsProvider<CreateRocheTestAccountFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    // The constructor only stores the providers, so building the factory resolves nothing and
    // cannot fail on a missing dependency.
    this.backendStoreProvider = backendStoreProvider;
    this.createRocheTestAccountHttpServiceProvider = createRocheTestAccountHttpServiceProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public CreateRocheTestAccountViewModel get() {
    // The four providers are queried left to right. If one throws, no view model is created and
    // the exception reaches the caller.
    return newInstance(backendStoreProvider.get(), createRocheTestAccountHttpServiceProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get());
  }

  public static CreateRocheTestAccountViewModel_Factory create(
      Provider<BackendStore> backendStoreProvider,
      Provider<CreateRocheTestAccountHttpService> createRocheTestAccountHttpServiceProvider,
      Provider<DestinationArgsProvider<CreateRocheTestAccountFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new CreateRocheTestAccountViewModel_Factory(backendStoreProvider, createRocheTestAccountHttpServiceProvider, destinationArgsProvider, viewModelScopeProvider);
  }

  // All four parameter types differ, so passing arguments in the wrong order is caught as a
  // compile error rather than a silent mix-up.
  public static CreateRocheTestAccountViewModel newInstance(BackendStore backendStore,
      CreateRocheTestAccountHttpService createRocheTestAccountHttpService,
      DestinationArgsProvider<CreateRocheTestAccountFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    return new CreateRocheTestAccountViewModel(backendStore, createRocheTestAccountHttpService, destinationArgsProvider, viewModelScope);
  }
}
