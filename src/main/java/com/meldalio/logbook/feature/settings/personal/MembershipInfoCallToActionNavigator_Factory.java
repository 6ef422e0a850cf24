/*
 * Builds MembershipInfoCallToActionNavigator instances for Dagger from a PurchaseNavigator, a
 * PlayStoreNavigator and a SubscriptionManagementNavigator. get() reads the three providers and
 * passes the results to newInstance, which calls the constructor. create() only stores the
 * providers for later calls.
 */
package com.meldalio.logbook.feature.settings.personal;

import com.meldalio.logbook.common.crossmodulenavigation.SubscriptionManagementNavigator;
import com.meldalio.logbook.common.play.store.PlayStoreNavigator;
import com.meldalio.logbook.common.purchasing.PurchaseNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipInfoCallToActionNavigator_Factory implements Factory<MembershipInfoCallToActionNavigator> {
  /**
   * The factory keeps providers rather than their values, so each get() asks all three again for
   * instances.
   */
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
    // A new navigator is built on every call and nothing here caches it. Two requests therefore
    // yield two separate objects, unless the graph wraps this factory in a scoped provider.
    return newInstance(purchaseNavigatorProvider.get(), playStoreNavigatorProvider.get(), subscriptionManagementNavigatorProvider.get());
  }

  public static MembershipInfoCallToActionNavigator_Factory create(
      Provider<PurchaseNavigator> purchaseNavigatorProvider,
      Provider<PlayStoreNavigator> playStoreNavigatorProvider,
      Provider<SubscriptionManagementNavigator> subscriptionManagementNavigatorProvider) {
    return new MembershipInfoCallToActionNavigator_Factory(purchaseNavigatorProvider, playStoreNavigatorProvider, subscriptionManagementNavigatorProvider);
  }

  /**
   * A caller already holding the three navigators can build one here without going through
   * providers.
   */
  public static MembershipInfoCallToActionNavigator newInstance(
      PurchaseNavigator purchaseNavigator, PlayStoreNavigator playStoreNavigator,
      SubscriptionManagementNavigator subscriptionManagementNavigator) {
    return new MembershipInfoCallToActionNavigator(purchaseNavigator, playStoreNavigator, subscriptionManagementNavigator);
  }
}
