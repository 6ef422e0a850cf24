/*
 * Builds AirshotMarkingReminderCardProvider objects for Dagger. create stores eight Provider
 * handles, and each get call pulls one value from every handle and hands the values to
 * newInstance, which calls the constructor. newInstance can also be called on its own with
 * dependencies already in hand, skipping the stored providers.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The eight providers are its only state, so one factory can serve many get calls. Nothing is
 * cached, and every call returns a separate card provider.
 */
public final class AirshotMarkingReminderCardProvider_Factory implements Factory<AirshotMarkingReminderCardProvider> {
    /**
     * Each Provider field is read only inside get, once per call, so a dependency is resolved when
     * a card provider is built rather than when the factory is created.
     */
    private final Provider<CardRefresh> cardRefreshProvider;
    private final Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider;
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;
    private final Provider<LogEntryRepo> logEntryRepoProvider;

    /**
     * Private, so a factory comes only from create. The arguments are stored as given with no null
     * check, so a null provider shows up only as a NullPointerException once get runs.
     */
    private AirshotMarkingReminderCardProvider_Factory(Provider<CardRefresh> cardRefreshProvider, Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider, Provider<Context> contextProvider, Provider<DismissedCardsStore> dismissedCardsStoreProvider, Provider<ResourceProvider> resourceProvider, Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider, Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<LogEntryRepo> logEntryRepoProvider) {
        this.cardRefreshProvider = cardRefreshProvider;
        this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
        this.contextProvider = contextProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
        this.resourceProvider = resourceProvider;
        this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.logEntryRepoProvider = logEntryRepoProvider;
    }

    @Override
    public AirshotMarkingReminderCardProvider get() {
        // Providers are queried in constructor-parameter order, cardRefresh first and logEntryRepo
        // last. If one of them throws, the later ones are never queried and no card provider is
        // built.
        return newInstance(this.cardRefreshProvider.get(), this.airshotOnboardingHelperProvider.get(), this.contextProvider.get(), this.dismissedCardsStoreProvider.get(), this.resourceProvider.get(), this.readonlyEntryRepoProvider.get(), this.enabledFeatureProvider.get(), this.logEntryRepoProvider.get());
    }

    /**
     * The argument order must match the private constructor. All eight types differ, so a swapped
     * pair fails to compile rather than mixing up dependencies.
     */
    public static AirshotMarkingReminderCardProvider_Factory create(Provider<CardRefresh> cardRefreshProvider, Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider, Provider<Context> contextProvider, Provider<DismissedCardsStore> dismissedCardsStoreProvider, Provider<ResourceProvider> resourceProvider, Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider, Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<LogEntryRepo> logEntryRepoProvider) {
        return new AirshotMarkingReminderCardProvider_Factory(cardRefreshProvider, airshotOnboardingHelperProvider, contextProvider, dismissedCardsStoreProvider, resourceProvider, readonlyEntryRepoProvider, enabledFeatureProvider, logEntryRepoProvider);
    }

    /**
     * Passes its arguments straight to the constructor in the same order, with no checks, so
     * callers holding concrete objects can build a card provider without any Provider.
     */
    public static AirshotMarkingReminderCardProvider newInstance(CardRefresh cardRefresh, AirshotOnboardingHelper airshotOnboardingHelper, Context context, DismissedCardsStore dismissedCardsStore, ResourceProvider resourceProvider, ReadonlyEntryRepo readonlyEntryRepo, EnabledFeatureProvider enabledFeatureProvider, LogEntryRepo logEntryRepo) {
        return new AirshotMarkingReminderCardProvider(cardRefresh, airshotOnboardingHelper, context, dismissedCardsStore, resourceProvider, readonlyEntryRepo, enabledFeatureProvider, logEntryRepo);
    }
}
