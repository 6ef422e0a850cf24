/*
 * Supplies PerformaAutoSendInstructionsCardProvider objects to the injection graph from seven
 * dependency providers. create wraps the providers in a factory. get resolves each provider once
 * per call and hands the values to newInstance, which forwards them unchanged to the card
 * provider's constructor. The factory holds no state beyond the providers and caches nothing.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.cards.autosend.AutoSendMessageViewFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PerformaAutoSendInstructionsCardProvider_Factory implements Factory<PerformaAutoSendInstructionsCardProvider> {
  /**
   * The seven provider fields are fixed at construction and read only inside get. Their order
   * matches the constructor parameters of the card provider.
   */
  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CardRefresh> cardRefreshProvider;

  private final Provider<AutoSendMessageViewFactory> autoSendMessageViewFactoryProvider;

  /**
   * Private, so create is the only way to obtain a factory from outside this class.
   */
  private PerformaAutoSendInstructionsCardProvider_Factory(
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CardRefresh> cardRefreshProvider,
      Provider<AutoSendMessageViewFactory> autoSendMessageViewFactoryProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.cardRefreshProvider = cardRefreshProvider;
    this.autoSendMessageViewFactoryProvider = autoSendMessageViewFactoryProvider;
  }

  @Override
  public PerformaAutoSendInstructionsCardProvider get() {
    // Java evaluates arguments left to right, so the dismissed-cards store is resolved first and
    // the auto-send message view factory last. Each call yields a new card provider. Whether the
    // dependencies themselves are shared depends on how their providers are bound.
    return newInstance(dismissedCardsStoreProvider.get(), deviceStoreProvider.get(), enabledFeatureProvider.get(), contextProvider.get(), resourceProvider.get(), cardRefreshProvider.get(), autoSendMessageViewFactoryProvider.get());
  }

  public static PerformaAutoSendInstructionsCardProvider_Factory create(
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CardRefresh> cardRefreshProvider,
      Provider<AutoSendMessageViewFactory> autoSendMessageViewFactoryProvider) {
    return new PerformaAutoSendInstructionsCardProvider_Factory(dismissedCardsStoreProvider, deviceStoreProvider, enabledFeatureProvider, contextProvider, resourceProvider, cardRefreshProvider, autoSendMessageViewFactoryProvider);
  }

  /**
   * Builds the card provider directly from values that are already resolved, without touching any
   * provider. If the card provider's constructor changes its parameters, this method, get and
   * create must change together.
   */
  public static PerformaAutoSendInstructionsCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider, Context context,
      ResourceProvider resourceProvider, CardRefresh cardRefresh,
      AutoSendMessageViewFactory autoSendMessageViewFactory) {
    return new PerformaAutoSendInstructionsCardProvider(dismissedCardsStore, deviceStore, enabledFeatureProvider, context, resourceProvider, cardRefresh, autoSendMessageViewFactory);
  }
}
