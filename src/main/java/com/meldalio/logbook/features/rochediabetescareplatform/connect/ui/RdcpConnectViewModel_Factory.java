/*
 * Creates RdcpConnectViewModel instances from a FlowCache and a ViewModelScope, resolving both
 * providers on each get and passing them to the view model's constructor through newInstance.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.connect.ui;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RdcpConnectViewModel_Factory implements Factory<RdcpConnectViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public RdcpConnectViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public RdcpConnectViewModel get() {
    // Every call resolves flowCacheProvider first, then viewModelScopeProvider, and builds a new
    // view model; this factory keeps no instance of its own.
    return newInstance(flowCacheProvider.get(), viewModelScopeProvider.get());
  }

  public static RdcpConnectViewModel_Factory create(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new RdcpConnectViewModel_Factory(flowCacheProvider, viewModelScopeProvider);
  }

  /**
   * Usable without providers when the caller already has both values.
   */
  public static RdcpConnectViewModel newInstance(FlowCache flowCache, ViewModelScope viewModelScope) {
    return new RdcpConnectViewModel(flowCache, viewModelScope);
  }
}
