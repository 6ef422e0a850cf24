/*
 * Fills the fields of an NfcSweetSpotFragment from two providers that create() captures.
 * injectMembers(Object) casts its argument and forwards it to the typed overload, which sets
 * viewModel before nfcScanner through the static inject methods.
 */
package com.meldalio.logbook.feature.testsection.pen;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.device.nfc.NfcScanner;

import dagger.internal.Provider;

public final class NfcSweetSpotFragment_MembersInjector implements dagger.MembersInjector {
    private final Provider nfcScannerProvider;
    private final Provider viewModelProvider;

    /**
     * The first argument feeds viewModel and the second nfcScanner, so callers of create() must
     * pass the providers in that order; swapped providers fail at the casts in injectMembers.
     */
    private NfcSweetSpotFragment_MembersInjector(Provider provider, Provider provider2) {
        this.viewModelProvider = provider;
        this.nfcScannerProvider = provider2;
    }

    public static dagger.MembersInjector create(Provider provider, Provider provider2) {
        return new NfcSweetSpotFragment_MembersInjector(provider, provider2);
    }

    public static void injectNfcScanner(NfcSweetSpotFragment nfcSweetSpotFragment, NfcScanner nfcScanner) {
        nfcSweetSpotFragment.nfcScanner = nfcScanner;
    }

    public static void injectViewModel(NfcSweetSpotFragment nfcSweetSpotFragment, RetainedViewModel<NfcSweetSpotViewModel> retainedViewModel) {
        nfcSweetSpotFragment.viewModel = retainedViewModel;
    }

    public void injectMembers(NfcSweetSpotFragment nfcSweetSpotFragment) {
        injectViewModel(nfcSweetSpotFragment, (RetainedViewModel) this.viewModelProvider.get());
        injectNfcScanner(nfcSweetSpotFragment, (NfcScanner) this.nfcScannerProvider.get());
    }

    /**
     * A target that is not an NfcSweetSpotFragment throws ClassCastException before any field is
     * set.
     */
    public void injectMembers(Object obj) {
        injectMembers((NfcSweetSpotFragment) obj);
    }
}
