/*
 * Assembles IsCgmReportVisibleUseCase from therapy configuration, CGM measurement storage, user
 * session and enabled-feature sources. create() wraps four Providers in a new factory. get()
 * resolves them in that order and hands them to newInstance(), which only forwards them to the
 * constructor.
 */
package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an IsCgmReportVisibleUseCase from four Provider fields. Every get() call reads them all again
 * and returns a new use case.
 */
public final class IsCgmReportVisibleUseCase_Factory implements Factory {
  private final Provider therapyConfigurationProvider;

  private final Provider cgmMeasurementDataStoreProvider;

  private final Provider userSessionProvider;

  private final Provider enabledFeatureProvider;

  /**
   * Private, so it is reached only through create(). The Providers are stored without null checks,
   * so a null one fails at get().
   */
  private IsCgmReportVisibleUseCase_Factory(
      Provider therapyConfigurationProvider,
      Provider cgmMeasurementDataStoreProvider,
      Provider userSessionProvider,
      Provider enabledFeatureProvider) {
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.cgmMeasurementDataStoreProvider = cgmMeasurementDataStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public IsCgmReportVisibleUseCase get() {
    // Arguments are evaluated left to right, so if one Provider throws, those after it are not
    // queried. A value of the wrong type throws ClassCastException at its cast.
    return newInstance((TherapyConfigurationProvider) therapyConfigurationProvider.get(), (CgmMeasurementDataStore) cgmMeasurementDataStoreProvider.get(), (UserSessionProvider) userSessionProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  /**
   * All four parameters share the raw Provider type, so swapping two still compiles and fails only
   * when get() casts. Each call returns a new factory.
   */
  public static IsCgmReportVisibleUseCase_Factory create(
      Provider therapyConfigurationProvider,
      Provider cgmMeasurementDataStoreProvider,
      Provider userSessionProvider,
      Provider enabledFeatureProvider) {
    return new IsCgmReportVisibleUseCase_Factory(therapyConfigurationProvider, cgmMeasurementDataStoreProvider, userSessionProvider, enabledFeatureProvider);
  }

  /**
   * Lets a caller that already holds the resolved values build the use case without any Provider
   * lookup.
   */
  public static IsCgmReportVisibleUseCase newInstance(
      TherapyConfigurationProvider therapyConfigurationProvider,
      CgmMeasurementDataStore cgmMeasurementDataStore, UserSessionProvider userSessionProvider,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new IsCgmReportVisibleUseCase(therapyConfigurationProvider, cgmMeasurementDataStore, userSessionProvider, enabledFeatureProvider);
  }
}
