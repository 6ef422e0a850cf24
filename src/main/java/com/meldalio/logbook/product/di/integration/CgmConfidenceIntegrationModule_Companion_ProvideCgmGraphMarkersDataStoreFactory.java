/*
 * Builds a CgmGraphMarkersDataStore from six dependencies: a CGM repository, data-set styles,
 * single and grouped marker converters, the log entry repository and an out-of-bounds indicator
 * provider. The sources are typed a_2 and read with get(). get() reads all six and forwards them
 * to the static provideCgmGraphMarkersDataStore. That method delegates to the module companion,
 * passes the result to f_2.c, then returns it. The static method can also be called with ready
 * values.
 */
package com.meldalio.logbook.product.di.integration;

import dagger.internal.Factory;

import android.support.wearable.complications.f_2;

import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter;
import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter;
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider;
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.sensormeasurement.cgm.UnsafeDelegatingCgmRepo;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmGraphMarkersDataStore;

import da.a_2;

public final class CgmConfidenceIntegrationModule_Companion_ProvideCgmGraphMarkersDataStoreFactory implements Factory<CgmGraphMarkersDataStore> {
    /**
     * Each field name matches the parameter it feeds, except cgmRepoProvider, which feeds the
     * UnsafeDelegatingCgmRepo parameter.
     */
    private final a_2<UnsafeDelegatingCgmRepo> cgmRepoProvider;
    private final a_2<DataSetStyleProvider> dataSetStyleProvider;
    private final a_2<GraphMarkerConverter> graphMarkerConverterProvider;
    private final a_2<GroupedMarkerConverter> groupedMarkerConverterProvider;
    private final a_2<LogEntryRepo> logEntryRepoProvider;
    private final a_2<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider;

    /**
     * Parameter, field and call order all match here, which keeps the six positional arguments
     * easy to check against the companion method.
     */
    public CgmConfidenceIntegrationModule_Companion_ProvideCgmGraphMarkersDataStoreFactory(a_2<UnsafeDelegatingCgmRepo> cgmRepoProvider, a_2<DataSetStyleProvider> dataSetStyleProvider, a_2<GraphMarkerConverter> graphMarkerConverterProvider, a_2<GroupedMarkerConverter> groupedMarkerConverterProvider, a_2<LogEntryRepo> logEntryRepoProvider, a_2<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider) {
        this.cgmRepoProvider = cgmRepoProvider;
        this.dataSetStyleProvider = dataSetStyleProvider;
        this.graphMarkerConverterProvider = graphMarkerConverterProvider;
        this.groupedMarkerConverterProvider = groupedMarkerConverterProvider;
        this.logEntryRepoProvider = logEntryRepoProvider;
        this.outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider;
    }

    /**
     * Takes the six sources in constructor order and returns a new factory each call.
     */
    public static CgmConfidenceIntegrationModule_Companion_ProvideCgmGraphMarkersDataStoreFactory create(a_2<UnsafeDelegatingCgmRepo> cgmRepoProvider, a_2<DataSetStyleProvider> dataSetStyleProvider, a_2<GraphMarkerConverter> graphMarkerConverterProvider, a_2<GroupedMarkerConverter> groupedMarkerConverterProvider, a_2<LogEntryRepo> logEntryRepoProvider, a_2<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider) {
        return new CgmConfidenceIntegrationModule_Companion_ProvideCgmGraphMarkersDataStoreFactory(cgmRepoProvider, dataSetStyleProvider, graphMarkerConverterProvider, groupedMarkerConverterProvider, logEntryRepoProvider, outOfBoundsIndicatorProvider);
    }

    public static CgmGraphMarkersDataStore provideCgmGraphMarkersDataStore(UnsafeDelegatingCgmRepo unsafeDelegatingCgmRepo, DataSetStyleProvider dataSetStyleProvider, GraphMarkerConverter graphMarkerConverter, GroupedMarkerConverter groupedMarkerConverter, LogEntryRepo logEntryRepo, OutOfBoundsIndicatorProvider outOfBoundsIndicatorProvider) {
        // All six parameter types differ, so a swapped argument fails to compile. The store itself
        // is created in the companion method, not here.
        CgmGraphMarkersDataStore provideCgmGraphMarkersDataStore = CgmConfidenceIntegrationModule.Companion_2.provideCgmGraphMarkersDataStore(unsafeDelegatingCgmRepo, dataSetStyleProvider, graphMarkerConverter, groupedMarkerConverter, logEntryRepo, outOfBoundsIndicatorProvider);
        // The same reference is returned after the f_2.c call.
        f_2.c(provideCgmGraphMarkersDataStore);
        return provideCgmGraphMarkersDataStore;
    }

    @Override
    public CgmGraphMarkersDataStore get() {
        // Each source is read once per call, in argument order. Whether the result is a new store
        // depends on the companion method.
        return provideCgmGraphMarkersDataStore(this.cgmRepoProvider.get(), this.dataSetStyleProvider.get(), this.graphMarkerConverterProvider.get(), this.groupedMarkerConverterProvider.get(), this.logEntryRepoProvider.get(), this.outOfBoundsIndicatorProvider.get());
    }
}
