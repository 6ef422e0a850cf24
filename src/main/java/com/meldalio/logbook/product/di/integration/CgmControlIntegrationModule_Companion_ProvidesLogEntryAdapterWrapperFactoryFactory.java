package com.meldalio.logbook.product.di.integration;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapterFactory;
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListConverter;

import og.b_2;
import zt.d_2;
import zt.g_2;

/**
 * Builds the LogEntryAdapterWrapperFactory, which the CgmGroundControl factory takes as one of its
 * inputs. Each get() hands off to the companion again, and this class keeps no built instance.
 */
public final class CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory implements d_2 {
    private final g_2 dispatcherProvider;
    private final g_2 logEntryListAdapterFactoryProvider;
    private final g_2 readonlyEntryListConverterProvider;
    private final g_2 readonlyEntryRepoProvider;

    /**
     * The compiler cannot tell the four g_2 parameters apart. This order must match create and the
     * casts in get(), or get() fails with a ClassCastException.
     */
    private CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory(g_2 dispatcherProvider, g_2 logEntryListAdapterFactoryProvider, g_2 readonlyEntryListConverterProvider, g_2 readonlyEntryRepoProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.logEntryListAdapterFactoryProvider = logEntryListAdapterFactoryProvider;
        this.readonlyEntryListConverterProvider = readonlyEntryListConverterProvider;
        this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    }

    public static CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory create(g_2 dispatcherProvider, g_2 logEntryListAdapterFactoryProvider, g_2 readonlyEntryListConverterProvider, g_2 readonlyEntryRepoProvider) {
        return new CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory(dispatcherProvider, logEntryListAdapterFactoryProvider, readonlyEntryListConverterProvider, readonlyEntryRepoProvider);
    }

    public static LogEntryAdapterWrapperFactory providesLogEntryAdapterWrapperFactory(DispatcherProvider dispatcherProvider, LogEntryListAdapterFactory logEntryListAdapterFactory, ReadonlyEntryListConverter readonlyEntryListConverter, ReadonlyEntryRepo readonlyEntryRepo) {
        LogEntryAdapterWrapperFactory logEntryAdapterWrapperFactory = CgmControlIntegrationModule.Companion.providesLogEntryAdapterWrapperFactory(dispatcherProvider, logEntryListAdapterFactory, readonlyEntryListConverter, readonlyEntryRepo);
        // The return value of j is ignored, so the object returned is the one the companion built.
        b_2.j(logEntryAdapterWrapperFactory);
        return logEntryAdapterWrapperFactory;
    }

    @Override
    public LogEntryAdapterWrapperFactory get() {
        // Values are read from the fields at call time. If one field yields the wrong type, its
        // cast fails before the companion runs.
        return providesLogEntryAdapterWrapperFactory((DispatcherProvider) this.dispatcherProvider.get(), (LogEntryListAdapterFactory) this.logEntryListAdapterFactoryProvider.get(), (ReadonlyEntryListConverter) this.readonlyEntryListConverterProvider.get(), (ReadonlyEntryRepo) this.readonlyEntryRepoProvider.get());
    }
}
