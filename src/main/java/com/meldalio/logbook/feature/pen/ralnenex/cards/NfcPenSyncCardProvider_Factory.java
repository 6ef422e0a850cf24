package com.meldalio.logbook.feature.pen.ralnenex.cards;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds NfcPenSyncCardProvider from seven held g_2 values. Each get() returns a new provider, so
 * nothing is cached here.
 */
public final class NfcPenSyncCardProvider_Factory implements d_2 {
  private final g_2 dismissedCardsStoreProvider;

  private final g_2 contextProvider;

  private final g_2 resourceProvider;

  private final g_2 ralneNexSyncCardStateProvider;

  private final g_2 ioCoroutineScopeProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 cardRefreshProvider;

  /**
   * The constructor, create() and newInstance all take the seven values in the same order. Because
   * every parameter has the same type, a swapped pair compiles and only shows up as a
   * ClassCastException in get().
   */
  private NfcPenSyncCardProvider_Factory(g_2 dismissedCardsStoreProvider,
      g_2 contextProvider, g_2 resourceProvider,
      g_2 ralneNexSyncCardStateProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 enabledFeatureProvider,
      g_2 cardRefreshProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.ralneNexSyncCardStateProvider = ralneNexSyncCardStateProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.cardRefreshProvider = cardRefreshProvider;
  }

  @Override
  public NfcPenSyncCardProvider get() {
    // All seven values are fetched, left to right, before construction. If any fetch throws, no
    // provider is built and later fetches do not run.
    return newInstance((DismissedCardsStore) dismissedCardsStoreProvider.get(), (Context) contextProvider.get(), (ResourceProvider) resourceProvider.get(), (RalneNexSyncCardStateProvider) ralneNexSyncCardStateProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CardRefresh) cardRefreshProvider.get());
  }

  public static NfcPenSyncCardProvider_Factory create(
      g_2 dismissedCardsStoreProvider, g_2 contextProvider,
      g_2 resourceProvider,
      g_2 ralneNexSyncCardStateProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 enabledFeatureProvider,
      g_2 cardRefreshProvider) {
    return new NfcPenSyncCardProvider_Factory(dismissedCardsStoreProvider, contextProvider, resourceProvider, ralneNexSyncCardStateProvider, ioCoroutineScopeProvider, enabledFeatureProvider, cardRefreshProvider);
  }

  /**
   * Direct construction path for callers that already hold the values. It performs no casts.
   */
  public static NfcPenSyncCardProvider newInstance(DismissedCardsStore dismissedCardsStore,
      Context context, ResourceProvider resourceProvider,
      RalneNexSyncCardStateProvider ralneNexSyncCardStateProvider,
      IoCoroutineScope ioCoroutineScope, EnabledFeatureProvider enabledFeatureProvider,
      CardRefresh cardRefresh) {
    return new NfcPenSyncCardProvider(dismissedCardsStore, context, resourceProvider, ralneNexSyncCardStateProvider, ioCoroutineScope, enabledFeatureProvider, cardRefresh);
  }
}
