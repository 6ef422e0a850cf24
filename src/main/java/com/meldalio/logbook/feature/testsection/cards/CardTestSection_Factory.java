/*
 * Builds CardTestSection objects. create keeps a Provider for the BuildType and one for the
 * DismissedCardsStore, and get reads both on each call and passes them through newInstance to the
 * constructor.
 */
package com.meldalio.logbook.feature.testsection.cards;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.DismissedCardsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardTestSection_Factory implements Factory {
    private final Provider buildTypeProvider;

    private final Provider dismissedCardsStoreProvider;

    private CardTestSection_Factory(Provider buildTypeProvider,
            Provider dismissedCardsStoreProvider) {
        this.buildTypeProvider = buildTypeProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    }

    @Override
    public CardTestSection get() {
        return newInstance((BuildType) buildTypeProvider.get(), (DismissedCardsStore) dismissedCardsStoreProvider.get());
    }

    /**
     * The constructor is private, so this is the only way to get a factory. Both parameters are
     * raw Provider, so passing them in swapped order still compiles and fails only when get casts
     * the values.
     */
    public static CardTestSection_Factory create(Provider buildTypeProvider,
            Provider dismissedCardsStoreProvider) {
        return new CardTestSection_Factory(buildTypeProvider, dismissedCardsStoreProvider);
    }

    public static CardTestSection newInstance(BuildType buildType,
            DismissedCardsStore dismissedCardsStore) {
        return new CardTestSection(buildType, dismissedCardsStore);
    }
}
