/*
 * A Dagger factory that exposes ApiCoreModule's sensor-measurement merge rule. get() calls the
 * static provision method on the stored module each time. That method in turn calls the module's
 * own providesSensorMeasurementMergeCandidateRule, so whether the rule is shared depends on the
 * module.
 */
package com.meldalio.android.objectgraph;

import util.ProvisionChecks;

import com.meldalio.android.domain.MergeCandidateRule;
import com.meldalio.android.domain.SensorMeasurement;

import dagger.internal.Factory;

public final class ApiCoreModule_ProvidesSensorMeasurementMergeCandidateRuleFactory implements Factory<MergeCandidateRule<SensorMeasurement>> {
  private final ApiCoreModule module;

  private ApiCoreModule_ProvidesSensorMeasurementMergeCandidateRuleFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public MergeCandidateRule<SensorMeasurement> get() {
    return providesSensorMeasurementMergeCandidateRule(module);
  }

  public static ApiCoreModule_ProvidesSensorMeasurementMergeCandidateRuleFactory create(
      ApiCoreModule module) {
    return new ApiCoreModule_ProvidesSensorMeasurementMergeCandidateRuleFactory(module);
  }

  public static MergeCandidateRule<SensorMeasurement> providesSensorMeasurementMergeCandidateRule(
      ApiCoreModule instance) {
    MergeCandidateRule<SensorMeasurement> rule = instance.providesSensorMeasurementMergeCandidateRule();
    // The module's result passes through ProvisionChecks.checkNotNull before it is returned, so
    // any null handling lives there rather than in get().
    ProvisionChecks.checkNotNull(rule);
    return rule;
  }
}
