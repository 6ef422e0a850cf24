/*
 * Fills four dependencies into an already constructed UsBundlePromoAprilFoolsCard. It holds one
 * provider per dependency, and injectMembers draws from each one in turn. The view model is handed
 * to the MSCard helper, and the other three are assigned by static setters that write the card's
 * fields directly. The static create method is only a shorthand for the constructor.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.ActivityLifeCycleHelper;
import com.meldalio.logbook.common.crossmodulenavigation.UsBundlePurchaseNavigator;
import com.meldalio.logbook.gridview.cards.MSCardViewModel;
import com.meldalio.logbook.gridview.cards.MSCard_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsBundlePromoAprilFoolsCard_MembersInjector implements MembersInjector<UsBundlePromoAprilFoolsCard> {
  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * Unlike its siblings, this field name carries no extra Provider suffix even though it holds a
   * Provider, so it has the same name as the card field it fills.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider;

  private final Provider<UsBundlePurchaseNavigator> usBundlePurchaseNavigatorProvider;

  public UsBundlePromoAprilFoolsCard_MembersInjector(
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider,
      Provider<UsBundlePurchaseNavigator> usBundlePurchaseNavigatorProvider) {
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.activityLifeCycleHelperProvider = activityLifeCycleHelperProvider;
    this.usBundlePurchaseNavigatorProvider = usBundlePurchaseNavigatorProvider;
  }

  public static MembersInjector<UsBundlePromoAprilFoolsCard> create(
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider,
      Provider<UsBundlePurchaseNavigator> usBundlePurchaseNavigatorProvider) {
    return new UsBundlePromoAprilFoolsCard_MembersInjector(msCardViewModelProvider, connectivityStateProvider, activityLifeCycleHelperProvider, usBundlePurchaseNavigatorProvider);
  }

  /**
   * Runs the base-class view model step first and then the card's own three fields, in declaration
   * order. If any provider's get() throws, the fields set earlier stay set and the rest stay
   * unset.
   */
  @Override
  public void injectMembers(UsBundlePromoAprilFoolsCard instance) {
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectActivityLifeCycleHelper(instance, activityLifeCycleHelperProvider.get());
    injectUsBundlePurchaseNavigator(instance, usBundlePurchaseNavigatorProvider.get());
  }

  /**
   * Static setters like this one reach the card's fields directly, so those fields must not be
   * private.
   */
  public static void injectConnectivityStateProvider(UsBundlePromoAprilFoolsCard instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectActivityLifeCycleHelper(UsBundlePromoAprilFoolsCard instance,
      ActivityLifeCycleHelper activityLifeCycleHelper) {
    instance.activityLifeCycleHelper = activityLifeCycleHelper;
  }

  public static void injectUsBundlePurchaseNavigator(UsBundlePromoAprilFoolsCard instance,
      UsBundlePurchaseNavigator usBundlePurchaseNavigator) {
    instance.usBundlePurchaseNavigator = usBundlePurchaseNavigator;
  }
}
