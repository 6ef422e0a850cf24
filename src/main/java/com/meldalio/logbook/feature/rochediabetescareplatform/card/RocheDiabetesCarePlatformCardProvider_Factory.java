/*
 * Dagger factory that builds card providers from seven injected providers. get asks each provider
 * for a value on every call, casts the value to the dependency type and passes it to newInstance.
 * Whether repeated calls share dependency instances depends on how each provider is scoped, not on
 * this class. create is the entry point used to wire the factory, and newInstance lets a caller
 * build a card provider directly from ready values.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.card;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RocheDiabetesCarePlatformCardProvider_Factory implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters, where
     * userSessionProvider comes before dismissedCardsStoreProvider; only the parameter order
     * matters to callers.
     */
    private final Provider cardRefreshProvider;
    private final Provider contextProvider;
    private final Provider coreSharedPreferencesProvider;
    private final Provider enabledFeatureProvider;
    private final Provider dismissedCardsStoreProvider;
    private final Provider userSessionProvider;
    private final Provider connectionNavigatorProvider;

    /**
     * Arguments are stored by name, so the user-session and dismissed-cards providers land in the
     * right fields even though their parameter order differs from the field order.
     */
    private RocheDiabetesCarePlatformCardProvider_Factory(Provider cardRefreshProvider, Provider contextProvider, Provider coreSharedPreferencesProvider, Provider enabledFeatureProvider, Provider userSessionProvider, Provider dismissedCardsStoreProvider, Provider connectionNavigatorProvider) {
        this.cardRefreshProvider = cardRefreshProvider;
        this.contextProvider = contextProvider;
        this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.userSessionProvider = userSessionProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
        this.connectionNavigatorProvider = connectionNavigatorProvider;
    }

    @Override
    public RocheDiabetesCarePlatformCardProvider get() {
        // Each cast fails with ClassCastException if a provider returns a value of a different
        // type; the arguments follow the card provider constructor's order.
        return newInstance((CardRefresh) this.cardRefreshProvider.get(), (Context) this.contextProvider.get(), (SharedPreferences) this.coreSharedPreferencesProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (UserSessionProvider) this.userSessionProvider.get(), (DismissedCardsStore) this.dismissedCardsStoreProvider.get(), (ConnectionNavigator) this.connectionNavigatorProvider.get());
    }

    /**
     * Callers must pass providers in this parameter order, because two adjacent Provider arguments
     * swapped would still compile.
     */
    public static RocheDiabetesCarePlatformCardProvider_Factory create(Provider cardRefreshProvider, Provider contextProvider, Provider coreSharedPreferencesProvider, Provider enabledFeatureProvider, Provider userSessionProvider, Provider dismissedCardsStoreProvider, Provider connectionNavigatorProvider) {
        return new RocheDiabetesCarePlatformCardProvider_Factory(cardRefreshProvider, contextProvider, coreSharedPreferencesProvider, enabledFeatureProvider, userSessionProvider, dismissedCardsStoreProvider, connectionNavigatorProvider);
    }

    public static RocheDiabetesCarePlatformCardProvider newInstance(CardRefresh cardRefresh, Context context, SharedPreferences coreSharedPreferences, EnabledFeatureProvider enabledFeatureProvider, UserSessionProvider userSessionProvider, DismissedCardsStore dismissedCardsStore, ConnectionNavigator connectionNavigator) {
        return new RocheDiabetesCarePlatformCardProvider(cardRefresh, context, coreSharedPreferences, enabledFeatureProvider, userSessionProvider, dismissedCardsStore, connectionNavigator);
    }
}
