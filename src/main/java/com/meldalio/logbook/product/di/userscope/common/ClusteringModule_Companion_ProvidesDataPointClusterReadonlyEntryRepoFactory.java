package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityErrorReporter;

import dawn.Dawn;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Keeps providers rather than values, so each get() fetches all seven dependencies at call time
 * instead of at construction.
 */
public final class ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory implements d_2<DataPointClusterReadonlyEntryRepo> {
  private final g_2<DataPointClusterRepo> dataPointClusterRepoProvider;

  private final g_2<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider;

  private final g_2<Dawn> dawnProvider;

  private final g_2<DispatcherProvider> dispatcherProvider;

  private final g_2<EnabledFeatureProvider> enabledFeatureProvider;

  private final g_2<DawnIntegrityErrorReporter> integrityErrorReporterProvider;

  private final g_2<DataPointClusterReadonlyEntryRepo.OnMealImagesChanged> onMealImagesChangedProvider;

  /**
   * Private, so instances come only through create(). The providers are stored as given and not
   * read until get().
   */
  private ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory(
      g_2<DataPointClusterRepo> dataPointClusterRepoProvider,
      g_2<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider,
      g_2<Dawn> dawnProvider, g_2<DispatcherProvider> dispatcherProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider,
      g_2<DawnIntegrityErrorReporter> integrityErrorReporterProvider,
      g_2<DataPointClusterReadonlyEntryRepo.OnMealImagesChanged> onMealImagesChangedProvider) {
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.dataPointClusterAdapterFactoryProvider = dataPointClusterAdapterFactoryProvider;
    this.dawnProvider = dawnProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.integrityErrorReporterProvider = integrityErrorReporterProvider;
    this.onMealImagesChangedProvider = onMealImagesChangedProvider;
  }

  @Override
  public DataPointClusterReadonlyEntryRepo get() {
    // Each provider's get() is called once per call, left to right, in the order of the static
    // method's parameters. All seven types differ, so swapping two arguments fails to compile.
    return providesDataPointClusterReadonlyEntryRepo(dataPointClusterRepoProvider.get(), dataPointClusterAdapterFactoryProvider.get(), dawnProvider.get(), dispatcherProvider.get(), enabledFeatureProvider.get(), integrityErrorReporterProvider.get(), onMealImagesChangedProvider.get());
  }

  public static ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory create(
      g_2<DataPointClusterRepo> dataPointClusterRepoProvider,
      g_2<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider,
      g_2<Dawn> dawnProvider, g_2<DispatcherProvider> dispatcherProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider,
      g_2<DawnIntegrityErrorReporter> integrityErrorReporterProvider,
      g_2<DataPointClusterReadonlyEntryRepo.OnMealImagesChanged> onMealImagesChangedProvider) {
    return new ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory(dataPointClusterRepoProvider, dataPointClusterAdapterFactoryProvider, dawnProvider, dispatcherProvider, enabledFeatureProvider, integrityErrorReporterProvider, onMealImagesChangedProvider);
  }

  /**
   * Static, so the repo can be built from values the caller already holds, without a factory
   * instance. The module's result passes through b_2.j, and that same reference is returned.
   */
  public static DataPointClusterReadonlyEntryRepo providesDataPointClusterReadonlyEntryRepo(
      DataPointClusterRepo dataPointClusterRepo,
      DataPointClusterAdapterFactory dataPointClusterAdapterFactory, Dawn dawn,
      DispatcherProvider dispatcherProvider, EnabledFeatureProvider enabledFeatureProvider,
      DawnIntegrityErrorReporter integrityErrorReporter,
      DataPointClusterReadonlyEntryRepo.OnMealImagesChanged onMealImagesChanged) {
    DataPointClusterReadonlyEntryRepo repo = ClusteringModule.Companion.providesDataPointClusterReadonlyEntryRepo(dataPointClusterRepo, dataPointClusterAdapterFactory, dawn, dispatcherProvider, enabledFeatureProvider, integrityErrorReporter, onMealImagesChanged);
    b_2.j(repo);
    return repo;
  }
}
