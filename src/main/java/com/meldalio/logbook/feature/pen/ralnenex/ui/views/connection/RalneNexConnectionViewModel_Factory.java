/*
 * Lets the dependency graph build RalneNexConnectionViewModel. create() stores five providers, and
 * get() reads each one once and hands the cast values to newInstance(), which calls the
 * constructor in the same argument order. The navigation args arrive as a DestinationArgsProvider
 * for RalneNexConnectionViewModel.Args, so the view model receives a provider of its args rather
 * than the args themselves.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RalneNexConnectionViewModel on every get(), from the five providers in constructor
 * order.
 */
public final class RalneNexConnectionViewModel_Factory implements Factory<RalneNexConnectionViewModel> {
  private final Provider viewModelScopeProvider;

  private final Provider nfcScannerProvider;

  private final Provider novoSdkInteractorProvider;

  private final Provider argsProvider;

  private final Provider nfcStateChangedProvider;

  private RalneNexConnectionViewModel_Factory(Provider viewModelScopeProvider,
      Provider nfcScannerProvider, Provider novoSdkInteractorProvider, Provider argsProvider,
      Provider nfcStateChangedProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.nfcScannerProvider = nfcScannerProvider;
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
    this.argsProvider = argsProvider;
    this.nfcStateChangedProvider = nfcStateChangedProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RalneNexConnectionViewModel get() {
    // The args provider is raw, so the cast to
    // DestinationArgsProvider<RalneNexConnectionViewModel.Args> cannot check the type argument at
    // runtime; that is why the unchecked warning is suppressed, and a wrong binding would only
    // fail where the view model reads its args.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (NfcScanner) nfcScannerProvider.get(), (NovoSdkInteractor) novoSdkInteractorProvider.get(), (DestinationArgsProvider<RalneNexConnectionViewModel.Args>) argsProvider.get(), (NfcStateChangedProvider) nfcStateChangedProvider.get());
  }

  /**
   * create() only stores the providers; nothing is fetched until get() runs.
   */
  public static RalneNexConnectionViewModel_Factory create(Provider viewModelScopeProvider,
      Provider nfcScannerProvider, Provider novoSdkInteractorProvider, Provider argsProvider,
      Provider nfcStateChangedProvider) {
    return new RalneNexConnectionViewModel_Factory(viewModelScopeProvider, nfcScannerProvider, novoSdkInteractorProvider, argsProvider, nfcStateChangedProvider);
  }

  public static RalneNexConnectionViewModel newInstance(ViewModelScope viewModelScope,
      NfcScanner nfcScanner, NovoSdkInteractor novoSdkInteractor,
      DestinationArgsProvider<RalneNexConnectionViewModel.Args> argsProvider,
      NfcStateChangedProvider nfcStateChangedProvider) {
    return new RalneNexConnectionViewModel(viewModelScope, nfcScanner, novoSdkInteractor, argsProvider, nfcStateChangedProvider);
  }
}
