/*
 * Supplies the dependency-injection graph with new CoachingWelcomeCardProvider objects. The
 * constructor or create() stores nine source objects. Each get() call asks every source for its
 * value in a fixed order, casts each result and hands all nine to newInstance(), which calls the
 * card provider's constructor. newInstance() can also be called directly with ready-made values,
 * which skips the stored sources and the casts.
 */
package com.meldalio.logbook.feature.coaching.card;

import android.content.Context;

import com.meldalio.android.coaching.CoachAvailability;
import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CoachingWelcomeCardProvider from nine dependency sources held as fields. Each source is
 * typed only as Provider, so what it returns is cast to the expected type only when get() runs.
 */
public final class CoachingWelcomeCardProvider_Factory implements Factory {
    /**
     * The nine fields are final, set only in the constructor and read only in get(). Their order
     * matches the argument order get() passes to newInstance(), not an alphabetical one.
     */
    private final Provider contextProvider;
    private final Provider cardRefreshProvider;
    private final Provider coachServiceProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider dismissedCardsStoreProvider;
    /**
     * Feeds the CurrentTimeProvider argument. The field has the same name as newInstance()'s
     * currentTimeProvider parameter, but here it holds the source, not the value.
     */
    private final Provider currentTimeProvider;
    private final Provider userProfileStoreProvider;
    private final Provider enabledFeatureProvider;
    private final Provider coachAvailabilityProvider;

    @Override
    public CoachingWelcomeCardProvider get() {
        // Every call pulls a value from each source again, in the order context, card refresh,
        // coach service, sync, dismissed cards, time, profile, features, availability. A source
        // that returns the wrong type fails at its cast with ClassCastException before newInstance
        // runs. A source that throws stops the sequence, so the later sources are not asked.
        return newInstance((Context)contextProvider.get(), (CardRefresh)cardRefreshProvider.get(), (InboundCoachService)coachServiceProvider.get(), (SyncCoordinator)syncCoordinatorProvider.get(), (DismissedCardsStore)dismissedCardsStoreProvider.get(), (CurrentTimeProvider)currentTimeProvider.get(), (UserProfileStore)userProfileStoreProvider.get(), (EnabledFeatureProvider)enabledFeatureProvider.get(), (CoachAvailability)coachAvailabilityProvider.get());
    }

    /**
     * Only stores the sources and calls none of them, so nothing is resolved until get() runs.
     * Nulls are not checked here and would surface only as a NullPointerException in get().
     */
    public CoachingWelcomeCardProvider_Factory(Provider contextProvider, Provider cardRefreshProvider, Provider coachServiceProvider, Provider syncCoordinatorProvider, Provider dismissedCardsStoreProvider, Provider currentTimeProvider, Provider userProfileStoreProvider, Provider enabledFeatureProvider, Provider coachAvailabilityProvider) {
        this.contextProvider = contextProvider;
        this.cardRefreshProvider = cardRefreshProvider;
        this.coachServiceProvider = coachServiceProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.coachAvailabilityProvider = coachAvailabilityProvider;
    }

    /**
     * Static counterpart of the constructor. All nine parameters share the raw Provider type, so
     * passing sources in the wrong order still compiles.
     */
    public static CoachingWelcomeCardProvider_Factory create(Provider contextProvider, Provider cardRefreshProvider, Provider coachServiceProvider, Provider syncCoordinatorProvider, Provider dismissedCardsStoreProvider, Provider currentTimeProvider, Provider userProfileStoreProvider, Provider enabledFeatureProvider, Provider coachAvailabilityProvider) {
        return new CoachingWelcomeCardProvider_Factory(contextProvider, cardRefreshProvider, coachServiceProvider, syncCoordinatorProvider, dismissedCardsStoreProvider, currentTimeProvider, userProfileStoreProvider, enabledFeatureProvider, coachAvailabilityProvider);
    }

    /**
     * Builds the card provider from resolved values with no casts. get() also goes through here,
     * so both paths construct the object the same way.
     */
    public static CoachingWelcomeCardProvider newInstance(Context context, CardRefresh cardRefresh, InboundCoachService coachService, SyncCoordinator syncCoordinator, DismissedCardsStore dismissedCardsStore, CurrentTimeProvider currentTimeProvider, UserProfileStore userProfileStore, EnabledFeatureProvider enabledFeatureProvider, CoachAvailability coachAvailability) {
        return new CoachingWelcomeCardProvider(context, cardRefresh, coachService, syncCoordinator, dismissedCardsStore, currentTimeProvider, userProfileStore, enabledFeatureProvider, coachAvailability);
    }
}
