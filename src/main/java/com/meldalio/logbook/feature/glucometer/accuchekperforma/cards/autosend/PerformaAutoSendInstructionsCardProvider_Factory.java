package com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.cards.autosend.AutoSendMessageViewFactory;
import com.meldalio.resources.tools.ResourceProvider;

import inject.Factory;
import inject.Provider2;

/**
 * Builds PerformaAutoSendInstructionsCardProvider from seven providers. Nothing is cached here, so
 * each get() constructs a fresh card provider.
 */
public final class PerformaAutoSendInstructionsCardProvider_Factory implements Factory<PerformaAutoSendInstructionsCardProvider> {
  private final Provider2<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider2<DeviceStore> deviceStoreProvider;

  private final Provider2<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider2<Context> contextProvider;

  private final Provider2<ResourceProvider> resourceProvider;

  private final Provider2<CardRefresh> cardRefreshProvider;

  private final Provider2<AutoSendMessageViewFactory> autoSendMessageViewFactoryProvider;

  /**
   * Private, so instances come only from create(). The providers are stored unresolved, so
   * creating this factory touches none of its dependencies.
   */
  private PerformaAutoSendInstructionsCardProvider_Factory(
      Provider2<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider2<DeviceStore> deviceStoreProvider,
      Provider2<EnabledFeatureProvider> enabledFeatureProvider,
      Provider2<Context> contextProvider, Provider2<ResourceProvider> resourceProvider,
      Provider2<CardRefresh> cardRefreshProvider,
      Provider2<AutoSendMessageViewFactory> autoSendMessageViewFactoryProvider) {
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
    // Java evaluates these arguments left to right, so providers are resolved in declaration
    // order. If one throws, the later ones are never asked and no card provider is built.
    return newInstance(dismissedCardsStoreProvider.get(), deviceStoreProvider.get(), enabledFeatureProvider.get(), contextProvider.get(), resourceProvider.get(), cardRefreshProvider.get(), autoSendMessageViewFactoryProvider.get());
  }

  public static PerformaAutoSendInstructionsCardProvider_Factory create(
      Provider2<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider2<DeviceStore> deviceStoreProvider,
      Provider2<EnabledFeatureProvider> enabledFeatureProvider,
      Provider2<Context> contextProvider, Provider2<ResourceProvider> resourceProvider,
      Provider2<CardRefresh> cardRefreshProvider,
      Provider2<AutoSendMessageViewFactory> autoSendMessageViewFactoryProvider) {
    return new PerformaAutoSendInstructionsCardProvider_Factory(dismissedCardsStoreProvider, deviceStoreProvider, enabledFeatureProvider, contextProvider, resourceProvider, cardRefreshProvider, autoSendMessageViewFactoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. Arguments go straight to
   * the constructor in the same order, with no checks here.
   */
  public static PerformaAutoSendInstructionsCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider, Context context,
      ResourceProvider resourceProvider, CardRefresh cardRefresh,
      AutoSendMessageViewFactory autoSendMessageViewFactory) {
    return new PerformaAutoSendInstructionsCardProvider(dismissedCardsStore, deviceStore, enabledFeatureProvider, context, resourceProvider, cardRefresh, autoSendMessageViewFactory);
  }
}
