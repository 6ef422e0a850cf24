/*
 * Builds a SelectPenDeviceInsulinBrandViewModel from only a scope and destination arguments.
 * create stores the two providers, and each get call reads both and passes the values to
 * newInstance.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectPenDeviceInsulinBrandViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider argsProvider;

  private SelectPenDeviceInsulinBrandViewModel_Factory(
      Provider viewModelScopeProvider,
      Provider argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SelectPenDeviceInsulinBrandViewModel get() {
    // The scope provider is read before the args provider. A provider of the wrong type compiles
    // but fails with ClassCastException at its cast.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get());
  }

  public static SelectPenDeviceInsulinBrandViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider argsProvider) {
    return new SelectPenDeviceInsulinBrandViewModel_Factory(viewModelScopeProvider, argsProvider);
  }

  public static SelectPenDeviceInsulinBrandViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<SelectPenDeviceInsulinBrandView.Args> argsProvider) {
    // Accepts ready values, so the view model can be built without any providers.
    return new SelectPenDeviceInsulinBrandViewModel(viewModelScope, argsProvider);
  }
}
