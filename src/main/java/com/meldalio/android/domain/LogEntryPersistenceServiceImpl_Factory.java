/*
 * Dagger factory that assembles LogEntryPersistenceServiceImpl from five dependencies: the merge
 * resolution service, a CRC calculator for log entries, the data service, a dispatcher provider
 * and an enabled feature provider. create stores their providers. Each get call reads every
 * provider once, casts the raw results and passes them to newInstance, which calls the constructor
 * directly. Nothing is cached here, so each get builds a new service.
 */
package com.meldalio.android.domain;

import com.meldalio.android.database.DataService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.verification.crc.CrcCalculator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryPersistenceServiceImpl_Factory implements Factory {
    private final Provider crcCalculatorProvider;
    private final Provider dataServiceProvider;
    private final Provider dispatcherProvider;
    private final Provider enabledFeatureProvider;
    private final Provider logEntryMergeResolutionServiceProvider;

    /**
     * The parameter order is merge service, CRC calculator, data service, dispatcher, feature
     * provider, and create, newInstance and get all use it. Two swapped Provider arguments would
     * compile but fail with ClassCastException in get.
     */
    private LogEntryPersistenceServiceImpl_Factory(Provider logEntryMergeResolutionServiceProvider, Provider crcCalculatorProvider, Provider dataServiceProvider, Provider dispatcherProvider, Provider enabledFeatureProvider) {
        this.logEntryMergeResolutionServiceProvider = logEntryMergeResolutionServiceProvider;
        this.crcCalculatorProvider = crcCalculatorProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static LogEntryPersistenceServiceImpl_Factory create(Provider logEntryMergeResolutionServiceProvider, Provider crcCalculatorProvider, Provider dataServiceProvider, Provider dispatcherProvider, Provider enabledFeatureProvider) {
        return new LogEntryPersistenceServiceImpl_Factory(logEntryMergeResolutionServiceProvider, crcCalculatorProvider, dataServiceProvider, dispatcherProvider, enabledFeatureProvider);
    }

    public static LogEntryPersistenceServiceImpl newInstance(LogEntryMergeResolutionService logEntryMergeResolutionService, CrcCalculator<LogEntry> crcCalculator, DataService dataService, DispatcherProvider dispatcherProvider, EnabledFeatureProvider enabledFeatureProvider) {
        return new LogEntryPersistenceServiceImpl(logEntryMergeResolutionService, crcCalculator, dataService, dispatcherProvider, enabledFeatureProvider);
    }

    @Override
    public LogEntryPersistenceServiceImpl get() {
        // The providers are read left to right in constructor-argument order, one call each.
        return newInstance((LogEntryMergeResolutionService) this.logEntryMergeResolutionServiceProvider.get(), (CrcCalculator) this.crcCalculatorProvider.get(), (DataService) this.dataServiceProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}
