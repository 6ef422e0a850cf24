/*
 * Supplies a MeasurementFunnel<ResolvedLogEntryList> by resolving seven dependencies and handing
 * them, with the stored HardwareUserModule, to its providesMeasurementToLogEntryFunnel. The
 * blood-pressure and weight-scale data handlers, the sync-time updater and the dispatcher match
 * those of the Dawn measurement funnel factory. This factory also passes a
 * LogEntryPersistenceService, a SyncCoordinator and a MeasurementDataToLogEntryMapper. get()
 * delegates to the public static method, which calls the module and rejects a null funnel. No
 * result is kept, so each get() asks the module again.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater;
import com.meldalio.logbook.common.funnels.api.MeasurementFunnel;
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList;
import com.meldalio.logbook.common.funnels.mapper.MeasurementDataToLogEntryMapper;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.BloodPressureDataHandler;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.WeightScaleDataHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareUserModule_ProvidesMeasurementToLogEntryFunnelFactory implements Factory<MeasurementFunnel<ResolvedLogEntryList>> {
    /**
     * Held directly, so the same module instance builds every funnel this factory returns.
     */
    private final HardwareUserModule module;
    private final Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider;
    private final Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider;
    /**
     * Persistence, sync coordination and mapping are the dependencies that set this funnel's
     * inputs apart from the Dawn measurement funnel factory's. The module receives them between
     * the data handlers and the sync-time updater.
     */
    private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;
    private final Provider<SyncCoordinator> syncCoordinatorProvider;
    private final Provider<MeasurementDataToLogEntryMapper> measurementDataToLogEntryMapperProvider;
    private final Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Private constructor that only stores references. Use create() to obtain an instance.
     */
    private HardwareUserModule_ProvidesMeasurementToLogEntryFunnelFactory(
            HardwareUserModule module,
            Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider,
            Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider,
            Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<MeasurementDataToLogEntryMapper> measurementDataToLogEntryMapperProvider,
            Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
            Provider<DispatcherProvider> dispatcherProvider
    ) {
        this.module = module;
        this.bloodPressureDataHandlerProvider = bloodPressureDataHandlerProvider;
        this.weightScaleDataHandlerProvider = weightScaleDataHandlerProvider;
        this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.measurementDataToLogEntryMapperProvider = measurementDataToLogEntryMapperProvider;
        this.syncTimeUpdaterProvider = syncTimeUpdaterProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Arguments are evaluated left to right, so providers are asked in field order: the two
     * handlers, persistence, sync coordinator, mapper, sync-time updater, then dispatcher. A
     * throwing provider stops the rest.
     */
    @Override
    public MeasurementFunnel<ResolvedLogEntryList> get() {
        return providesMeasurementToLogEntryFunnel(
                module,
                bloodPressureDataHandlerProvider.get(),
                weightScaleDataHandlerProvider.get(),
                logEntryPersistenceServiceProvider.get(),
                syncCoordinatorProvider.get(),
                measurementDataToLogEntryMapperProvider.get(),
                syncTimeUpdaterProvider.get(),
                dispatcherProvider.get()
        );
    }

    /**
     * Does not check its arguments. A null provider fails as a NullPointerException only when
     * get() reaches it.
     */
    public static HardwareUserModule_ProvidesMeasurementToLogEntryFunnelFactory create(
            HardwareUserModule module,
            Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider,
            Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider,
            Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<MeasurementDataToLogEntryMapper> measurementDataToLogEntryMapperProvider,
            Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
            Provider<DispatcherProvider> dispatcherProvider
    ) {
        return new HardwareUserModule_ProvidesMeasurementToLogEntryFunnelFactory(
                module,
                bloodPressureDataHandlerProvider,
                weightScaleDataHandlerProvider,
                logEntryPersistenceServiceProvider,
                syncCoordinatorProvider,
                measurementDataToLogEntryMapperProvider,
                syncTimeUpdaterProvider,
                dispatcherProvider
        );
    }

    /**
     * For callers that already hold all seven values. The mapper parameter is the
     * MeasurementDataToLogEntryMapper, forwarded in sixth place exactly as get() resolves it.
     */
    public static MeasurementFunnel<ResolvedLogEntryList> providesMeasurementToLogEntryFunnel(
            HardwareUserModule instance,
            BloodPressureDataHandler bloodPressureDataHandler,
            WeightScaleDataHandler weightScaleDataHandler,
            LogEntryPersistenceService logEntryPersistenceService,
            SyncCoordinator syncCoordinator,
            MeasurementDataToLogEntryMapper mapper,
            DeviceSyncTimeUpdater syncTimeUpdater,
            DispatcherProvider dispatcherProvider
    ) {
        MeasurementFunnel<ResolvedLogEntryList> funnel = instance.providesMeasurementToLogEntryFunnel(
                bloodPressureDataHandler,
                weightScaleDataHandler,
                logEntryPersistenceService,
                syncCoordinator,
                mapper,
                syncTimeUpdater,
                dispatcherProvider
        );
        // The funnel passes through Preconditions.checkNotNull before it is returned, so neither path
        // is meant to hand out null.
        Preconditions.checkNotNull(funnel);
        // Reached only when checkNotNull did not throw NullPointerException. The local funnel is
        // returned, not the check's return value.
        return funnel;
    }
}
