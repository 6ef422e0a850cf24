/*
 * Fills the two injected fields of MeldaLioChangePasswordFragment from providers. injectMembers
 * resolves the retained view model holder and then the NFC scanner, and assigns each through the
 * static inject methods, which write the fragment's fields directly. The fields hold nothing from
 * this class until injectMembers has run on the instance, so fragment code that reads them must
 * run after that.
 */
package com.meldalio.logbook.feature.changepassword.meldalio;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.device.nfc.NfcScanner;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MeldaLioChangePasswordFragment_MembersInjector implements MembersInjector<MeldaLioChangePasswordFragment> {
  private final Provider<RetainedViewModel<MeldaLioChangePasswordViewModel>> viewModelProvider;

  private final Provider<NfcScanner> nfcScannerProvider;

  private MeldaLioChangePasswordFragment_MembersInjector(
      Provider<RetainedViewModel<MeldaLioChangePasswordViewModel>> viewModelProvider,
      Provider<NfcScanner> nfcScannerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public void injectMembers(MeldaLioChangePasswordFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNfcScanner(instance, nfcScannerProvider.get());
  }

  public static MembersInjector<MeldaLioChangePasswordFragment> create(
      Provider<RetainedViewModel<MeldaLioChangePasswordViewModel>> viewModelProvider,
      Provider<NfcScanner> nfcScannerProvider) {
    return new MeldaLioChangePasswordFragment_MembersInjector(viewModelProvider, nfcScannerProvider);
  }

  /**
   * Static, so a single field can be set without a provider. It overwrites any earlier value.
   */
  public static void injectNfcScanner(MeldaLioChangePasswordFragment instance, NfcScanner nfcScanner)
   {
    instance.nfcScanner = nfcScanner;
  }

  public static void injectViewModel(MeldaLioChangePasswordFragment instance,
      RetainedViewModel<MeldaLioChangePasswordViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
