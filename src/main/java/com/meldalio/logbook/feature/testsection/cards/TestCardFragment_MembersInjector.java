/*
 * Sets the four injectable fields of a TestCardFragment. injectMembers asks each stored provider
 * for one value per call, in the order cardRefresh, cardViewModel, nfcTagDispatcher, nfcScanner,
 * and writes each value through its own static setter. Those setters assign the fragment's fields
 * directly, so the fields must stay visible to this package. The setters can also be called alone
 * to set a single field.
 */
package com.meldalio.logbook.feature.testsection.cards;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.device.nfc.NfcTagDispatcher;
import com.meldalio.ui.components.cards.CardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestCardFragment_MembersInjector implements MembersInjector<TestCardFragment> {
  private final Provider<CardRefresh> cardRefreshProvider;

  private final Provider<CardViewModel> cardViewModelProvider;

  private final Provider<NfcTagDispatcher> nfcTagDispatcherProvider;

  private final Provider<NfcScanner> nfcScannerProvider;

  public TestCardFragment_MembersInjector(Provider<CardRefresh> cardRefreshProvider,
      Provider<CardViewModel> cardViewModelProvider,
      Provider<NfcTagDispatcher> nfcTagDispatcherProvider,
      Provider<NfcScanner> nfcScannerProvider) {
    this.cardRefreshProvider = cardRefreshProvider;
    this.cardViewModelProvider = cardViewModelProvider;
    this.nfcTagDispatcherProvider = nfcTagDispatcherProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  public static MembersInjector<TestCardFragment> create(Provider<CardRefresh> cardRefreshProvider,
      Provider<CardViewModel> cardViewModelProvider,
      Provider<NfcTagDispatcher> nfcTagDispatcherProvider,
      Provider<NfcScanner> nfcScannerProvider) {
    // Stores the providers; nothing is resolved until injectMembers runs.
    return new TestCardFragment_MembersInjector(cardRefreshProvider, cardViewModelProvider, nfcTagDispatcherProvider, nfcScannerProvider);
  }

  @Override
  public void injectMembers(TestCardFragment instance) {
    injectCardRefresh(instance, cardRefreshProvider.get());
    injectCardViewModel(instance, cardViewModelProvider.get());
    injectNfcTagDispatcher(instance, nfcTagDispatcherProvider.get());
    injectNfcScanner(instance, nfcScannerProvider.get());
  }

  /**
   * Overwrites any value already in the field; calling injectMembers twice replaces all four
   * fields with whatever the providers return at that time.
   */
  public static void injectCardRefresh(TestCardFragment instance, CardRefresh cardRefresh) {
    instance.cardRefresh = cardRefresh;
  }

  public static void injectCardViewModel(TestCardFragment instance, CardViewModel cardViewModel) {
    instance.cardViewModel = cardViewModel;
  }

  public static void injectNfcTagDispatcher(TestCardFragment instance,
      NfcTagDispatcher nfcTagDispatcher) {
    instance.nfcTagDispatcher = nfcTagDispatcher;
  }

  public static void injectNfcScanner(TestCardFragment instance, NfcScanner nfcScanner) {
    instance.nfcScanner = nfcScanner;
  }
}
