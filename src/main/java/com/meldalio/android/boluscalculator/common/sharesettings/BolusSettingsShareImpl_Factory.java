/*
 * Dagger factory that builds a BolusSettingsShareImpl from five injected providers. create only
 * stores the providers; nothing is resolved until get is called. Each get asks all five providers
 * again and calls newInstance, so every call yields a new BolusSettingsShareImpl.
 */
package com.meldalio.android.boluscalculator.common.sharesettings;

import android.content.Context;

import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.common.sharesettings.format.SummaryReportFormatter;
import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryReportRepository;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusSettingsShareImpl_Factory implements Factory<BolusSettingsShareImpl> {
    /**
     * Fields are declared alphabetically, but the constructor and create take them in repository,
     * formatter, report repository, context, dispatcher order.
     */
    private final Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<SummaryReportFormatter> summaryDataFormatterProvider;
    private final Provider<SummaryReportRepository> summaryReportRepoProvider;

    /**
     * Private so that instances come only through create.
     */
    private BolusSettingsShareImpl_Factory(Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider, Provider<SummaryReportFormatter> summaryDataFormatterProvider, Provider<SummaryReportRepository> summaryReportRepoProvider, Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.bolusSettingsRepositoryProvider = bolusSettingsRepositoryProvider;
        this.summaryDataFormatterProvider = summaryDataFormatterProvider;
        this.summaryReportRepoProvider = summaryReportRepoProvider;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static BolusSettingsShareImpl_Factory create(Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider, Provider<SummaryReportFormatter> summaryDataFormatterProvider, Provider<SummaryReportRepository> summaryReportRepoProvider, Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new BolusSettingsShareImpl_Factory(bolusSettingsRepositoryProvider, summaryDataFormatterProvider, summaryReportRepoProvider, contextProvider, dispatcherProvider);
    }

    /**
     * Argument order here must match the BolusSettingsShareImpl constructor exactly; swapping the
     * two repository arguments would still fail to compile only if their types differ, which they
     * do.
     */
    public static BolusSettingsShareImpl newInstance(BolusSettingsRepository bolusSettingsRepository, SummaryReportFormatter summaryReportFormatter, SummaryReportRepository summaryReportRepository, Context context, DispatcherProvider dispatcherProvider) {
        return new BolusSettingsShareImpl(bolusSettingsRepository, summaryReportFormatter, summaryReportRepository, context, dispatcherProvider);
    }

    @Override
    public BolusSettingsShareImpl get() {
        // Providers are read in the same order as newInstance's parameters;
        // summaryDataFormatterProvider supplies the SummaryReportFormatter argument.
        return newInstance(this.bolusSettingsRepositoryProvider.get(), this.summaryDataFormatterProvider.get(), this.summaryReportRepoProvider.get(), this.contextProvider.get(), this.dispatcherProvider.get());
    }
}
