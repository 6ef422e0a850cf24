/*
 * Builds the LogEntryAdapterWrapperFactory that the ground-control factory in this package takes
 * as a parameter. create stores four Providers, for a DispatcherProvider, a
 * LogEntryListAdapterFactory, a ReadonlyEntryListConverter and a ReadonlyEntryRepo. Each get()
 * resolves them and passes them in that same order to CgmControlIntegrationModule.Companion, whose
 * result must not be null.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapterFactory;
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory implements Factory {
    /**
     * dispatcherProvider is a Dagger Provider whose value is itself a DispatcherProvider; get()
     * casts the result, not the field.
     */
    private final Provider dispatcherProvider;
    private final Provider logEntryListAdapterFactoryProvider;
    private final Provider readonlyEntryListConverterProvider;
    private final Provider readonlyEntryRepoProvider;

    /**
     * The compiler cannot tell the four Provider parameters apart. This order must match create and the
     * casts in get(), or get() fails with a ClassCastException.
     */
    private CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory(Provider dispatcherProvider, Provider logEntryListAdapterFactoryProvider, Provider readonlyEntryListConverterProvider, Provider readonlyEntryRepoProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.logEntryListAdapterFactoryProvider = logEntryListAdapterFactoryProvider;
        this.readonlyEntryListConverterProvider = readonlyEntryListConverterProvider;
        this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    }

    /**
     * The only public way to build this factory. Its arguments pass to the private constructor
     * unchanged and in the same order.
     */
    public static CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory create(Provider dispatcherProvider, Provider logEntryListAdapterFactoryProvider, Provider readonlyEntryListConverterProvider, Provider readonlyEntryRepoProvider) {
        return new CgmControlIntegrationModule_Companion_ProvidesLogEntryAdapterWrapperFactoryFactory(dispatcherProvider, logEntryListAdapterFactoryProvider, readonlyEntryListConverterProvider, readonlyEntryRepoProvider);
    }

    /**
     * Callable without this factory when all four values are already at hand. It keeps the
     * argument order of create and the same null check.
     */
    public static LogEntryAdapterWrapperFactory providesLogEntryAdapterWrapperFactory(DispatcherProvider dispatcherProvider, LogEntryListAdapterFactory logEntryListAdapterFactory, ReadonlyEntryListConverter readonlyEntryListConverter, ReadonlyEntryRepo readonlyEntryRepo) {
        LogEntryAdapterWrapperFactory logEntryAdapterWrapperFactory = CgmControlIntegrationModule.Companion.providesLogEntryAdapterWrapperFactory(dispatcherProvider, logEntryListAdapterFactory, readonlyEntryListConverter, readonlyEntryRepo);
        Preconditions.checkNotNullFromProvides(logEntryAdapterWrapperFactory);
        return logEntryAdapterWrapperFactory;
    }

    @Override
    public LogEntryAdapterWrapperFactory get() {
        // The four providers are asked left to right. If one fails its get() or its cast, the rest
        // are not asked and the companion is not called, so it never receives a partial argument
        // list.
        return providesLogEntryAdapterWrapperFactory((DispatcherProvider) this.dispatcherProvider.get(), (LogEntryListAdapterFactory) this.logEntryListAdapterFactoryProvider.get(), (ReadonlyEntryListConverter) this.readonlyEntryListConverterProvider.get(), (ReadonlyEntryRepo) this.readonlyEntryRepoProvider.get());
    }
}
