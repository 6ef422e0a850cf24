package com.meldalio.logbook.feature.improvementconsent;

import android.content.Context;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new ImprovementConsentCardProvider per get() from eight held g_2 values. They cover
 * card refresh, Context, dismissed-card storage, enabled features, user profile, session, user
 * store and connectivity.
 */
public final class ImprovementConsentCardProvider_Factory implements d_2<ImprovementConsentCardProvider> {
  private final g_2<CardRefresh> cardRefreshProvider;

  private final g_2<Context> contextProvider;

  private final g_2<DismissedCardsStore> dismissedCardsStoreProvider;

  private final g_2<EnabledFeatureProvider> enabledFeatureProvider;

  private final g_2<UserProfileStore> userProfileStoreProvider;

  private final g_2<UserSessionProvider> userSessionProvider;

  private final g_2<UserStore> userStoreProvider;

  private final g_2<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * Each field is read once per get(). A failing get() on any of them stops the provider from
   * being built.
   */
  private ImprovementConsentCardProvider_Factory(g_2<CardRefresh> cardRefreshProvider,
      g_2<Context> contextProvider, g_2<DismissedCardsStore> dismissedCardsStoreProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider,
      g_2<UserProfileStore> userProfileStoreProvider,
      g_2<UserSessionProvider> userSessionProvider, g_2<UserStore> userStoreProvider,
      g_2<ConnectivityStateProvider> connectivityStateProvider) {
    this.cardRefreshProvider = cardRefreshProvider;
    this.contextProvider = contextProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.userStoreProvider = userStoreProvider;
    this.connectivityStateProvider = connectivityStateProvider;
  }

  @Override
  public ImprovementConsentCardProvider get() {
    // Arguments follow the exact constructor order. When adding a dependency, keep this call,
    // create() and newInstance() in the same order.
    return newInstance(cardRefreshProvider.get(), contextProvider.get(), dismissedCardsStoreProvider.get(), enabledFeatureProvider.get(), userProfileStoreProvider.get(), userSessionProvider.get(), userStoreProvider.get(), connectivityStateProvider.get());
  }

  /**
   * create() reads nothing. The g_2 values are first used on get().
   */
  public static ImprovementConsentCardProvider_Factory create(
      g_2<CardRefresh> cardRefreshProvider, g_2<Context> contextProvider,
      g_2<DismissedCardsStore> dismissedCardsStoreProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider,
      g_2<UserProfileStore> userProfileStoreProvider,
      g_2<UserSessionProvider> userSessionProvider, g_2<UserStore> userStoreProvider,
      g_2<ConnectivityStateProvider> connectivityStateProvider) {
    return new ImprovementConsentCardProvider_Factory(cardRefreshProvider, contextProvider, dismissedCardsStoreProvider, enabledFeatureProvider, userProfileStoreProvider, userSessionProvider, userStoreProvider, connectivityStateProvider);
  }

  public static ImprovementConsentCardProvider newInstance(CardRefresh cardRefresh, Context context,
      DismissedCardsStore dismissedCardsStore, EnabledFeatureProvider enabledFeatureProvider,
      UserProfileStore userProfileStore, UserSessionProvider userSessionProvider,
      UserStore userStore, ConnectivityStateProvider connectivityStateProvider) {
    return new ImprovementConsentCardProvider(cardRefresh, context, dismissedCardsStore, enabledFeatureProvider, userProfileStore, userSessionProvider, userStore, connectivityStateProvider);
  }
}
