/*
 * Fills the field dependencies of a RalneNexTroubleshootConnectionView after it is created.
 * injectMembers() calls each of the four typed providers once, in field order, and writes the
 * values through the static inject methods. The view gets a RetainedViewModel of
 * RalneNexConnectionViewModel, the same view model type the connection view uses, along with its
 * own provider of that view model's Args. Until injectMembers() has run, all four fields are
 * unset.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the troubleshoot view's four injected fields: the retained view model, the args provider,
 * the resource provider and the NFC scanner.
 */
public final class RalneNexTroubleshootConnectionView_MembersInjector implements MembersInjector<RalneNexTroubleshootConnectionView> {
  private final Provider<RetainedViewModel<RalneNexConnectionViewModel>> viewModelProvider;

  /**
   * Holds a provider of a DestinationArgsProvider, so each injectMembers() call fetches one args
   * provider, and the view keeps that provider rather than a snapshot of the args.
   */
  private final Provider<DestinationArgsProvider<RalneNexConnectionViewModel.Args>> argsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NfcScanner> nfcScannerProvider;

  private RalneNexTroubleshootConnectionView_MembersInjector(
      Provider<RetainedViewModel<RalneNexConnectionViewModel>> viewModelProvider,
      Provider<DestinationArgsProvider<RalneNexConnectionViewModel.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NfcScanner> nfcScannerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public void injectMembers(RalneNexTroubleshootConnectionView instance) {
    // There is one provider call per field, in this order; if one throws, the fields after it stay
    // unset.
    injectViewModel(instance, viewModelProvider.get());
    injectArgsProvider(instance, argsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectNfcScanner(instance, nfcScannerProvider.get());
  }

  public static MembersInjector<RalneNexTroubleshootConnectionView> create(
      Provider<RetainedViewModel<RalneNexConnectionViewModel>> viewModelProvider,
      Provider<DestinationArgsProvider<RalneNexConnectionViewModel.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NfcScanner> nfcScannerProvider) {
    return new RalneNexTroubleshootConnectionView_MembersInjector(viewModelProvider, argsProvider, resourceProvider, nfcScannerProvider);
  }

  /**
   * These are direct field writes: the view's fields must be reachable from this package, and each
   * setter can be used on its own.
   */
  public static void injectViewModel(RalneNexTroubleshootConnectionView instance,
      RetainedViewModel<RalneNexConnectionViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectArgsProvider(RalneNexTroubleshootConnectionView instance,
      DestinationArgsProvider<RalneNexConnectionViewModel.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectResourceProvider(RalneNexTroubleshootConnectionView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectNfcScanner(RalneNexTroubleshootConnectionView instance,
      NfcScanner nfcScanner) {
    instance.nfcScanner = nfcScanner;
  }
}
