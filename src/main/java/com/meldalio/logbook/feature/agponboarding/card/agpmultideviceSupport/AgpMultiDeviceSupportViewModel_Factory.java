/*
 * Builds AgpMultiDeviceSupportViewModel instances for dependency injection. create wraps a scope
 * provider and a resource provider, and get pulls one value from each and passes them to
 * newInstance, which calls the constructor. Every get call resolves both providers again and
 * constructs a fresh view model, because nothing is cached here.
 */
package com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpMultiDeviceSupportViewModel_Factory implements Factory<AgpMultiDeviceSupportViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Private, so create is the only way for other code to obtain a factory.
   */
  private AgpMultiDeviceSupportViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AgpMultiDeviceSupportViewModel get() {
    // The scope is resolved before the resources, which matches the constructor's parameter order.
    return newInstance(viewModelScopeProvider.get(), resourceProvider.get());
  }

  public static AgpMultiDeviceSupportViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider, Provider<ResourceProvider> resourceProvider) {
    return new AgpMultiDeviceSupportViewModel_Factory(viewModelScopeProvider, resourceProvider);
  }

  public static AgpMultiDeviceSupportViewModel newInstance(ViewModelScope viewModelScope,
      ResourceProvider resourceProvider) {
    return new AgpMultiDeviceSupportViewModel(viewModelScope, resourceProvider);
  }
}
