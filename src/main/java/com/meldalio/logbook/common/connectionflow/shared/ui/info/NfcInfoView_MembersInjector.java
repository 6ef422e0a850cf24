/*
 * Fills the injectable fields of an existing NfcInfoView. Dagger hands this injector three
 * providers, and injectMembers takes one value from each and stores it on the view. The argument
 * and resource fields are set through InfoViewV2_MembersInjector's static helpers, so only the NFC
 * scanner field is assigned here.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.info;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2;
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2_MembersInjector;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfcInfoView_MembersInjector implements MembersInjector<NfcInfoView> {
  private final Provider<DestinationArgsProvider<InfoViewV2.Args>> argsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NfcScanner> nfcScannerProvider;

  public NfcInfoView_MembersInjector(
      Provider<DestinationArgsProvider<InfoViewV2.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NfcScanner> nfcScannerProvider) {
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  public static MembersInjector<NfcInfoView> create(
      Provider<DestinationArgsProvider<InfoViewV2.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NfcScanner> nfcScannerProvider) {
    return new NfcInfoView_MembersInjector(argsProvider, resourceProvider, nfcScannerProvider);
  }

  @Override
  public void injectMembers(NfcInfoView instance) {
    InfoViewV2_MembersInjector.injectArgsProvider(instance, argsProvider.get());
    InfoViewV2_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    injectNfcScanner(instance, nfcScannerProvider.get());
  }

  /**
   * This is a direct field write, so nfcScanner must be visible from this package. The method is
   * static so other injectors can reuse it.
   */
  public static void injectNfcScanner(NfcInfoView instance, NfcScanner nfcScanner) {
    instance.nfcScanner = nfcScanner;
  }
}
