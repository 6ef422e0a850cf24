/*
 * Creates TestCustomPenInjectionViewModel instances for Dagger from three dependencies: a
 * ViewModelScope, the PenDebugOperations and a SupportedInsulinType. Each sits behind its own
 * provider field. get reads all three on every call and forwards them in constructor order to
 * newInstance, while create wraps the providers in a new factory.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.pen.api.PenDebugOperations;
import com.meldalio.logbook.common.pen.api.SupportedInsulinType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestCustomPenInjectionViewModel_Factory implements Factory<TestCustomPenInjectionViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<PenDebugOperations> penDebugOperationsProvider;

  private final Provider<SupportedInsulinType> supportedInsulinTypeProvider;

  public TestCustomPenInjectionViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<PenDebugOperations> penDebugOperationsProvider,
      Provider<SupportedInsulinType> supportedInsulinTypeProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.penDebugOperationsProvider = penDebugOperationsProvider;
    this.supportedInsulinTypeProvider = supportedInsulinTypeProvider;
  }

  @Override
  public TestCustomPenInjectionViewModel get() {
    // Providers are read in argument order: scope, then pen operations, then insulin type. Every
    // call returns a new view model, and nothing here caches it.
    return newInstance(viewModelScopeProvider.get(), penDebugOperationsProvider.get(), supportedInsulinTypeProvider.get());
  }

  public static TestCustomPenInjectionViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<PenDebugOperations> penDebugOperationsProvider,
      Provider<SupportedInsulinType> supportedInsulinTypeProvider) {
    return new TestCustomPenInjectionViewModel_Factory(viewModelScopeProvider, penDebugOperationsProvider, supportedInsulinTypeProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers already holding all three values.
   */
  public static TestCustomPenInjectionViewModel newInstance(ViewModelScope viewModelScope,
      PenDebugOperations penDebugOperations, SupportedInsulinType supportedInsulinType) {
    return new TestCustomPenInjectionViewModel(viewModelScope, penDebugOperations, supportedInsulinType);
  }
}
