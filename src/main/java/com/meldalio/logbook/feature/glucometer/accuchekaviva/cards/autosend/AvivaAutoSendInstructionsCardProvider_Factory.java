/*
 * Supplies AvivaAutoSendInstructionsCardProvider objects through Dagger's Factory interface.
 * create stores seven providers, one for each constructor dependency. get resolves all seven and
 * hands the results to newInstance, which calls the constructor directly. This class keeps no
 * instance of its own, so each get call builds a new card provider. Callers that already hold the
 * dependencies can skip the providers by calling newInstance.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.autosend;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.cards.autosend.AutoSendMessageViewFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvivaAutoSendInstructionsCardProvider_Factory implements Factory<AvivaAutoSendInstructionsCardProvider> {
  /**
   * Provider fields are final and are set only in the private constructor, so the sources of the
   * dependencies are fixed once create returns.
   */
  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CardRefresh> cardRefreshProvider;

  private final Provider<AutoSendMessageViewFactory> autoSendMessageViewFactoryProvider;

  private AvivaAutoSendInstructionsCardProvider_Factory(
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
  public AvivaAutoSendInstructionsCardProvider get() {
    // Providers are resolved left to right in constructor-parameter order. If one throws, the ones
    // after it are not asked and no card provider is built.
    return newInstance(dismissedCardsStoreProvider.get(), deviceStoreProvider.get(), enabledFeatureProvider.get(), contextProvider.get(), resourceProvider.get(), cardRefreshProvider.get(), autoSendMessageViewFactoryProvider.get());
  }

  /**
   * This is the only way for outside code to get this factory, because the constructor is private.
   * The providers are stored as given, with no null check, so a null provider only fails when get
   * calls it.
   */
  public static AvivaAutoSendInstructionsCardProvider_Factory create(
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CardRefresh> cardRefreshProvider,
      Provider<AutoSendMessageViewFactory> autoSendMessageViewFactoryProvider) {
    return new AvivaAutoSendInstructionsCardProvider_Factory(dismissedCardsStoreProvider, deviceStoreProvider, enabledFeatureProvider, contextProvider, resourceProvider, cardRefreshProvider, autoSendMessageViewFactoryProvider);
  }

  /**
   * The argument order must match the AvivaAutoSendInstructionsCardProvider constructor exactly.
   * Arguments are passed by position, and get depends on the same order.
   */
  public static AvivaAutoSendInstructionsCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider, Context context,
      ResourceProvider resourceProvider, CardRefresh cardRefresh,
      AutoSendMessageViewFactory autoSendMessageViewFactory) {
    return new AvivaAutoSendInstructionsCardProvider(dismissedCardsStore, deviceStore, enabledFeatureProvider, context, resourceProvider, cardRefresh, autoSendMessageViewFactory);
  }
}
