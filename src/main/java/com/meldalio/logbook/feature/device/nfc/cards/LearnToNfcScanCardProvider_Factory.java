/*
 * Supplies LearnToNfcScanCardProvider to the Dagger graph from eight dependencies. create stores
 * the eight Provider holders without reading them. get resolves them in declaration order and
 * passes the values to newInstance, which hands them unchanged and in the same order to the card
 * provider's constructor. Nothing is cached here, so each get builds a new card provider; sharing
 * of the dependencies themselves depends on how each is bound.
 */
package com.meldalio.logbook.feature.device.nfc.cards;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase;
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardStateProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnToNfcScanCardProvider_Factory implements Factory<LearnToNfcScanCardProvider> {
  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider;

  private final Provider<NfcStateChangedProvider> nfcStateChangedProvider;

  private final Provider<NfcPenSyncCardStateProvider> penSyncCardStateProvider;

  private final Provider<CardRefresh> cardRefreshProvider;

  /**
   * Private, so only create builds the factory. No argument is checked for null, so a null holder
   * surfaces as NullPointerException on the first get.
   */
  private LearnToNfcScanCardProvider_Factory(
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider,
      Provider<NfcStateChangedProvider> nfcStateChangedProvider,
      Provider<NfcPenSyncCardStateProvider> penSyncCardStateProvider,
      Provider<CardRefresh> cardRefreshProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.isNfcEnabledUseCaseProvider = isNfcEnabledUseCaseProvider;
    this.nfcStateChangedProvider = nfcStateChangedProvider;
    this.penSyncCardStateProvider = penSyncCardStateProvider;
    this.cardRefreshProvider = cardRefreshProvider;
  }

  @Override
  public LearnToNfcScanCardProvider get() {
    // Each call reads all eight holders left to right. If one throws, the remaining ones are
    // skipped and no card provider is returned. The order here must follow the constructor's
    // parameter order.
    return newInstance(dismissedCardsStoreProvider.get(), deviceStoreProvider.get(), contextProvider.get(), resourceProvider.get(), isNfcEnabledUseCaseProvider.get(), nfcStateChangedProvider.get(), penSyncCardStateProvider.get(), cardRefreshProvider.get());
  }

  /**
   * Only keeps the holders and reads none of them until get, so building this factory triggers no
   * dependency construction.
   */
  public static LearnToNfcScanCardProvider_Factory create(
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider,
      Provider<NfcStateChangedProvider> nfcStateChangedProvider,
      Provider<NfcPenSyncCardStateProvider> penSyncCardStateProvider,
      Provider<CardRefresh> cardRefreshProvider) {
    return new LearnToNfcScanCardProvider_Factory(dismissedCardsStoreProvider, deviceStoreProvider, contextProvider, resourceProvider, isNfcEnabledUseCaseProvider, nfcStateChangedProvider, penSyncCardStateProvider, cardRefreshProvider);
  }

  /**
   * Direct path without the Provider layer. All eight parameter types differ, so passing two
   * arguments in the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static LearnToNfcScanCardProvider newInstance(DismissedCardsStore dismissedCardsStore,
      DeviceStore deviceStore, Context context, ResourceProvider resourceProvider,
      IsNfcEnabledUseCase isNfcEnabledUseCase, NfcStateChangedProvider nfcStateChangedProvider,
      NfcPenSyncCardStateProvider penSyncCardStateProvider, CardRefresh cardRefresh) {
    return new LearnToNfcScanCardProvider(dismissedCardsStore, deviceStore, context, resourceProvider, isNfcEnabledUseCase, nfcStateChangedProvider, penSyncCardStateProvider, cardRefresh);
  }
}
