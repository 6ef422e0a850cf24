/*
 * Builds a MeasurementFunnel<ImportedMeasurementInformation> by passing a blood-pressure data
 * handler, a weight-scale data handler, a sync-time updater, a dispatcher and a Dawn to
 * HardwareUserModule.providesMeasurementToDawnFunnel. The two data handlers are the same types the
 * log-entry measurement funnel factory uses; where that factory passes persistence, sync and
 * mapper services, this one passes a Dawn. get() resolves the providers on each call and delegates
 * to the static method, which null-checks the module's result.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater;
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation;
import com.meldalio.logbook.common.funnels.api.MeasurementFunnel;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.BloodPressureDataHandler;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.WeightScaleDataHandler;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareUserModule_ProvidesMeasurementToDawnFunnelFactory implements Factory<MeasurementFunnel<ImportedMeasurementInformation>> {
    /**
     * Same module object on every call, held directly rather than through a provider.
     */
    private final HardwareUserModule module;
    private final Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider;
    private final Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider;
    private final Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<Dawn> dawnProvider;

    /**
     * Private, so create() is the only way to get a factory. No provider is asked here.
     */
    private HardwareUserModule_ProvidesMeasurementToDawnFunnelFactory(
            HardwareUserModule module,
            Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider,
            Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider,
            Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<Dawn> dawnProvider
    ) {
        this.module = module;
        this.bloodPressureDataHandlerProvider = bloodPressureDataHandlerProvider;
        this.weightScaleDataHandlerProvider = weightScaleDataHandlerProvider;
        this.syncTimeUpdaterProvider = syncTimeUpdaterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.dawnProvider = dawnProvider;
    }

    /**
     * Providers are resolved in field order, from the blood-pressure handler to the Dawn. If one
     * throws, the later ones are skipped and no funnel is built.
     */
    @Override
    public MeasurementFunnel<ImportedMeasurementInformation> get() {
        return providesMeasurementToDawnFunnel(
                module,
                bloodPressureDataHandlerProvider.get(),
                weightScaleDataHandlerProvider.get(),
                syncTimeUpdaterProvider.get(),
                dispatcherProvider.get(),
                dawnProvider.get()
        );
    }

    /**
     * Stores its arguments unchecked. A null provider surfaces on the first get().
     */
    public static HardwareUserModule_ProvidesMeasurementToDawnFunnelFactory create(
            HardwareUserModule module,
            Provider<BloodPressureDataHandler> bloodPressureDataHandlerProvider,
            Provider<WeightScaleDataHandler> weightScaleDataHandlerProvider,
            Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<Dawn> dawnProvider
    ) {
        return new HardwareUserModule_ProvidesMeasurementToDawnFunnelFactory(
                module,
                bloodPressureDataHandlerProvider,
                weightScaleDataHandlerProvider,
                syncTimeUpdaterProvider,
                dispatcherProvider,
                dawnProvider
        );
    }

    /**
     * The parameter named dawnProvider is a resolved Dawn value, not a Provider. All five values
     * go to the module in the order received.
     */
    public static MeasurementFunnel<ImportedMeasurementInformation> providesMeasurementToDawnFunnel(
            HardwareUserModule instance,
            BloodPressureDataHandler bloodPressureDataHandler,
            WeightScaleDataHandler weightScaleDataHandler,
            DeviceSyncTimeUpdater syncTimeUpdater,
            DispatcherProvider dispatcherProvider,
            Dawn dawnProvider
    ) {
        MeasurementFunnel<ImportedMeasurementInformation> funnel = instance.providesMeasurementToDawnFunnel(
                bloodPressureDataHandler,
                weightScaleDataHandler,
                syncTimeUpdater,
                dispatcherProvider,
                dawnProvider
        );
        // A null funnel from the module goes to Preconditions.checkNotNull instead of being returned.
        Preconditions.checkNotNull(funnel);
        // Only a non-null funnel gets here, because checkNotNull throws NullPointerException on
        // null.
        return funnel;
    }
}
