/*
 * Builds CgmTestSection objects from ten injected dependencies. create stores one Provider per
 * dependency. get reads them all, casts each to the type newInstance expects and passes them on,
 * and newInstance calls the CgmTestSection constructor in the same order. The factory holds no
 * other state, so one instance can serve any number of get calls, each returning a new section.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.cgm.common.connector.pattern.api.PatternConnector;
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmGraphMarkersDataStore;
import com.meldalio.securestorage.SecureStorageRepository;
import com.meldalio.time.core.CurrentTimeProvider;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmTestSection_Factory implements Factory {
    private final Provider buildTypeProvider;

    private final Provider userPreferencesProvider;

    private final Provider predictionConnectorProvider;

    /**
     * Despite its name, this is a Provider whose get must yield a CurrentTimeProvider, not the
     * time source itself.
     */
    private final Provider currentTimeProvider;

    private final Provider dawnProvider;

    private final Provider logEntryDataStoreProvider;

    private final Provider secureStorageRepositoryProvider;

    private final Provider graphMarkersDataStoreProvider;

    private final Provider cgmSettingsStoreProvider;

    private final Provider patternConnectorProvider;

    /**
     * Private, so instances come only from create. It stores the ten sources and reads none of
     * them.
     */
    private CgmTestSection_Factory(Provider buildTypeProvider,
            Provider userPreferencesProvider,
            Provider predictionConnectorProvider,
            Provider currentTimeProvider, Provider dawnProvider,
            Provider logEntryDataStoreProvider,
            Provider secureStorageRepositoryProvider,
            Provider graphMarkersDataStoreProvider,
            Provider cgmSettingsStoreProvider,
            Provider patternConnectorProvider) {
        this.buildTypeProvider = buildTypeProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.predictionConnectorProvider = predictionConnectorProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.dawnProvider = dawnProvider;
        this.logEntryDataStoreProvider = logEntryDataStoreProvider;
        this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
        this.graphMarkersDataStoreProvider = graphMarkersDataStoreProvider;
        this.cgmSettingsStoreProvider = cgmSettingsStoreProvider;
        this.patternConnectorProvider = patternConnectorProvider;
    }

    /**
     * Each source is read once per call, in parameter order. dawnProvider must yield a Dawn,
     * which is passed on as the dawn argument.
     */
    @Override
    public CgmTestSection get() {
        // A source that yields a value of another type fails with a ClassCastException at its
        // cast, and the sources after it are then not read. Null values pass the casts unchanged.
        return newInstance((BuildType) buildTypeProvider.get(), (UserPreferences) userPreferencesProvider.get(), (PredictionConnector) predictionConnectorProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (Dawn) dawnProvider.get(), (LogEntryDataStore) logEntryDataStoreProvider.get(), (SecureStorageRepository) secureStorageRepositoryProvider.get(), (CgmGraphMarkersDataStore) graphMarkersDataStoreProvider.get(), (CgmSettingsStore) cgmSettingsStoreProvider.get(), (PatternConnector) patternConnectorProvider.get());
    }

    /**
     * All ten parameters share the raw Provider type, so swapping two still compiles, and the
     * mistake shows up only when get casts their values. Keep the order aligned with the
     * constructor and newInstance.
     */
    public static CgmTestSection_Factory create(Provider buildTypeProvider,
            Provider userPreferencesProvider,
            Provider predictionConnectorProvider,
            Provider currentTimeProvider, Provider dawnProvider,
            Provider logEntryDataStoreProvider,
            Provider secureStorageRepositoryProvider,
            Provider graphMarkersDataStoreProvider,
            Provider cgmSettingsStoreProvider,
            Provider patternConnectorProvider) {
        return new CgmTestSection_Factory(buildTypeProvider, userPreferencesProvider, predictionConnectorProvider, currentTimeProvider, dawnProvider, logEntryDataStoreProvider, secureStorageRepositoryProvider, graphMarkersDataStoreProvider, cgmSettingsStoreProvider, patternConnectorProvider);
    }

    /**
     * Lets callers that already hold the ten values build a section without providers. get also
     * goes through this method, so both paths construct the section the same way.
     */
    public static CgmTestSection newInstance(BuildType buildType,
            UserPreferences userPreferences, PredictionConnector predictionConnector,
            CurrentTimeProvider currentTimeProvider, Dawn dawn, LogEntryDataStore logEntryDataStore,
            SecureStorageRepository secureStorageRepository,
            CgmGraphMarkersDataStore graphMarkersDataStore, CgmSettingsStore cgmSettingsStore,
            PatternConnector patternConnector) {
        return new CgmTestSection(buildType, userPreferences, predictionConnector, currentTimeProvider, dawn, logEntryDataStore, secureStorageRepository, graphMarkersDataStore, cgmSettingsStore, patternConnector);
    }
}
