/*
 * Builds a DataPointClusterReadonlyEntryRepo by collecting eight dependencies and passing them to
 * ClusteringModule.Companion. A factory instance keeps one Provider per dependency. get() pulls a
 * value from each provider in field order and hands the set to the static
 * providesDataPointClusterReadonlyEntryRepo, which calls the module and rejects a null result with
 * Preconditions.checkNotNullFromProvides. The factory keeps no result of its own, so every get()
 * asks the module again. Whether the same repo comes back depends on the module and the providers.
 * Instances exist only through create(), since the constructor is private.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityErrorReporter;

import com.quanoto.rmf.dawn.Dawn;
import com.quanoto.rmf.dawn.datapoint.ComponentPath;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory implements Factory<DataPointClusterReadonlyEntryRepo> {
  /**
   * Each Provider field lines up with one parameter of the module method. The fields are held, not
   * resolved, so no dependency is built until get() runs.
   */
  private final Provider<DataPointClusterRepo> dataPointClusterRepoProvider;

  private final Provider<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider;

  private final Provider<Dawn> dawnProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<DawnIntegrityErrorReporter> integrityErrorReporterProvider;

  private final Provider<DataPointClusterReadonlyEntryRepo.OnMealImagesChanged> onMealImagesChangedProvider;

  private final Provider<ComponentPath> logbookComponentPathProvider;

  /**
   * Private, so create() is the only way to get an instance. It stores the eight providers as
   * given, with no check of its own.
   */
  private ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory(
      Provider<DataPointClusterRepo> dataPointClusterRepoProvider,
      Provider<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider,
      Provider<Dawn> dawnProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DawnIntegrityErrorReporter> integrityErrorReporterProvider,
      Provider<DataPointClusterReadonlyEntryRepo.OnMealImagesChanged> onMealImagesChangedProvider,
      Provider<ComponentPath> logbookComponentPathProvider) {
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.dataPointClusterAdapterFactoryProvider = dataPointClusterAdapterFactoryProvider;
    this.dawnProvider = dawnProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.integrityErrorReporterProvider = integrityErrorReporterProvider;
    this.onMealImagesChangedProvider = onMealImagesChangedProvider;
    this.logbookComponentPathProvider = logbookComponentPathProvider;
  }

  @Override
  public DataPointClusterReadonlyEntryRepo get() {
    // Resolves all eight providers on each call, left to right in argument order. If any provider
    // throws, the module is never reached and no repo is built.
    return providesDataPointClusterReadonlyEntryRepo(dataPointClusterRepoProvider.get(), dataPointClusterAdapterFactoryProvider.get(), dawnProvider.get(), dispatcherProvider.get(), enabledFeatureProvider.get(), integrityErrorReporterProvider.get(), onMealImagesChangedProvider.get(), logbookComponentPathProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Each parameter has a distinct type,
   * so passing two of them in swapped positions is flagged by the compiler.
   */
  public static ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory create(
      Provider<DataPointClusterRepo> dataPointClusterRepoProvider,
      Provider<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider,
      Provider<Dawn> dawnProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DawnIntegrityErrorReporter> integrityErrorReporterProvider,
      Provider<DataPointClusterReadonlyEntryRepo.OnMealImagesChanged> onMealImagesChangedProvider,
      Provider<ComponentPath> logbookComponentPathProvider) {
    return new ClusteringModule_Companion_ProvidesDataPointClusterReadonlyEntryRepoFactory(dataPointClusterRepoProvider, dataPointClusterAdapterFactoryProvider, dawnProvider, dispatcherProvider, enabledFeatureProvider, integrityErrorReporterProvider, onMealImagesChangedProvider, logbookComponentPathProvider);
  }

  /**
   * Static, so the repo can be built from values the caller already holds, without a factory
   * instance. The module's result passes through Preconditions.checkNotNullFromProvides, and that same reference is returned.
   */
  public static DataPointClusterReadonlyEntryRepo providesDataPointClusterReadonlyEntryRepo(
      DataPointClusterRepo dataPointClusterRepo,
      DataPointClusterAdapterFactory dataPointClusterAdapterFactory, Dawn dawn,
      DispatcherProvider dispatcherProvider, EnabledFeatureProvider enabledFeatureProvider,
      DawnIntegrityErrorReporter integrityErrorReporter,
      DataPointClusterReadonlyEntryRepo.OnMealImagesChanged onMealImagesChanged,
      ComponentPath logbookComponentPath) {
    DataPointClusterReadonlyEntryRepo repo = ClusteringModule.Companion.providesDataPointClusterReadonlyEntryRepo(dataPointClusterRepo, dataPointClusterAdapterFactory, dawn, dispatcherProvider, enabledFeatureProvider, integrityErrorReporter, onMealImagesChanged, logbookComponentPath);
    // A null from the module raises a NullPointerException here instead of reaching the caller as
    // a repo.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
