/*
 * Builds CalculateTask instances for dependency injection from four providers, one per constructor
 * argument. get() resolves every provider on each call and passes the values to newInstance, so
 * each call yields a new task with its own LogEntriesMath. create wraps the providers, and
 * newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.meldalio.android.statistic;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateTask_Factory implements Factory<CalculateTask> {
    private final Provider<DataService> dataServiceProvider;

    private final Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider;

    private final Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider;

    private final Provider<StepRepo> stepRepoProvider;

    public CalculateTask_Factory(
            Provider<DataService> dataServiceProvider,
            Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider,
            Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
            Provider<StepRepo> stepRepoProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.bloodGlucoseMeasurementStoreProvider = bloodGlucoseMeasurementStoreProvider;
        this.pumpBasalRateConfigRepositoryProvider = pumpBasalRateConfigRepositoryProvider;
        this.stepRepoProvider = stepRepoProvider;
    }

    @Override
    public CalculateTask get() {
        // A new task per call matters because an AsyncTask instance can be executed only once.
        return newInstance(dataServiceProvider.get(), bloodGlucoseMeasurementStoreProvider.get(), pumpBasalRateConfigRepositoryProvider.get(), stepRepoProvider.get());
    }

    public static CalculateTask_Factory create(
            Provider<DataService> dataServiceProvider,
            Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider,
            Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
            Provider<StepRepo> stepRepoProvider) {
        return new CalculateTask_Factory(dataServiceProvider, bloodGlucoseMeasurementStoreProvider, pumpBasalRateConfigRepositoryProvider, stepRepoProvider);
    }

    /**
     * Builds the task directly with no provider lookup. The caller supplies all four dependencies.
     */
    public static CalculateTask newInstance(DataService dataService, BloodGlucoseMeasurementStore bloodGlucoseMeasurementStore, PumpBasalRateConfigDAO pumpBasalRateConfigDAO, StepRepo stepRepo) {
        return new CalculateTask(dataService, bloodGlucoseMeasurementStore, pumpBasalRateConfigDAO, stepRepo);
    }
}
