/*
 * Supplies the sensor-measurement MergeResolutionService: get() pulls a candidate rule and the
 * DataService and passes them to the static
 * CoreModule.providesSensorMeasurementMergeResolultionService, so no module instance is kept.
 * Unlike the log-entry version there is no resolver provider, matching the two-argument provider
 * method.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.MergeCandidateRule;
import com.meldalio.android.domain.MergeResolutionService;
import com.meldalio.android.domain.SensorMeasurement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModule_ProvidesSensorMeasurementMergeResolultionServiceFactory implements Factory<MergeResolutionService<SensorMeasurement>> {
  private final Provider<MergeCandidateRule<SensorMeasurement>> sensorMeasurementMergeCandidateRuleProvider;
  private final Provider<DataService> dataServiceProvider;

  public CoreModule_ProvidesSensorMeasurementMergeResolultionServiceFactory(Provider<MergeCandidateRule<SensorMeasurement>> sensorMeasurementMergeCandidateRuleProvider, Provider<DataService> dataServiceProvider) {  
    assert sensorMeasurementMergeCandidateRuleProvider != null;
    this.sensorMeasurementMergeCandidateRuleProvider = sensorMeasurementMergeCandidateRuleProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public MergeResolutionService<SensorMeasurement> get() {  
    // Each call asks both providers again, so with an unscoped candidate rule, a fresh rule backs
    // every service built here.
    MergeResolutionService<SensorMeasurement> result = CoreModule.providesSensorMeasurementMergeResolultionService(sensorMeasurementMergeCandidateRuleProvider.get(), dataServiceProvider.get());
    // A null from the module method becomes a NullPointerException rather than a null result.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<MergeResolutionService<SensorMeasurement>> create(Provider<MergeCandidateRule<SensorMeasurement>> sensorMeasurementMergeCandidateRuleProvider, Provider<DataService> dataServiceProvider) {  
    return new CoreModule_ProvidesSensorMeasurementMergeResolultionServiceFactory(sensorMeasurementMergeCandidateRuleProvider, dataServiceProvider);
  }
}
