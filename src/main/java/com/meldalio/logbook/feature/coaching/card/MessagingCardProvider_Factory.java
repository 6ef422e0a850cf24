/*
 * Supplies new MessagingCardProvider objects to the injection graph. The constructor or create()
 * stores seven sources. Each get() asks all of them in field order, casts their results and passes
 * them to newInstance(), which calls the card provider's constructor. Unlike the welcome-card
 * factory, it takes no time or coach-availability source, and its arguments begin with the card
 * refresh source rather than the context.
 */
package com.meldalio.logbook.feature.coaching.card;

import android.content.Context;

import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a MessagingCardProvider from seven dependency sources typed only as Provider. Their results
 * are cast to the expected types only when get() runs.
 */
public final class MessagingCardProvider_Factory implements Factory {
    /**
     * Final fields, set only in the constructor. Their order here is the argument order that get()
     * uses.
     */
    private final Provider cardRefreshProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider contextProvider;
    private final Provider dismissedCardsStoreProvider;
    private final Provider enabledFeatureProvider;
    private final Provider userProfileStoreProvider;
    private final Provider coachServiceProvider;

    @Override
    public MessagingCardProvider get() {
        // Each call asks all seven sources again and casts every result. A wrong-typed result
        // throws ClassCastException at its cast, and a source that throws stops the later ones
        // from being asked.
        return newInstance((CardRefresh)cardRefreshProvider.get(), (SyncCoordinator)syncCoordinatorProvider.get(), (Context)contextProvider.get(), (DismissedCardsStore)dismissedCardsStoreProvider.get(), (EnabledFeatureProvider)enabledFeatureProvider.get(), (UserProfileStore)userProfileStoreProvider.get(), (InboundCoachService)coachServiceProvider.get());
    }

    /**
     * Only stores the sources. Nothing is resolved or null-checked until get().
     */
    public MessagingCardProvider_Factory(Provider cardRefreshProvider, Provider syncCoordinatorProvider, Provider contextProvider, Provider dismissedCardsStoreProvider, Provider enabledFeatureProvider, Provider userProfileStoreProvider, Provider coachServiceProvider) {
        this.cardRefreshProvider = cardRefreshProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.contextProvider = contextProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.coachServiceProvider = coachServiceProvider;
    }

    /**
     * Static counterpart of the constructor. Every parameter is a raw Provider, so a wrong
     * argument order compiles and shows up only when get() casts the results.
     */
    public static MessagingCardProvider_Factory create(Provider cardRefreshProvider, Provider syncCoordinatorProvider, Provider contextProvider, Provider dismissedCardsStoreProvider, Provider enabledFeatureProvider, Provider userProfileStoreProvider, Provider coachServiceProvider) {
        return new MessagingCardProvider_Factory(cardRefreshProvider, syncCoordinatorProvider, contextProvider, dismissedCardsStoreProvider, enabledFeatureProvider, userProfileStoreProvider, coachServiceProvider);
    }

    /**
     * Builds the provider from resolved values. get() goes through this method, so both paths
     * construct the object identically.
     */
    public static MessagingCardProvider newInstance(CardRefresh cardRefresh, SyncCoordinator syncCoordinator, Context context, DismissedCardsStore dismissedCardsStore, EnabledFeatureProvider enabledFeatureProvider, UserProfileStore userProfileStore, InboundCoachService coachService) {
        return new MessagingCardProvider(cardRefresh, syncCoordinator, context, dismissedCardsStore, enabledFeatureProvider, userProfileStore, coachService);
    }
}
