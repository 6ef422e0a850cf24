/*
 * Builds ScanNfcPenRegularlyCardProvider objects for Dagger from six dependency providers.
 * create() or the constructor captures the providers; get() then resolves each one in turn and
 * passes the six values to newInstance, which invokes the card provider's constructor. Nothing is
 * cached here, so every get() yields a new card provider and asks each provider again.
 */
package com.meldalio.logbook.feature.pen.generic.ui.cards;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pen.generic.ui.HasPairedNfcPenToRemindSyncUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanNfcPenRegularlyCardProvider_Factory implements Factory<ScanNfcPenRegularlyCardProvider> {
  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<HasPairedNfcPenToRemindSyncUseCase> hasPairedNfcPenToRemindSyncProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<CardRefresh> cardRefreshProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ScanNfcPenRegularlyCardProvider_Factory(
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<HasPairedNfcPenToRemindSyncUseCase> hasPairedNfcPenToRemindSyncProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<CardRefresh> cardRefreshProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.hasPairedNfcPenToRemindSyncProvider = hasPairedNfcPenToRemindSyncProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.cardRefreshProvider = cardRefreshProvider;
  }

  @Override
  public ScanNfcPenRegularlyCardProvider get() {
    // Providers are resolved left to right in the card provider's constructor parameter order; a
    // provider that throws aborts construction before the later providers are asked.
    return newInstance(dismissedCardsStoreProvider.get(), contextProvider.get(), resourceProvider.get(), hasPairedNfcPenToRemindSyncProvider.get(), deviceStoreProvider.get(), cardRefreshProvider.get());
  }

  /**
   * Works the same as the constructor, and returns a new factory on each call rather than a shared
   * one.
   */
  public static ScanNfcPenRegularlyCardProvider_Factory create(
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<HasPairedNfcPenToRemindSyncUseCase> hasPairedNfcPenToRemindSyncProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<CardRefresh> cardRefreshProvider) {
    return new ScanNfcPenRegularlyCardProvider_Factory(dismissedCardsStoreProvider, contextProvider, resourceProvider, hasPairedNfcPenToRemindSyncProvider, deviceStoreProvider, cardRefreshProvider);
  }

  /**
   * Builds from already-resolved values; get() delegates here, so construction happens in one
   * place.
   */
  public static ScanNfcPenRegularlyCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, Context context, ResourceProvider resourceProvider,
      HasPairedNfcPenToRemindSyncUseCase hasPairedNfcPenToRemindSyncUseCase,
      DeviceStore deviceStore, CardRefresh cardRefresh) {
    return new ScanNfcPenRegularlyCardProvider(dismissedCardsStore, context, resourceProvider, hasPairedNfcPenToRemindSyncUseCase, deviceStore, cardRefresh);
  }
}
