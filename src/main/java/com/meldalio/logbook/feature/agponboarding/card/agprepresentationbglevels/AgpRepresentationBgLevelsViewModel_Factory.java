/*
 * Supplies AgpRepresentationBgLevelsViewModel objects to the injection graph. create stores two
 * providers, and get asks each for a value on every call and hands both to newInstance, which runs
 * the constructor. No instance is kept, so repeated get calls yield distinct view models.
 */
package com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpRepresentationBgLevelsViewModel_Factory implements Factory<AgpRepresentationBgLevelsViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Callers must go through create, because this constructor is private.
   */
  private AgpRepresentationBgLevelsViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AgpRepresentationBgLevelsViewModel get() {
    return newInstance(viewModelScopeProvider.get(), resourceProvider.get());
  }

  public static AgpRepresentationBgLevelsViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider, Provider<ResourceProvider> resourceProvider) {
    return new AgpRepresentationBgLevelsViewModel_Factory(viewModelScopeProvider, resourceProvider);
  }

  /**
   * This can be used directly when the scope and the resource provider are already resolved, and
   * then neither Provider is consulted.
   */
  public static AgpRepresentationBgLevelsViewModel newInstance(ViewModelScope viewModelScope,
      ResourceProvider resourceProvider) {
    return new AgpRepresentationBgLevelsViewModel(viewModelScope, resourceProvider);
  }
}
