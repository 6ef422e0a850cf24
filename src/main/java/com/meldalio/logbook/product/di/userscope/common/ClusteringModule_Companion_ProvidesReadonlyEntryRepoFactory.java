/*
 * Provides the ReadonlyEntryRepo binding. get() fetches an enabled-feature provider and two
 * concrete repositories from its providers, then passes all three to
 * ClusteringModule.Companion.providesReadonlyEntryRepo. It returns whatever repository that method
 * yields, after checking that it is non-null. The module method decides which candidate, or what
 * other object, comes back; this class does not.
 */
package com.meldalio.logbook.product.di.userscope.common;

import dagger.internal.Preconditions;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.android.LogEntryReadonlyEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClusteringModule_Companion_ProvidesReadonlyEntryRepoFactory implements Factory {
    private final Provider dataPointClusterReadonlyEntryRepoProvider;
    private final Provider enabledFeatureProvider;
    private final Provider logEntryReadonlyEntryRepoProvider;

    /**
     * Argument order is feature provider, log entry repo, then cluster repo, which differs from
     * the field declaration order, and create must receive them in the same order.
     */
    private ClusteringModule_Companion_ProvidesReadonlyEntryRepoFactory(Provider enabledFeatureProvider, Provider logEntryReadonlyEntryRepoProvider, Provider dataPointClusterReadonlyEntryRepoProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.logEntryReadonlyEntryRepoProvider = logEntryReadonlyEntryRepoProvider;
        this.dataPointClusterReadonlyEntryRepoProvider = dataPointClusterReadonlyEntryRepoProvider;
    }

    public static ClusteringModule_Companion_ProvidesReadonlyEntryRepoFactory create(Provider enabledFeatureProvider, Provider logEntryReadonlyEntryRepoProvider, Provider dataPointClusterReadonlyEntryRepoProvider) {
        return new ClusteringModule_Companion_ProvidesReadonlyEntryRepoFactory(enabledFeatureProvider, logEntryReadonlyEntryRepoProvider, dataPointClusterReadonlyEntryRepoProvider);
    }

    public static ReadonlyEntryRepo providesReadonlyEntryRepo(EnabledFeatureProvider enabledFeatureProvider, LogEntryReadonlyEntryRepo logEntryReadonlyEntryRepo, DataPointClusterReadonlyEntryRepo dataPointClusterReadonlyEntryRepo) {
        ReadonlyEntryRepo readonlyEntryRepo = ClusteringModule.Companion.providesReadonlyEntryRepo(enabledFeatureProvider, logEntryReadonlyEntryRepo, dataPointClusterReadonlyEntryRepo);
        // Rejects a null result from the module method with a NullPointerException, so a consumer
        // of this binding never receives null.
        Preconditions.checkNotNullFromProvides(readonlyEntryRepo);
        return readonlyEntryRepo;
    }

    @Override
    public ReadonlyEntryRepo get() {
        // Both repositories are fetched from their providers before the module method runs,
        // whichever one it ends up returning.
        return providesReadonlyEntryRepo((EnabledFeatureProvider) this.enabledFeatureProvider.get(), (LogEntryReadonlyEntryRepo) this.logEntryReadonlyEntryRepoProvider.get(), (DataPointClusterReadonlyEntryRepo) this.dataPointClusterReadonlyEntryRepoProvider.get());
    }
}
