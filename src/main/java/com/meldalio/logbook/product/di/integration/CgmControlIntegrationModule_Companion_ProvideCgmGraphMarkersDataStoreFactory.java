/*
 * Dagger factory that builds the CGM graph markers data store from six inputs: the CGM repository,
 * a data set style provider, two marker converters, a read-only entry repository and an
 * out-of-bounds indicator provider. create stores six providers, and get resolves each of them
 * once, in constructor order. It passes the values to the static method, which delegates to the
 * module's companion object and throws if that yields null.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter;
import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter;
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider;
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmGraphMarkersDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CgmControlIntegrationModule_Companion_ProvideCgmGraphMarkersDataStoreFactory implements Factory<CgmGraphMarkersDataStore> {
  private final Provider<CgmRepo> cgmRepoProvider;

  /**
   * The field holds a Provider of a DataSetStyleProvider, and get() unwraps it once to reach the
   * style provider itself. The same holds for outOfBoundsIndicatorProvider.
   */
  private final Provider<DataSetStyleProvider> dataSetStyleProvider;

  private final Provider<GraphMarkerConverter> graphMarkerConverterProvider;

  private final Provider<GroupedMarkerConverter> groupedMarkerConverterProvider;

  private final Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider;

  private final Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider;

  /**
   * Private, so instances come only through create; storing the providers does not resolve any of
   * them.
   */
  private CgmControlIntegrationModule_Companion_ProvideCgmGraphMarkersDataStoreFactory(
      Provider<CgmRepo> cgmRepoProvider, Provider<DataSetStyleProvider> dataSetStyleProvider,
      Provider<GraphMarkerConverter> graphMarkerConverterProvider,
      Provider<GroupedMarkerConverter> groupedMarkerConverterProvider,
      Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider,
      Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider) {
    this.cgmRepoProvider = cgmRepoProvider;
    this.dataSetStyleProvider = dataSetStyleProvider;
    this.graphMarkerConverterProvider = graphMarkerConverterProvider;
    this.groupedMarkerConverterProvider = groupedMarkerConverterProvider;
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider;
  }

  @Override
  public CgmGraphMarkersDataStore get() {
    // Six provider calls happen on every get, left to right: CGM repository, style provider,
    // marker converter, grouped marker converter, entry repository, indicator provider. If any of
    // them throws, the data store is not built.
    return provideCgmGraphMarkersDataStore(cgmRepoProvider.get(), dataSetStyleProvider.get(), graphMarkerConverterProvider.get(), groupedMarkerConverterProvider.get(), readonlyEntryRepoProvider.get(), outOfBoundsIndicatorProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and passes them straight through; no
   * provider is called here.
   */
  public static CgmControlIntegrationModule_Companion_ProvideCgmGraphMarkersDataStoreFactory create(
      Provider<CgmRepo> cgmRepoProvider, Provider<DataSetStyleProvider> dataSetStyleProvider,
      Provider<GraphMarkerConverter> graphMarkerConverterProvider,
      Provider<GroupedMarkerConverter> groupedMarkerConverterProvider,
      Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider,
      Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider) {
    return new CgmControlIntegrationModule_Companion_ProvideCgmGraphMarkersDataStoreFactory(cgmRepoProvider, dataSetStyleProvider, graphMarkerConverterProvider, groupedMarkerConverterProvider, readonlyEntryRepoProvider, outOfBoundsIndicatorProvider);
  }

  /**
   * Static, so callers holding the six values can build the data store without a factory; it
   * forwards them in the same order to the companion method.
   */
  public static CgmGraphMarkersDataStore provideCgmGraphMarkersDataStore(CgmRepo cgmRepo,
      DataSetStyleProvider dataSetStyleProvider, GraphMarkerConverter graphMarkerConverter,
      GroupedMarkerConverter groupedMarkerConverter, ReadonlyEntryRepo readonlyEntryRepo,
      OutOfBoundsIndicatorProvider outOfBoundsIndicatorProvider) {
    CgmGraphMarkersDataStore dataStore = CgmControlIntegrationModule.Companion.provideCgmGraphMarkersDataStore(cgmRepo, dataSetStyleProvider, graphMarkerConverter, groupedMarkerConverter, readonlyEntryRepo, outOfBoundsIndicatorProvider);
    // A null data store from the companion method is turned into a NullPointerException here
    // rather than injected.
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
