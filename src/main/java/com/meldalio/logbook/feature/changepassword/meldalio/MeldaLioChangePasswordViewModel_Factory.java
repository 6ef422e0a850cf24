/*
 * Supplies MeldaLioChangePasswordViewModel from four dependencies: the password change use case,
 * the destination arguments provider, resource access and the view-model scope. create stores the
 * providers, and get() resolves each one on every call. Each get() therefore yields a new view
 * model built from whatever instances the providers return. Nothing here caches a view model, so
 * keeping one alive across calls is up to whoever calls get().
 */
package com.meldalio.logbook.feature.changepassword.meldalio;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordFragment.Args;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds MeldaLioChangePasswordViewModel. Args is the fragment's nested Args type, so the arguments
 * the fragment was opened with reach the view model through the DestinationArgsProvider.
 */
public final class MeldaLioChangePasswordViewModel_Factory implements Factory<MeldaLioChangePasswordViewModel> {
  private final Provider<ChangeMeldaLioPasswordUseCase> changeMeldaLioPasswordProvider;

  /**
   * Provides a DestinationArgsProvider rather than an Args value; the factory never reads the
   * arguments itself.
   */
  private final Provider<DestinationArgsProvider<Args>> destinationArgsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private MeldaLioChangePasswordViewModel_Factory(
      Provider<ChangeMeldaLioPasswordUseCase> changeMeldaLioPasswordProvider,
      Provider<DestinationArgsProvider<Args>> destinationArgsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.changeMeldaLioPasswordProvider = changeMeldaLioPasswordProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public MeldaLioChangePasswordViewModel get() {
    // Resolution follows constructor order: use case, args provider, resources, scope. A throwing
    // provider stops the rest, and no view model is built.
    return newInstance(changeMeldaLioPasswordProvider.get(), destinationArgsProvider.get(), resourceProvider.get(), viewModelScopeProvider.get());
  }

  public static MeldaLioChangePasswordViewModel_Factory create(
      Provider<ChangeMeldaLioPasswordUseCase> changeMeldaLioPasswordProvider,
      Provider<DestinationArgsProvider<Args>> destinationArgsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new MeldaLioChangePasswordViewModel_Factory(changeMeldaLioPasswordProvider, destinationArgsProvider, resourceProvider, viewModelScopeProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies. get() delegates here, so
   * both paths call the same constructor.
   */
  public static MeldaLioChangePasswordViewModel newInstance(
      ChangeMeldaLioPasswordUseCase changeMeldaLioPassword,
      DestinationArgsProvider<Args> destinationArgsProvider, ResourceProvider resourceProvider,
      ViewModelScope viewModelScope) {
    return new MeldaLioChangePasswordViewModel(changeMeldaLioPassword, destinationArgsProvider, resourceProvider, viewModelScope);
  }
}
