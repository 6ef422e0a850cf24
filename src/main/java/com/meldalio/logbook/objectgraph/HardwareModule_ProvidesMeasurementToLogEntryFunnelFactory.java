/*
 * Supplies a MeasurementFunnel of ResolvedLogEntryList built by HardwareModule from seven
 * dependencies. They are the two device data handlers, the log entry persistence service, the sync
 * coordinator, the measurement-to-log-entry mapper, the sync time updater and the dispatcher
 * provider. The constructor, or create(), stores one provider per dependency. get() reads each
 * provider in that order, casts the value, and passes the results through the static helper to the
 * module. The helper refuses a null funnel. Nothing is cached here, so each get() call reaches the
 * module method again.
 */
package com.meldalio.logbook.objectgraph;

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

public final class HardwareModule_ProvidesMeasurementToLogEntryFunnelFactory implements Factory {
  /**
   * The same module instance serves every get() call made on this factory.
   */
  private final HardwareModule module;

  private final Provider bloodPressureDataHandlerProvider;

  private final Provider weightScaleDataHandlerProvider;

  private final Provider logEntryPersistenceServiceProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider measurementDataToLogEntryMapperProvider;

  private final Provider syncTimeUpdaterProvider;

  private final Provider dispatcherProvider;

  /**
   * Seven providers of the same type Provider are taken by position. Their order here, in create() and
   * in the cast list of get() must agree. Otherwise get() fails with a ClassCastException rather
   * than at compile time.
   */
  public HardwareModule_ProvidesMeasurementToLogEntryFunnelFactory(HardwareModule module,
      Provider bloodPressureDataHandlerProvider,
      Provider weightScaleDataHandlerProvider,
      Provider logEntryPersistenceServiceProvider,
      Provider syncCoordinatorProvider,
      Provider measurementDataToLogEntryMapperProvider,
      Provider syncTimeUpdaterProvider,
      Provider dispatcherProvider) {
    this.module = module;
    this.bloodPressureDataHandlerProvider = bloodPressureDataHandlerProvider;
    this.weightScaleDataHandlerProvider = weightScaleDataHandlerProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.measurementDataToLogEntryMapperProvider = measurementDataToLogEntryMapperProvider;
    this.syncTimeUpdaterProvider = syncTimeUpdaterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MeasurementFunnel<ResolvedLogEntryList> get() {
    // No argument is checked for null before it reaches the module. Only the funnel the module
    // returns is checked, inside the helper.
    return providesMeasurementToLogEntryFunnel(module, (BloodPressureDataHandler) bloodPressureDataHandlerProvider.get(), (WeightScaleDataHandler) weightScaleDataHandlerProvider.get(), (LogEntryPersistenceService) logEntryPersistenceServiceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (MeasurementDataToLogEntryMapper) measurementDataToLogEntryMapperProvider.get(), (DeviceSyncTimeUpdater) syncTimeUpdaterProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static HardwareModule_ProvidesMeasurementToLogEntryFunnelFactory create(
      HardwareModule module,
      Provider bloodPressureDataHandlerProvider,
      Provider weightScaleDataHandlerProvider,
      Provider logEntryPersistenceServiceProvider,
      Provider syncCoordinatorProvider,
      Provider measurementDataToLogEntryMapperProvider,
      Provider syncTimeUpdaterProvider,
      Provider dispatcherProvider) {
    // Only forwards to the constructor, so callers may use either path and get the same object.
    return new HardwareModule_ProvidesMeasurementToLogEntryFunnelFactory(module, bloodPressureDataHandlerProvider, weightScaleDataHandlerProvider, logEntryPersistenceServiceProvider, syncCoordinatorProvider, measurementDataToLogEntryMapperProvider, syncTimeUpdaterProvider, dispatcherProvider);
  }

  /**
   * Usable without a factory instance. Callers that already hold the seven values can call this
   * directly and still get the null check on the module's result.
   */
  public static MeasurementFunnel<ResolvedLogEntryList> providesMeasurementToLogEntryFunnel(
      HardwareModule instance, BloodPressureDataHandler bloodPressureDataHandler,
      WeightScaleDataHandler weightScaleDataHandler,
      LogEntryPersistenceService logEntryPersistenceService, SyncCoordinator syncCoordinator,
      MeasurementDataToLogEntryMapper measurementDataToLogEntryMapper,
      DeviceSyncTimeUpdater syncTimeUpdater, DispatcherProvider dispatcherProvider) {
    MeasurementFunnel<ResolvedLogEntryList> funnel = instance.providesMeasurementToLogEntryFunnel(bloodPressureDataHandler, weightScaleDataHandler, logEntryPersistenceService, syncCoordinator, measurementDataToLogEntryMapper, syncTimeUpdater, dispatcherProvider);
    // A null return from the module throws here, so get() never yields null.
    Preconditions.checkNotNullFromProvides(funnel);
    return funnel;
  }
}
