/*
 * Creates ScanNfcPenRegularlyCardProvider objects for Dagger from six dependency providers, one of
 * them an Android Context. create stores the providers; each get call asks every provider for a
 * value, casts it to the constructor parameter at the same position and passes the results to
 * newInstance, which calls the constructor. Since the fields are raw Providers, a mismatch between
 * field order and constructor order compiles but fails at runtime.
 */
package com.meldalio.logbook.feature.pen.generic.ui.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pen.generic.ui.HasPairedNfcPenToRemindSyncUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanNfcPenRegularlyCardProvider_Factory implements Factory {
  /**
   * Raw Provider, typed only by the cast in get, like the five fields below.
   */
  private final Provider dismissedCardsStoreProvider;

  private final Provider contextProvider;

  private final Provider resourceProvider;

  private final Provider hasPairedNfcPenToRemindSyncProvider;

  private final Provider deviceStoreProvider;

  private final Provider cardRefreshProvider;

  /**
   * Private, so factories are made only through create.
   */
  private ScanNfcPenRegularlyCardProvider_Factory(
      Provider dismissedCardsStoreProvider,
      Provider contextProvider, Provider resourceProvider,
      Provider hasPairedNfcPenToRemindSyncProvider,
      Provider deviceStoreProvider, Provider cardRefreshProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.hasPairedNfcPenToRemindSyncProvider = hasPairedNfcPenToRemindSyncProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.cardRefreshProvider = cardRefreshProvider;
  }

  /**
   * Resolves all six dependencies again on every call; whether results share them depends on the
   * providers' scoping.
   */
  @Override
  public ScanNfcPenRegularlyCardProvider get() {
    return newInstance((DismissedCardsStore) dismissedCardsStoreProvider.get(), (Context) contextProvider.get(), (ResourceProvider) resourceProvider.get(), (HasPairedNfcPenToRemindSyncUseCase) hasPairedNfcPenToRemindSyncProvider.get(), (DeviceStore) deviceStoreProvider.get(), (CardRefresh) cardRefreshProvider.get());
  }

  /**
   * Stores the providers without querying them, so a failing provider surfaces only when get runs.
   */
  public static ScanNfcPenRegularlyCardProvider_Factory create(
      Provider dismissedCardsStoreProvider,
      Provider contextProvider, Provider resourceProvider,
      Provider hasPairedNfcPenToRemindSyncProvider,
      Provider deviceStoreProvider, Provider cardRefreshProvider) {
    return new ScanNfcPenRegularlyCardProvider_Factory(dismissedCardsStoreProvider, contextProvider, resourceProvider, hasPairedNfcPenToRemindSyncProvider, deviceStoreProvider, cardRefreshProvider);
  }

  /**
   * Builds the card provider from ready dependency objects without using any Provider.
   */
  public static ScanNfcPenRegularlyCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, Context context, ResourceProvider resourceProvider,
      HasPairedNfcPenToRemindSyncUseCase hasPairedNfcPenToRemindSync, DeviceStore deviceStore,
      CardRefresh cardRefresh) {
    return new ScanNfcPenRegularlyCardProvider(dismissedCardsStore, context, resourceProvider, hasPairedNfcPenToRemindSync, deviceStore, cardRefresh);
  }
}
