/*
 * Dagger factory that builds a NewEntryCardProvider from nine injected providers. create only
 * stores the providers. get resolves each one and hands the results to newInstance, which calls
 * the constructor directly. Every get call constructs a new NewEntryCardProvider; whether its
 * dependencies are shared depends on what the providers return.
 */
package com.meldalio.logbook.features.editentry.provider;

import android.content.Context;

import com.meldalio.android.database.DataService;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewEntryCardProvider_Factory implements Factory {
    /**
     * The fields are declared alphabetically, but the constructor fills them in parameter order,
     * so the two orders differ.
     */
    private final Provider a1cResourceFormatterProvider;
    private final Provider cardRefreshProvider;
    private final Provider contextProvider;
    private final Provider currentActivityProvider;
    private final Provider dataServiceProvider;
    private final Provider dismissedCardsStoreProvider;
    private final Provider enabledFeatureProvider;
    private final Provider readonlyEntryRepoProvider;
    private final Provider resourceProvider;

    /**
     * The parameter positions are fixed and match newInstance: provider supplies the
     * DismissedCardsStore, provider2 the ResourceProvider, and so on up to provider9 for the
     * CardRefresh. Swapping two positions still compiles but fails with ClassCastException in get.
     */
    private NewEntryCardProvider_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.dismissedCardsStoreProvider = provider;
        this.resourceProvider = provider2;
        this.a1cResourceFormatterProvider = provider3;
        this.readonlyEntryRepoProvider = provider4;
        this.dataServiceProvider = provider5;
        this.enabledFeatureProvider = provider6;
        this.contextProvider = provider7;
        this.currentActivityProvider = provider8;
        this.cardRefreshProvider = provider9;
    }

    /**
     * Only stores the providers and resolves none of them, so a dependency that cannot be built
     * only fails later, when get is called.
     */
    public static NewEntryCardProvider_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        return new NewEntryCardProvider_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Builds the provider directly from ready-made dependencies without going through Provider
     * objects. The arguments go to the constructor in the same order they arrive.
     */
    public static NewEntryCardProvider newInstance(DismissedCardsStore dismissedCardsStore, ResourceProvider resourceProvider, A1cResourceFormatter a1cResourceFormatter, ReadonlyEntryRepo readonlyEntryRepo, DataService dataService, EnabledFeatureProvider enabledFeatureProvider, Context context, CurrentActivityProvider currentActivityProvider, CardRefresh cardRefresh) {
        return new NewEntryCardProvider(dismissedCardsStore, resourceProvider, a1cResourceFormatter, readonlyEntryRepo, dataService, enabledFeatureProvider, context, currentActivityProvider, cardRefresh);
    }

    @Override
    public NewEntryCardProvider get() {
        // The providers are resolved in constructor order on every call. If one provider's get
        // throws, construction stops at that point, and a provider that yields the wrong type
        // fails its cast.
        return newInstance((DismissedCardsStore) this.dismissedCardsStoreProvider.get(), (ResourceProvider) this.resourceProvider.get(), (A1cResourceFormatter) this.a1cResourceFormatterProvider.get(), (ReadonlyEntryRepo) this.readonlyEntryRepoProvider.get(), (DataService) this.dataServiceProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (Context) this.contextProvider.get(), (CurrentActivityProvider) this.currentActivityProvider.get(), (CardRefresh) this.cardRefreshProvider.get());
    }
}
