package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;
import com.meldalio.cgm.common.locationmanager.ReverseGeocodeUseCase;

import zt.d_2;
import zt.g_2;

public final class GetActivitySessionDetailsUseCase_Factory implements d_2 {
    private final g_2 dispatcherProvider;
    private final g_2 logEntryDataStoreProvider;
    private final g_2 reverseGeocodeUseCaseProvider;

    /**
     * The order is log entry store, reverse geocoder, dispatcher, and the dispatcher field is
     * declared first but passed last. All three share one type, so a swap surfaces only as a
     * ClassCastException in get().
     */
    private GetActivitySessionDetailsUseCase_Factory(g_2 logEntryDataStoreProvider, g_2 reverseGeocodeUseCaseProvider, g_2 dispatcherProvider) {
        this.logEntryDataStoreProvider = logEntryDataStoreProvider;
        this.reverseGeocodeUseCaseProvider = reverseGeocodeUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GetActivitySessionDetailsUseCase get() {
        // Each call builds a new use case and reads all three stored objects again.
        return newInstance((LogEntryDataStore) this.logEntryDataStoreProvider.get(), (ReverseGeocodeUseCase) this.reverseGeocodeUseCaseProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }

    public static GetActivitySessionDetailsUseCase_Factory create(g_2 logEntryDataStoreProvider, g_2 reverseGeocodeUseCaseProvider, g_2 dispatcherProvider) {
        return new GetActivitySessionDetailsUseCase_Factory(logEntryDataStoreProvider, reverseGeocodeUseCaseProvider, dispatcherProvider);
    }

    public static GetActivitySessionDetailsUseCase newInstance(LogEntryDataStore logEntryDataStore, ReverseGeocodeUseCase reverseGeocodeUseCase, DispatcherProvider dispatcherProvider) {
        return new GetActivitySessionDetailsUseCase(logEntryDataStore, reverseGeocodeUseCase, dispatcherProvider);
    }
}
