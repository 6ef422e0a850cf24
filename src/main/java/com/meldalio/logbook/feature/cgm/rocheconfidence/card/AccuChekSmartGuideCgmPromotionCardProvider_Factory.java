/*
 * Creates AccuChekSmartGuideCgmPromotionCardProvider objects for Dagger from seven providers: card
 * refresh, a Context, enabled features, resources, dismissed cards, user preferences and the user
 * profile store. create stores them, and get() resolves and casts each one. newInstance then calls
 * the constructor with the results, so each get() call produces a fresh card provider. Unlike the
 * pairing card factory, it takes no device stores but adds the user profile store.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekSmartGuideCgmPromotionCardProvider_Factory implements Factory {
  /**
   * These are raw Provider fields. Nothing is resolved until get() runs, and each run asks every
   * provider again.
   */
  private final Provider cardRefreshProvider;

  private final Provider contextProvider;

  private final Provider enabledFeatureProvider;

  private final Provider resourceProvider;

  private final Provider dismissedCardsStoreProvider;

  private final Provider userPreferencesProvider;

  private final Provider userProfileStoreProvider;

  /**
   * The constructor is private and reached only through create. Its seven parameters follow the
   * constructor order that get() and newInstance repeat.
   */
  private AccuChekSmartGuideCgmPromotionCardProvider_Factory(
      Provider cardRefreshProvider, Provider contextProvider,
      Provider enabledFeatureProvider,
      Provider resourceProvider,
      Provider dismissedCardsStoreProvider,
      Provider userPreferencesProvider,
      Provider userProfileStoreProvider) {
    this.cardRefreshProvider = cardRefreshProvider;
    this.contextProvider = contextProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public AccuChekSmartGuideCgmPromotionCardProvider get() {
    // A wrongly typed binding fails here as a ClassCastException, because the providers are raw.
    return newInstance((CardRefresh) cardRefreshProvider.get(), (Context) contextProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (ResourceProvider) resourceProvider.get(), (DismissedCardsStore) dismissedCardsStoreProvider.get(), (UserPreferences) userPreferencesProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
  }

  /**
   * A static entry point that only wraps the providers and resolves none of them.
   */
  public static AccuChekSmartGuideCgmPromotionCardProvider_Factory create(
      Provider cardRefreshProvider, Provider contextProvider,
      Provider enabledFeatureProvider,
      Provider resourceProvider,
      Provider dismissedCardsStoreProvider,
      Provider userPreferencesProvider,
      Provider userProfileStoreProvider) {
    return new AccuChekSmartGuideCgmPromotionCardProvider_Factory(cardRefreshProvider, contextProvider, enabledFeatureProvider, resourceProvider, dismissedCardsStoreProvider, userPreferencesProvider, userProfileStoreProvider);
  }

  /**
   * Accepts resolved dependencies, whatever the Provider suffix in their names, letting callers
   * build the card provider without Dagger.
   */
  public static AccuChekSmartGuideCgmPromotionCardProvider newInstance(CardRefresh cardRefreshProvider,
      Context contextProvider, EnabledFeatureProvider enabledFeatureProvider,
      ResourceProvider resourceProvider, DismissedCardsStore dismissedCardsStoreProvider,
      UserPreferences userPreferencesProvider, UserProfileStore userProfileStoreProvider) {
    return new AccuChekSmartGuideCgmPromotionCardProvider(cardRefreshProvider, contextProvider, enabledFeatureProvider, resourceProvider, dismissedCardsStoreProvider, userPreferencesProvider, userProfileStoreProvider);
  }
}
