package com.meldalio.logbook.feature.coaching.card;

import android.content.Context;

import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;

/**
 * Builds a MessagingCardProvider from seven dependency sources typed only as Ic.a_2. Their results
 * are cast to the expected types only when get() runs.
 */
public final class MessagingCardProvider_Factory implements Factory {
    private final Ic.a_2 cardRefreshProvider;
    private final Ic.a_2 syncCoordinatorProvider;
    private final Ic.a_2 contextProvider;
    private final Ic.a_2 dismissedCardsStoreProvider;
    private final Ic.a_2 enabledFeatureProvider;
    private final Ic.a_2 userProfileStoreProvider;
    private final Ic.a_2 coachServiceProvider;

    @Override
    public MessagingCardProvider get() {
        return newInstance((CardRefresh)cardRefreshProvider.get(), (SyncCoordinator)syncCoordinatorProvider.get(), (Context)contextProvider.get(), (DismissedCardsStore)dismissedCardsStoreProvider.get(), (EnabledFeatureProvider)enabledFeatureProvider.get(), (UserProfileStore)userProfileStoreProvider.get(), (InboundCoachService)coachServiceProvider.get());
    }

    /**
     * Each argument must sit in the position of the field with the same name. A swap compiles and
     * only fails at get().
     */
    public MessagingCardProvider_Factory(Ic.a_2 cardRefreshProvider, Ic.a_2 syncCoordinatorProvider, Ic.a_2 contextProvider, Ic.a_2 dismissedCardsStoreProvider, Ic.a_2 enabledFeatureProvider, Ic.a_2 userProfileStoreProvider, Ic.a_2 coachServiceProvider) {
        this.cardRefreshProvider = cardRefreshProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.contextProvider = contextProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.coachServiceProvider = coachServiceProvider;
    }

    public static MessagingCardProvider_Factory create(Ic.a_2 cardRefreshProvider, Ic.a_2 syncCoordinatorProvider, Ic.a_2 contextProvider, Ic.a_2 dismissedCardsStoreProvider, Ic.a_2 enabledFeatureProvider, Ic.a_2 userProfileStoreProvider, Ic.a_2 coachServiceProvider) {
        return new MessagingCardProvider_Factory(cardRefreshProvider, syncCoordinatorProvider, contextProvider, dismissedCardsStoreProvider, enabledFeatureProvider, userProfileStoreProvider, coachServiceProvider);
    }

    /**
     * Takes the dependencies directly instead of their sources. The parameter order must match the
     * MessagingCardProvider constructor.
     */
    public static MessagingCardProvider newInstance(CardRefresh cardRefresh, SyncCoordinator syncCoordinator, Context context, DismissedCardsStore dismissedCardsStore, EnabledFeatureProvider enabledFeatureProvider, UserProfileStore userProfileStore, InboundCoachService coachService) {
        return new MessagingCardProvider(cardRefresh, syncCoordinator, context, dismissedCardsStore, enabledFeatureProvider, userProfileStore, coachService);
    }
}
