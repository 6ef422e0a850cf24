/*
 * Gives the dependency graph a way to build ImprovementConsentCardProvider instances without
 * resolving their eight dependencies up front. The private constructor only stores the Provider
 * references handed to create(). get() reads every one of them and forwards the values to
 * newInstance, whose parameter order matches the card provider's constructor. Since all reads
 * happen on each get(), a card provider built later receives whatever the Providers return at that
 * time.
 */
package com.meldalio.logbook.feature.improvementconsent;

import android.content.Context;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ImprovementConsentCardProvider per get() from eight held Provider values. They cover
 * card refresh, Context, dismissed-card storage, enabled features, user profile, session, user
 * store and connectivity.
 */
public final class ImprovementConsentCardProvider_Factory implements Factory<ImprovementConsentCardProvider> {
  private final Provider<CardRefresh> cardRefreshProvider;

  /**
   * Like the other Provider fields, it is read per get(); the factory keeps only the Provider,
   * never a Context itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * The parameter order here, in create() and in newInstance must agree; all eight types differ,
   * so a swap fails at compile time instead of mixing dependencies.
   */
  private ImprovementConsentCardProvider_Factory(Provider<CardRefresh> cardRefreshProvider,
      Provider<Context> contextProvider, Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionProvider> userSessionProvider, Provider<UserStore> userStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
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
    // The reads run left to right in constructor order; an exception from any Provider stops the
    // remaining reads, and no card provider is returned.
    return newInstance(cardRefreshProvider.get(), contextProvider.get(), dismissedCardsStoreProvider.get(), enabledFeatureProvider.get(), userProfileStoreProvider.get(), userSessionProvider.get(), userStoreProvider.get(), connectivityStateProvider.get());
  }

  /**
   * create() reads nothing. The Provider values are first used on get().
   */
  public static ImprovementConsentCardProvider_Factory create(
      Provider<CardRefresh> cardRefreshProvider, Provider<Context> contextProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionProvider> userSessionProvider, Provider<UserStore> userStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    return new ImprovementConsentCardProvider_Factory(cardRefreshProvider, contextProvider, dismissedCardsStoreProvider, enabledFeatureProvider, userProfileStoreProvider, userSessionProvider, userStoreProvider, connectivityStateProvider);
  }

  /**
   * A direct constructor call with no checks; a caller holding ready objects can use it to bypass
   * the Provider layer.
   */
  public static ImprovementConsentCardProvider newInstance(CardRefresh cardRefresh, Context context,
      DismissedCardsStore dismissedCardsStore, EnabledFeatureProvider enabledFeatureProvider,
      UserProfileStore userProfileStore, UserSessionProvider userSessionProvider,
      UserStore userStore, ConnectivityStateProvider connectivityStateProvider) {
    return new ImprovementConsentCardProvider(cardRefresh, context, dismissedCardsStore, enabledFeatureProvider, userProfileStore, userSessionProvider, userStore, connectivityStateProvider);
  }
}
