/*
 * Creates HistoryImportedCardProvider objects for Dagger from six dependency providers. create
 * stores them; each get call asks every provider for its value, casts it to the constructor
 * parameter at the same position and passes the six results to newInstance, which calls the
 * constructor. The raw Provider fields carry no type, so reordering the arguments in get compiles
 * but throws ClassCastException when get runs.
 */
package com.meldalio.logbook.feature.pen.generic.ui.card;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryImportedCardProvider_Factory implements Factory {
  /**
   * Raw Provider; its value is given a type only by the cast in get, as are the five fields below.
   */
  private final Provider dismissedCardsStoreProvider;

  private final Provider resourceProvider;

  private final Provider historySyncRepositoryProvider;

  private final Provider enabledFeatureProvider;

  private final Provider logbookHistorySyncProvider;

  private final Provider cardRefreshProvider;

  /**
   * Private, so the only way to obtain a factory is create.
   */
  private HistoryImportedCardProvider_Factory(
      Provider dismissedCardsStoreProvider,
      Provider resourceProvider,
      Provider historySyncRepositoryProvider,
      Provider enabledFeatureProvider,
      Provider logbookHistorySyncProvider,
      Provider cardRefreshProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.resourceProvider = resourceProvider;
    this.historySyncRepositoryProvider = historySyncRepositoryProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.cardRefreshProvider = cardRefreshProvider;
  }

  /**
   * Asks each provider again on every call, so sharing of the card provider's dependencies is
   * decided by the providers' own scoping.
   */
  @Override
  public HistoryImportedCardProvider get() {
    return newInstance((DismissedCardsStore) dismissedCardsStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (HistorySyncRepository) historySyncRepositoryProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (LogbookHistorySync) logbookHistorySyncProvider.get(), (CardRefresh) cardRefreshProvider.get());
  }

  /**
   * Only stores the six providers; none of them is asked for a value until get is called.
   */
  public static HistoryImportedCardProvider_Factory create(
      Provider dismissedCardsStoreProvider,
      Provider resourceProvider,
      Provider historySyncRepositoryProvider,
      Provider enabledFeatureProvider,
      Provider logbookHistorySyncProvider,
      Provider cardRefreshProvider) {
    return new HistoryImportedCardProvider_Factory(dismissedCardsStoreProvider, resourceProvider, historySyncRepositoryProvider, enabledFeatureProvider, logbookHistorySyncProvider, cardRefreshProvider);
  }

  /**
   * Builds the card provider straight from dependency objects the caller already has, skipping the
   * providers.
   */
  public static HistoryImportedCardProvider newInstance(DismissedCardsStore dismissedCardsStore,
      ResourceProvider resourceProvider, HistorySyncRepository historySyncRepository,
      EnabledFeatureProvider enabledFeatureProvider, LogbookHistorySync logbookHistorySync,
      CardRefresh cardRefresh) {
    return new HistoryImportedCardProvider(dismissedCardsStore, resourceProvider, historySyncRepository, enabledFeatureProvider, logbookHistorySync, cardRefresh);
  }
}
