/*
 * Supplies AccuChekGuideAutoSendInstructionsCardProvider objects built from seven dependencies.
 * create() stores one Provider per dependency without calling any of them. Each get() then pulls a
 * value from every Provider, casts it to the matching constructor parameter type and passes them
 * to newInstance(), which calls the constructor. newInstance() can also be called directly with
 * ready objects, skipping the Providers.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.cards.autosend;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.cards.autosend.AutoSendMessageViewFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekGuideAutoSendInstructionsCardProvider_Factory implements
    Factory {
  private final Provider dismissedCardsStoreProvider;

  private final Provider deviceStoreProvider;

  /**
   * Despite the name, this is a Provider that supplies an EnabledFeatureProvider object.
   */
  private final Provider enabledFeatureProvider;

  private final Provider contextProvider;

  private final Provider resourceProvider;

  private final Provider cardRefreshProvider;

  private final Provider autoSendMessageViewFactoryProvider;

  /**
   * Only create() can reach this private constructor; the Providers are kept as given and first
   * read in get().
   */
  private AccuChekGuideAutoSendInstructionsCardProvider_Factory(
    Provider dismissedCardsStoreProvider,
    Provider deviceStoreProvider,
    Provider enabledFeatureProvider,
    Provider contextProvider, Provider resourceProvider,
    Provider cardRefreshProvider,
    Provider autoSendMessageViewFactoryProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.cardRefreshProvider = cardRefreshProvider;
    this.autoSendMessageViewFactoryProvider = autoSendMessageViewFactoryProvider;
  }

  @Override
  public AccuChekGuideAutoSendInstructionsCardProvider get() {
    // Providers are read in constructor order, from the dismissed-cards store through the
    // auto-send message view factory. Each call builds a new card provider, and each cast throws
    // ClassCastException if its Provider yields the wrong type. Whether a dependency is shared
    // between calls depends on what its Provider returns.
    return newInstance((DismissedCardsStore) dismissedCardsStoreProvider.get(), (DeviceStore) deviceStoreProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (Context) contextProvider.get(), (ResourceProvider) resourceProvider.get(), (CardRefresh) cardRefreshProvider.get(), (AutoSendMessageViewFactory) autoSendMessageViewFactoryProvider.get());
  }

  public static AccuChekGuideAutoSendInstructionsCardProvider_Factory create(
      Provider dismissedCardsStoreProvider,
      Provider deviceStoreProvider,
      Provider enabledFeatureProvider, Provider contextProvider,
      Provider resourceProvider, Provider cardRefreshProvider,
      Provider autoSendMessageViewFactoryProvider) {
    // No dependency is resolved here, so a Provider that cannot yet supply its value only fails
    // later, inside get().
    return new AccuChekGuideAutoSendInstructionsCardProvider_Factory(dismissedCardsStoreProvider, deviceStoreProvider, enabledFeatureProvider, contextProvider, resourceProvider, cardRefreshProvider, autoSendMessageViewFactoryProvider);
  }

  public static AccuChekGuideAutoSendInstructionsCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider, Context context,
      ResourceProvider resourceProvider, CardRefresh cardRefresh,
      AutoSendMessageViewFactory autoSendMessageViewFactory) {
    // Argument order must match the constructor; each parameter has a distinct type, so a mismatch
    // would not compile.
    return new AccuChekGuideAutoSendInstructionsCardProvider(dismissedCardsStore, deviceStore, enabledFeatureProvider, context, resourceProvider, cardRefresh, autoSendMessageViewFactory);
  }
}
