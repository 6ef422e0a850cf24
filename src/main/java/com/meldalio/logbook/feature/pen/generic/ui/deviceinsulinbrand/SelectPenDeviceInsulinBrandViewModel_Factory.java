package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.d_2;
import zt.g_2;

/**
 * Needs only a scope and args. Unlike the confirm and current factories, it takes no device store
 * or resources.
 */
public final class SelectPenDeviceInsulinBrandViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 argsProvider;

  private SelectPenDeviceInsulinBrandViewModel_Factory(
      g_2 viewModelScopeProvider,
      g_2 argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Each call returns a new view model. The args cast is unchecked against
   * SelectPenDeviceInsulinBrandView.Args.
   */
  @Override
  public SelectPenDeviceInsulinBrandViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get());
  }

  public static SelectPenDeviceInsulinBrandViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 argsProvider) {
    return new SelectPenDeviceInsulinBrandViewModel_Factory(viewModelScopeProvider, argsProvider);
  }

  public static SelectPenDeviceInsulinBrandViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<SelectPenDeviceInsulinBrandView.Args> argsProvider) {
    return new SelectPenDeviceInsulinBrandViewModel(viewModelScope, argsProvider);
  }
}
