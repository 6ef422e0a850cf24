/*
 * Supplies NfcPenSyncCardProvider for dependency injection. create stores seven providers, and get
 * resolves them in constructor order and casts each one to its parameter type. newInstance then
 * calls the constructor with the results. The seven inputs cover dismissed cards, an Android
 * Context, resources, sync card state, an IO coroutine scope, enabled features and card refresh.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds NfcPenSyncCardProvider from seven held Provider values. Each get() returns a new provider, so
 * nothing is cached here.
 */
public final class NfcPenSyncCardProvider_Factory implements Factory {
  private final Provider dismissedCardsStoreProvider;

  private final Provider contextProvider;

  private final Provider resourceProvider;

  /**
   * Supplies the sync card state. The RalneNexSyncCardStateProvider_Factory below builds a new
   * instance per get, so whether card providers share one depends on how this Provider is bound.
   */
  private final Provider ralneNexSyncCardStateProvider;

  private final Provider ioCoroutineScopeProvider;

  private final Provider enabledFeatureProvider;

  private final Provider cardRefreshProvider;

  /**
   * Keep the parameter order here, in create and in newInstance the same. All are passed by
   * position and share the raw Provider type, so a swap compiles and fails only at get() with
   * ClassCastException.
   */
  private NfcPenSyncCardProvider_Factory(Provider dismissedCardsStoreProvider,
      Provider contextProvider, Provider resourceProvider,
      Provider ralneNexSyncCardStateProvider,
      Provider ioCoroutineScopeProvider,
      Provider enabledFeatureProvider,
      Provider cardRefreshProvider) {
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
    // Arguments are evaluated left to right. A Provider bound to the wrong type fails its cast
    // with ClassCastException, and the providers after it are not queried.
    return newInstance((DismissedCardsStore) dismissedCardsStoreProvider.get(), (Context) contextProvider.get(), (ResourceProvider) resourceProvider.get(), (RalneNexSyncCardStateProvider) ralneNexSyncCardStateProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CardRefresh) cardRefreshProvider.get());
  }

  public static NfcPenSyncCardProvider_Factory create(
      Provider dismissedCardsStoreProvider, Provider contextProvider,
      Provider resourceProvider,
      Provider ralneNexSyncCardStateProvider,
      Provider ioCoroutineScopeProvider,
      Provider enabledFeatureProvider,
      Provider cardRefreshProvider) {
    return new NfcPenSyncCardProvider_Factory(dismissedCardsStoreProvider, contextProvider, resourceProvider, ralneNexSyncCardStateProvider, ioCoroutineScopeProvider, enabledFeatureProvider, cardRefreshProvider);
  }

  /**
   * Takes already resolved values, so a caller holding them can build the card provider without
   * any Provider lookups or casts.
   */
  public static NfcPenSyncCardProvider newInstance(DismissedCardsStore dismissedCardsStore,
      Context context, ResourceProvider resourceProvider,
      RalneNexSyncCardStateProvider ralneNexSyncCardStateProvider,
      IoCoroutineScope ioCoroutineScope, EnabledFeatureProvider enabledFeatureProvider,
      CardRefresh cardRefresh) {
    return new NfcPenSyncCardProvider(dismissedCardsStore, context, resourceProvider, ralneNexSyncCardStateProvider, ioCoroutineScope, enabledFeatureProvider, cardRefresh);
  }
}
