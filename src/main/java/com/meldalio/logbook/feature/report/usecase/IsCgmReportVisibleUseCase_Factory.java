package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds an IsCgmReportVisibleUseCase from four g_2 fields. Every get() call reads them all again
 * and returns a new use case.
 */
public final class IsCgmReportVisibleUseCase_Factory implements d_2 {
  private final g_2 therapyConfigurationProvider;

  private final g_2 cgmMeasurementDataStoreProvider;

  private final g_2 userSessionProvider;

  private final g_2 enabledFeatureProvider;

  /**
   * Private so that instances only come from create(). Nothing is resolved here.
   */
  private IsCgmReportVisibleUseCase_Factory(
      g_2 therapyConfigurationProvider,
      g_2 cgmMeasurementDataStoreProvider,
      g_2 userSessionProvider,
      g_2 enabledFeatureProvider) {
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.cgmMeasurementDataStoreProvider = cgmMeasurementDataStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public IsCgmReportVisibleUseCase get() {
    // Order is therapy configuration, CGM store, user session, enabled features. This matches
    // newInstance, and a type mismatch throws ClassCastException here.
    return newInstance((TherapyConfigurationProvider) therapyConfigurationProvider.get(), (CgmMeasurementDataStore) cgmMeasurementDataStoreProvider.get(), (UserSessionProvider) userSessionProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static IsCgmReportVisibleUseCase_Factory create(
      g_2 therapyConfigurationProvider,
      g_2 cgmMeasurementDataStoreProvider,
      g_2 userSessionProvider,
      g_2 enabledFeatureProvider) {
    // Each call returns a new factory; nothing is cached.
    return new IsCgmReportVisibleUseCase_Factory(therapyConfigurationProvider, cgmMeasurementDataStoreProvider, userSessionProvider, enabledFeatureProvider);
  }

  /**
   * Lets a caller that already holds the resolved values build the use case without any g_2
   * lookup.
   */
  public static IsCgmReportVisibleUseCase newInstance(
      TherapyConfigurationProvider therapyConfigurationProvider,
      CgmMeasurementDataStore cgmMeasurementDataStore, UserSessionProvider userSessionProvider,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new IsCgmReportVisibleUseCase(therapyConfigurationProvider, cgmMeasurementDataStore, userSessionProvider, enabledFeatureProvider);
  }
}
