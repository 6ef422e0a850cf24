package com.meldalio.logbook.feature.device.nfc.cards;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase;
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardStateProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new LearnToNfcScanCardProvider per get() from eight held values. Nothing is cached.
 */
public final class LearnToNfcScanCardProvider_Factory implements d_2<LearnToNfcScanCardProvider> {
  private final g_2<DismissedCardsStore> dismissedCardsStoreProvider;

  private final g_2<DeviceStore> deviceStoreProvider;

  private final g_2<Context> contextProvider;

  private final g_2<ResourceProvider> resourceProvider;

  private final g_2<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider;

  private final g_2<NfcStateChangedProvider> nfcStateChangedProvider;

  /**
   * Named penSyncCardStateProvider but typed NfcPenSyncCardStateProvider; create and newInstance
   * use the same name.
   */
  private final g_2<NfcPenSyncCardStateProvider> penSyncCardStateProvider;

  /**
   * CardRefresh comes last here but first in the nearby-devices factory. Only this class's
   * constructor order counts.
   */
  private final g_2<CardRefresh> cardRefreshProvider;

  private LearnToNfcScanCardProvider_Factory(
      g_2<DismissedCardsStore> dismissedCardsStoreProvider,
      g_2<DeviceStore> deviceStoreProvider, g_2<Context> contextProvider,
      g_2<ResourceProvider> resourceProvider,
      g_2<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider,
      g_2<NfcStateChangedProvider> nfcStateChangedProvider,
      g_2<NfcPenSyncCardStateProvider> penSyncCardStateProvider,
      g_2<CardRefresh> cardRefreshProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.isNfcEnabledUseCaseProvider = isNfcEnabledUseCaseProvider;
    this.nfcStateChangedProvider = nfcStateChangedProvider;
    this.penSyncCardStateProvider = penSyncCardStateProvider;
    this.cardRefreshProvider = cardRefreshProvider;
  }

  /**
   * Each get() reads all eight holders left to right, DismissedCardsStore first.
   */
  @Override
  public LearnToNfcScanCardProvider get() {
    return newInstance(dismissedCardsStoreProvider.get(), deviceStoreProvider.get(), contextProvider.get(), resourceProvider.get(), isNfcEnabledUseCaseProvider.get(), nfcStateChangedProvider.get(), penSyncCardStateProvider.get(), cardRefreshProvider.get());
  }

  public static LearnToNfcScanCardProvider_Factory create(
      g_2<DismissedCardsStore> dismissedCardsStoreProvider,
      g_2<DeviceStore> deviceStoreProvider, g_2<Context> contextProvider,
      g_2<ResourceProvider> resourceProvider,
      g_2<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider,
      g_2<NfcStateChangedProvider> nfcStateChangedProvider,
      g_2<NfcPenSyncCardStateProvider> penSyncCardStateProvider,
      g_2<CardRefresh> cardRefreshProvider) {
    return new LearnToNfcScanCardProvider_Factory(dismissedCardsStoreProvider, deviceStoreProvider, contextProvider, resourceProvider, isNfcEnabledUseCaseProvider, nfcStateChangedProvider, penSyncCardStateProvider, cardRefreshProvider);
  }

  /**
   * Parameter order matches the LearnToNfcScanCardProvider constructor, CardRefresh last. Every
   * type differs, so a swap fails to compile.
   */
  public static LearnToNfcScanCardProvider newInstance(DismissedCardsStore dismissedCardsStore,
      DeviceStore deviceStore, Context context, ResourceProvider resourceProvider,
      IsNfcEnabledUseCase isNfcEnabledUseCase, NfcStateChangedProvider nfcStateChangedProvider,
      NfcPenSyncCardStateProvider penSyncCardStateProvider, CardRefresh cardRefresh) {
    return new LearnToNfcScanCardProvider(dismissedCardsStore, deviceStore, context, resourceProvider, isNfcEnabledUseCase, nfcStateChangedProvider, penSyncCardStateProvider, cardRefresh);
  }
}
