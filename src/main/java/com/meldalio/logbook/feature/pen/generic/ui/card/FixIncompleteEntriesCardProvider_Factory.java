/*
 * Creates FixIncompleteEntriesCardProvider objects for Dagger from seven dependency providers.
 * create only stores the providers; each get call then asks every provider for its value, casts it
 * to the matching constructor parameter type and hands the seven values to newInstance, which
 * calls the constructor directly. Because the Provider fields are raw, the compiler cannot check
 * them, so the field-to-parameter order in get must match the constructor exactly or a cast fails
 * at runtime.
 */
package com.meldalio.logbook.feature.pen.generic.ui.card;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FixIncompleteEntriesCardProvider_Factory implements Factory {
  /**
   * Raw Provider, so its value is typed only by the cast in get; the same holds for the six fields
   * below.
   */
  private final Provider dismissedCardsStoreProvider;

  private final Provider resourceProvider;

  private final Provider readonlyEntryRepoProvider;

  private final Provider logEntryRepoProvider;

  private final Provider penIntentFactoryProvider;

  private final Provider enabledFeatureProvider;

  private final Provider cardRefreshProvider;

  /**
   * Private, so callers obtain a factory only through create.
   */
  private FixIncompleteEntriesCardProvider_Factory(
      Provider dismissedCardsStoreProvider,
      Provider resourceProvider,
      Provider readonlyEntryRepoProvider,
      Provider logEntryRepoProvider,
      Provider penIntentFactoryProvider,
      Provider enabledFeatureProvider,
      Provider cardRefreshProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.resourceProvider = resourceProvider;
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.penIntentFactoryProvider = penIntentFactoryProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.cardRefreshProvider = cardRefreshProvider;
  }

  /**
   * Resolves all seven dependencies again on every call, in constructor order, so whether two
   * results share a dependency depends on the scoping of the providers passed in, not on this
   * factory.
   */
  @Override
  public FixIncompleteEntriesCardProvider get() {
    return newInstance((DismissedCardsStore) dismissedCardsStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (ReadonlyEntryRepo) readonlyEntryRepoProvider.get(), (LogEntryRepo) logEntryRepoProvider.get(), (PenIntentFactory) penIntentFactoryProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CardRefresh) cardRefreshProvider.get());
  }

  /**
   * Performs no lookups; a provider is first asked for its value only when get runs, so a null or
   * failing provider shows up there rather than here.
   */
  public static FixIncompleteEntriesCardProvider_Factory create(
      Provider dismissedCardsStoreProvider,
      Provider resourceProvider,
      Provider readonlyEntryRepoProvider,
      Provider logEntryRepoProvider,
      Provider penIntentFactoryProvider,
      Provider enabledFeatureProvider,
      Provider cardRefreshProvider) {
    return new FixIncompleteEntriesCardProvider_Factory(dismissedCardsStoreProvider, resourceProvider, readonlyEntryRepoProvider, logEntryRepoProvider, penIntentFactoryProvider, enabledFeatureProvider, cardRefreshProvider);
  }

  /**
   * Lets callers that already hold the dependency objects build a card provider without going
   * through any Provider.
   */
  public static FixIncompleteEntriesCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, ResourceProvider resourceProvider,
      ReadonlyEntryRepo readonlyEntryRepo, LogEntryRepo logEntryRepo,
      PenIntentFactory penIntentFactory, EnabledFeatureProvider enabledFeatureProvider,
      CardRefresh cardRefresh) {
    return new FixIncompleteEntriesCardProvider(dismissedCardsStore, resourceProvider, readonlyEntryRepo, logEntryRepo, penIntentFactory, enabledFeatureProvider, cardRefresh);
  }
}
