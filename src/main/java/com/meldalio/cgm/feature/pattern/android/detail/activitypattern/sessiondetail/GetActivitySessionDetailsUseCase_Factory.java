/*
 * Supplies GetActivitySessionDetailsUseCase to Dagger from three providers: the log entry data
 * store, the reverse geocoding use case and the dispatcher provider. Each get call reads all three
 * once and builds a new use case.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;
import com.meldalio.cgm.common.locationmanager.ReverseGeocodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetActivitySessionDetailsUseCase_Factory implements Factory {
    /**
     * Declared in alphabetical order, but the constructor takes the dispatcher last, after the
     * data store and geocoding providers.
     */
    private final Provider dispatcherProvider;
    private final Provider logEntryDataStoreProvider;
    private final Provider reverseGeocodeUseCaseProvider;

    private GetActivitySessionDetailsUseCase_Factory(Provider logEntryDataStoreProvider, Provider reverseGeocodeUseCaseProvider, Provider dispatcherProvider) {
        this.logEntryDataStoreProvider = logEntryDataStoreProvider;
        this.reverseGeocodeUseCaseProvider = reverseGeocodeUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GetActivitySessionDetailsUseCase get() {
        // The casts happen here, so a provider passed in the wrong slot of create only surfaces as
        // a ClassCastException at this point.
        return newInstance((LogEntryDataStore) this.logEntryDataStoreProvider.get(), (ReverseGeocodeUseCase) this.reverseGeocodeUseCaseProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }

    public static GetActivitySessionDetailsUseCase_Factory create(Provider logEntryDataStoreProvider, Provider reverseGeocodeUseCaseProvider, Provider dispatcherProvider) {
        return new GetActivitySessionDetailsUseCase_Factory(logEntryDataStoreProvider, reverseGeocodeUseCaseProvider, dispatcherProvider);
    }

    /**
     * Direct construction from resolved values, in the same order as create.
     */
    public static GetActivitySessionDetailsUseCase newInstance(LogEntryDataStore logEntryDataStore, ReverseGeocodeUseCase reverseGeocodeUseCase, DispatcherProvider dispatcherProvider) {
        return new GetActivitySessionDetailsUseCase(logEntryDataStore, reverseGeocodeUseCase, dispatcherProvider);
    }
}
