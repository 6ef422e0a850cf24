/*
 * Fills the field dependencies of a RalneNexConnectionView once the view exists. injectMembers()
 * reads each of the three typed providers once and writes the results straight into the view's
 * fields through the static inject methods. The fields are assigned rather than passed to a
 * constructor, so the view can't use them until injectMembers() has run on it.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the view's three injected fields: the retained view model, the resource provider and the
 * NFC scanner.
 */
public final class RalneNexConnectionView_MembersInjector implements MembersInjector<RalneNexConnectionView> {
  private final Provider<RetainedViewModel<RalneNexConnectionViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NfcScanner> nfcScannerProvider;

  private RalneNexConnectionView_MembersInjector(
      Provider<RetainedViewModel<RalneNexConnectionViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NfcScanner> nfcScannerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public void injectMembers(RalneNexConnectionView instance) {
    // Fields are set in this order, with one provider call each; a provider that throws leaves the
    // later fields unset.
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectNfcScanner(instance, nfcScannerProvider.get());
  }

  public static MembersInjector<RalneNexConnectionView> create(
      Provider<RetainedViewModel<RalneNexConnectionViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NfcScanner> nfcScannerProvider) {
    return new RalneNexConnectionView_MembersInjector(viewModelProvider, resourceProvider, nfcScannerProvider);
  }

  /**
   * The static setters write to the fields directly, so those fields must be visible from this
   * package; each setter can also be called on its own to set a single field.
   */
  public static void injectViewModel(RalneNexConnectionView instance,
      RetainedViewModel<RalneNexConnectionViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(RalneNexConnectionView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectNfcScanner(RalneNexConnectionView instance, NfcScanner nfcScanner) {
    instance.nfcScanner = nfcScanner;
  }
}
