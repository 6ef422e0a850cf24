package com.meldalio.logbook.feature.cgm.rocheconfidence.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Seven providers, resolved only in get(). Every call builds a new card provider.
 */
public final class AccuChekSmartGuideCgmPromotionCardProvider_Factory implements d_2 {
  private final g_2 cardRefreshProvider;

  private final g_2 contextProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 resourceProvider;

  private final g_2 dismissedCardsStoreProvider;

  private final g_2 userPreferencesProvider;

  private final g_2 userProfileStoreProvider;

  /**
   * The parameters share one type, so their order is the only guard. Preferences comes sixth and
   * the profile store seventh, unlike the pairing factory, which has no profile store.
   */
  private AccuChekSmartGuideCgmPromotionCardProvider_Factory(
      g_2 cardRefreshProvider, g_2 contextProvider,
      g_2 enabledFeatureProvider,
      g_2 resourceProvider,
      g_2 dismissedCardsStoreProvider,
      g_2 userPreferencesProvider,
      g_2 userProfileStoreProvider) {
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
    // The casts are checked only here, so a misordered provider shows up as ClassCastException on
    // the first get(), not on create().
    return newInstance((CardRefresh) cardRefreshProvider.get(), (Context) contextProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (ResourceProvider) resourceProvider.get(), (DismissedCardsStore) dismissedCardsStoreProvider.get(), (UserPreferences) userPreferencesProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
  }

  public static AccuChekSmartGuideCgmPromotionCardProvider_Factory create(
      g_2 cardRefreshProvider, g_2 contextProvider,
      g_2 enabledFeatureProvider,
      g_2 resourceProvider,
      g_2 dismissedCardsStoreProvider,
      g_2 userPreferencesProvider,
      g_2 userProfileStoreProvider) {
    return new AccuChekSmartGuideCgmPromotionCardProvider_Factory(cardRefreshProvider, contextProvider, enabledFeatureProvider, resourceProvider, dismissedCardsStoreProvider, userPreferencesProvider, userProfileStoreProvider);
  }

  /**
   * Accepts already resolved objects, for use where no providers are at hand.
   */
  public static AccuChekSmartGuideCgmPromotionCardProvider newInstance(CardRefresh cardRefreshProvider,
      Context contextProvider, EnabledFeatureProvider enabledFeatureProvider,
      ResourceProvider resourceProvider, DismissedCardsStore dismissedCardsStoreProvider,
      UserPreferences userPreferencesProvider, UserProfileStore userProfileStoreProvider) {
    return new AccuChekSmartGuideCgmPromotionCardProvider(cardRefreshProvider, contextProvider, enabledFeatureProvider, resourceProvider, dismissedCardsStoreProvider, userPreferencesProvider, userProfileStoreProvider);
  }
}
