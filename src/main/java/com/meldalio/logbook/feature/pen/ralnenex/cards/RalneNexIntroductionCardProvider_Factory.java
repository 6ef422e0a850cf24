package com.meldalio.logbook.feature.pen.ralnenex.cards;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds RalneNexIntroductionCardProvider from five held g_2 values. Each get() fetches them again
 * and returns a new instance.
 */
public final class RalneNexIntroductionCardProvider_Factory implements d_2 {
  private final g_2 dismissedCardsStoreProvider;

  private final g_2 mainNavigatorProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 cardRefreshProvider;

  /**
   * Private, so callers use create(). The parameter order must stay aligned with newInstance,
   * because the shared parameter type hides swaps at compile time.
   */
  private RalneNexIntroductionCardProvider_Factory(
      g_2 dismissedCardsStoreProvider,
      g_2 mainNavigatorProvider, g_2 deviceStoreProvider,
      g_2 enabledFeatureProvider,
      g_2 cardRefreshProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.cardRefreshProvider = cardRefreshProvider;
  }

  @Override
  public RalneNexIntroductionCardProvider get() {
    // Fetches run left to right. The first failing fetch or mismatched cast aborts the call before
    // the provider exists.
    return newInstance((DismissedCardsStore) dismissedCardsStoreProvider.get(), (MainNavigator) mainNavigatorProvider.get(), (DeviceStore) deviceStoreProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CardRefresh) cardRefreshProvider.get());
  }

  public static RalneNexIntroductionCardProvider_Factory create(
      g_2 dismissedCardsStoreProvider,
      g_2 mainNavigatorProvider, g_2 deviceStoreProvider,
      g_2 enabledFeatureProvider,
      g_2 cardRefreshProvider) {
    return new RalneNexIntroductionCardProvider_Factory(dismissedCardsStoreProvider, mainNavigatorProvider, deviceStoreProvider, enabledFeatureProvider, cardRefreshProvider);
  }

  /**
   * Builds the provider from values already in hand. No casts are involved.
   */
  public static RalneNexIntroductionCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, MainNavigator mainNavigator,
      DeviceStore deviceStore, EnabledFeatureProvider enabledFeatureProvider,
      CardRefresh cardRefresh) {
    return new RalneNexIntroductionCardProvider(dismissedCardsStore, mainNavigator, deviceStore, enabledFeatureProvider, cardRefresh);
  }
}
