/*
 * Supplies a MeasurementFunnel of ImportedMeasurementInformation built by HardwareModule. Each
 * get() call reads one value from each of five providers in a fixed order: blood pressure handler,
 * weight scale handler, sync time updater, dispatcher provider, UnsafeDawn. It casts each value
 * and passes them through the static helper to the module. The helper rejects a null funnel, so
 * get() never returns null. The factory keeps no result of its own, so every get() asks the module
 * again.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.dawn.unsafe.UnsafeDawn;
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater;
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation;
import com.meldalio.logbook.common.funnels.api.MeasurementFunnel;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.BloodPressureDataHandler;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.WeightScaleDataHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareModule_ProvidesMeasurementToDawnFunnelFactory implements Factory {
  /**
   * Must be non-null, because the static helper calls providesMeasurementToDawnFunnel on it
   * directly.
   */
  private final HardwareModule module;

  private final Provider bloodPressureDataHandlerProvider;

  private final Provider weightScaleDataHandlerProvider;

  private final Provider syncTimeUpdaterProvider;

  private final Provider dispatcherProvider;

  private final Provider unsafeDawnProvider;

  /**
   * All five providers share the type Provider, so swapping two arguments still compiles. The mismatch
   * only shows later, as a ClassCastException from the casts in get().
   */
  public HardwareModule_ProvidesMeasurementToDawnFunnelFactory(HardwareModule module,
      Provider bloodPressureDataHandlerProvider,
      Provider weightScaleDataHandlerProvider,
      Provider syncTimeUpdaterProvider,
      Provider dispatcherProvider, Provider unsafeDawnProvider) {
    this.module = module;
    this.bloodPressureDataHandlerProvider = bloodPressureDataHandlerProvider;
    this.weightScaleDataHandlerProvider = weightScaleDataHandlerProvider;
    this.syncTimeUpdaterProvider = syncTimeUpdaterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.unsafeDawnProvider = unsafeDawnProvider;
  }

  @Override
  public MeasurementFunnel<ImportedMeasurementInformation> get() {
    // Providers are read left to right. If one throws, the call stops before later providers are
    // read and before the module is asked for a funnel.
    return providesMeasurementToDawnFunnel(module, (BloodPressureDataHandler) bloodPressureDataHandlerProvider.get(), (WeightScaleDataHandler) weightScaleDataHandlerProvider.get(), (DeviceSyncTimeUpdater) syncTimeUpdaterProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UnsafeDawn) unsafeDawnProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same arguments in the same order and adds
   * no checks of its own.
   */
  public static HardwareModule_ProvidesMeasurementToDawnFunnelFactory create(HardwareModule module,
      Provider bloodPressureDataHandlerProvider,
      Provider weightScaleDataHandlerProvider,
      Provider syncTimeUpdaterProvider,
      Provider dispatcherProvider, Provider unsafeDawnProvider) {
    return new HardwareModule_ProvidesMeasurementToDawnFunnelFactory(module, bloodPressureDataHandlerProvider, weightScaleDataHandlerProvider, syncTimeUpdaterProvider, dispatcherProvider, unsafeDawnProvider);
  }

  /**
   * Lets callers that already hold the five values build the funnel without a factory instance and
   * still get the null check.
   */
  public static MeasurementFunnel<ImportedMeasurementInformation> providesMeasurementToDawnFunnel(
      HardwareModule instance, BloodPressureDataHandler bloodPressureDataHandler,
      WeightScaleDataHandler weightScaleDataHandler, DeviceSyncTimeUpdater syncTimeUpdater,
      DispatcherProvider dispatcherProvider, UnsafeDawn unsafeDawn) {
    MeasurementFunnel<ImportedMeasurementInformation> funnel = instance.providesMeasurementToDawnFunnel(bloodPressureDataHandler, weightScaleDataHandler, syncTimeUpdater, dispatcherProvider, unsafeDawn);
    // Throws if the module returned null, so a missing funnel fails here rather than in code that
    // later uses it.
    Preconditions.checkNotNullFromProvides(funnel);
    return funnel;
  }
}
