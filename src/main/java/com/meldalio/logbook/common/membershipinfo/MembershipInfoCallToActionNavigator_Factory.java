package com.meldalio.logbook.common.membershipinfo;

import com.meldalio.logbook.common.crossmodulenavigation.SubscriptionManagementNavigator;
import com.meldalio.logbook.common.play.store.PlayStoreNavigator;
import com.meldalio.logbook.common.purchasing.PurchaseNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipInfoCallToActionNavigator_Factory implements Factory<MembershipInfoCallToActionNavigator> {
  private final Provider<PurchaseNavigator> purchaseNavigatorProvider;

  private final Provider<PlayStoreNavigator> playStoreNavigatorProvider;

  private final Provider<SubscriptionManagementNavigator> subscriptionManagementNavigatorProvider;

  public MembershipInfoCallToActionNavigator_Factory(
      Provider<PurchaseNavigator> purchaseNavigatorProvider,
      Provider<PlayStoreNavigator> playStoreNavigatorProvider,
      Provider<SubscriptionManagementNavigator> subscriptionManagementNavigatorProvider) {
    this.purchaseNavigatorProvider = purchaseNavigatorProvider;
    this.playStoreNavigatorProvider = playStoreNavigatorProvider;
    this.subscriptionManagementNavigatorProvider = subscriptionManagementNavigatorProvider;
  }

  @Override
  public MembershipInfoCallToActionNavigator get() {
    // Each Provider is queried once per call, left to right; if any of them throws, the exception
    // propagates and no navigator is built.
    return newInstance(purchaseNavigatorProvider.get(), playStoreNavigatorProvider.get(), subscriptionManagementNavigatorProvider.get());
  }

  public static MembershipInfoCallToActionNavigator_Factory create(
      Provider<PurchaseNavigator> purchaseNavigatorProvider,
      Provider<PlayStoreNavigator> playStoreNavigatorProvider,
      Provider<SubscriptionManagementNavigator> subscriptionManagementNavigatorProvider) {
    return new MembershipInfoCallToActionNavigator_Factory(purchaseNavigatorProvider, playStoreNavigatorProvider, subscriptionManagementNavigatorProvider);
  }

  /**
   * Keeps the constructor's order of purchase, Play Store, then subscription management; because
   * the three arguments have different types, swapping them would fail to compile.
   */
  public static MembershipInfoCallToActionNavigator newInstance(
      PurchaseNavigator purchaseNavigator, PlayStoreNavigator playStoreNavigator,
      SubscriptionManagementNavigator subscriptionManagementNavigator) {
    return new MembershipInfoCallToActionNavigator(purchaseNavigator, playStoreNavigator, subscriptionManagementNavigator);
  }
}
