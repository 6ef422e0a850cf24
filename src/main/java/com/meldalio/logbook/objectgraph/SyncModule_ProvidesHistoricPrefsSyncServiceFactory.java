/*
 * Supplies a SyncService parameterised with HistoricUserPreferencesSyncSubject. The constructor or
 * create stores a SyncModule plus providers for a DataService and a PreferencesHttpService. Each
 * get() fetches both, casts them, and calls the static providesHistoricPrefsSyncService, which
 * delegates to the module and rejects null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.database.DataService;
import com.meldalio.android.net.PreferencesHttpService;
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class SyncModule_ProvidesHistoricPrefsSyncServiceFactory implements Factory {
    private final SyncModule module;
    /**
     * Both providers are raw. The generic type of the result is restored only by the declared
     * return types, not checked against the providers.
     */
    private final Provider dataServiceProvider;
    private final Provider preferencesHttpServiceProvider;

    @Override
    public SyncService<HistoricUserPreferencesSyncSubject> get() {
        // The data service is resolved before the HTTP service. If either provider throws, the
        // module method is not called.
        return providesHistoricPrefsSyncService(
                module,
                (DataService) dataServiceProvider.get(),
                (PreferencesHttpService) preferencesHttpServiceProvider.get());
    }

    public SyncModule_ProvidesHistoricPrefsSyncServiceFactory(
            SyncModule module,
            Provider dataServiceProvider,
            Provider preferencesHttpServiceProvider) {
        this.module = module;
        this.dataServiceProvider = dataServiceProvider;
        this.preferencesHttpServiceProvider = preferencesHttpServiceProvider;
    }

    public static SyncModule_ProvidesHistoricPrefsSyncServiceFactory create(
            SyncModule module,
            Provider dataServiceProvider,
            Provider preferencesHttpServiceProvider) {
        return new SyncModule_ProvidesHistoricPrefsSyncServiceFactory(module, dataServiceProvider, preferencesHttpServiceProvider);
    }

    /**
     * This is static, so a caller holding both services can build the sync service without this
     * factory.
     */
    public static SyncService<HistoricUserPreferencesSyncSubject> providesHistoricPrefsSyncService(
            SyncModule instance,
            DataService dataService,
            PreferencesHttpService preferencesHttpService) {
        SyncService<HistoricUserPreferencesSyncSubject> pr = instance.providesHistoricPrefsSyncService(dataService, preferencesHttpService);
        // Throws NullPointerException if the module returned null, so get() never yields a null
        // sync service.
        Preconditions.checkNotNull(pr);
        return pr;
    }
}
