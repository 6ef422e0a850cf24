/*
 * Dagger factory that builds a WeeklyReportsCardProvider from eight providers, one for each
 * constructor dependency. create wraps the providers, get pulls a value from each and calls
 * newInstance, and newInstance forwards to the WeeklyReportsCardProvider constructor. Since
 * newInstance uses new, each get call returns a separate card provider object.
 */
package com.meldalio.logbook.feature.report.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.report.consent.SingleConsentDialogForWeeklyReportsBridge;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeeklyReportsCardProvider_Factory implements Factory {
    private final Provider cardRefreshProvider;
    private final Provider contextProvider;
    private final Provider dismissedCardsStoreProvider;
    private final Provider enabledFeatureProvider;
    private final Provider resourceProvider;
    private final Provider bridgeProvider;
    private final Provider userProfileStoreProvider;
    private final Provider userStoreProvider;

    /**
     * Parameter order, shared with create and newInstance, differs from field declaration order:
     * the dismissed cards store comes fifth and the consent bridge last. Because every field is a
     * raw Provider, swapping two of them still compiles and only fails at the casts in get.
     */
    private WeeklyReportsCardProvider_Factory(Provider cardRefreshProvider, Provider contextProvider, Provider enabledFeatureProvider, Provider resourceProvider, Provider dismissedCardsStoreProvider, Provider userProfileStoreProvider, Provider userStoreProvider, Provider bridgeProvider) {
        this.cardRefreshProvider = cardRefreshProvider;
        this.contextProvider = contextProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.resourceProvider = resourceProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.userStoreProvider = userStoreProvider;
        this.bridgeProvider = bridgeProvider;
    }

    public static WeeklyReportsCardProvider_Factory create(Provider cardRefreshProvider, Provider contextProvider, Provider enabledFeatureProvider, Provider resourceProvider, Provider dismissedCardsStoreProvider, Provider userProfileStoreProvider, Provider userStoreProvider, Provider bridgeProvider) {
        return new WeeklyReportsCardProvider_Factory(cardRefreshProvider, contextProvider, enabledFeatureProvider, resourceProvider, dismissedCardsStoreProvider, userProfileStoreProvider, userStoreProvider, bridgeProvider);
    }

    /**
     * Callable without the factory; the arguments go straight to the WeeklyReportsCardProvider
     * constructor in this same order.
     */
    public static WeeklyReportsCardProvider newInstance(CardRefresh cardRefresh, Context context, EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider, DismissedCardsStore dismissedCardsStore, UserProfileStore userProfileStore, UserStore userStore, SingleConsentDialogForWeeklyReportsBridge singleConsentDialogForWeeklyReportsBridge) {
        return new WeeklyReportsCardProvider(cardRefresh, context, enabledFeatureProvider, resourceProvider, dismissedCardsStore, userProfileStore, userStore, singleConsentDialogForWeeklyReportsBridge);
    }

    @Override
    public WeeklyReportsCardProvider get() {
        // Calls get on every provider on each invocation, in constructor order, and casts each
        // result to its dependency type; a provider that returns the wrong type throws
        // ClassCastException here.
        return newInstance((CardRefresh) this.cardRefreshProvider.get(), (Context) this.contextProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (ResourceProvider) this.resourceProvider.get(), (DismissedCardsStore) this.dismissedCardsStoreProvider.get(), (UserProfileStore) this.userProfileStoreProvider.get(), (UserStore) this.userStoreProvider.get(), (SingleConsentDialogForWeeklyReportsBridge) this.bridgeProvider.get());
    }
}
