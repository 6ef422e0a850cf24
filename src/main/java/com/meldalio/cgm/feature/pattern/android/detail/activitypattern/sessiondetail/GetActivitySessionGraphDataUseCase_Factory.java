/*
 * Supplies GetActivitySessionGraphDataUseCase to Dagger from eight providers: pattern repository,
 * pattern mapping, log entry storage, session formatting, graph building, curve loading, session
 * selection and the dispatcher. create stores the providers, and each get call reads every one of
 * them once, casts each value and passes them to newInstance, which constructs a new use case. The
 * fields are declared in a different order from the constructor, so only the constructor signature
 * defines which provider fills which dependency.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternSessionFormatter;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ApplyActivityPatternSessionSelectionUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.BuildActivityPatternGraphDataUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.LoadActivitySessionCurveUseCase;
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetActivitySessionGraphDataUseCase_Factory implements Factory {
    private final Provider applyActivityPatternSessionSelectionProvider;
    private final Provider buildActivityPatternGraphDataProvider;
    private final Provider dispatcherProvider;
    private final Provider loadActivitySessionCurveProvider;
    private final Provider logEntryDataStoreProvider;
    private final Provider sessionFormatterProvider;
    private final Provider mapPatternUseCaseProvider;
    private final Provider patternRepositoryProvider;

    /**
     * Parameter order is repository, map use case, log entry store, session formatter, graph
     * builder, curve loader, selection use case, dispatcher; create and newInstance use the same
     * order.
     */
    private GetActivitySessionGraphDataUseCase_Factory(Provider patternRepositoryProvider, Provider mapPatternUseCaseProvider, Provider logEntryDataStoreProvider, Provider sessionFormatterProvider, Provider buildActivityPatternGraphDataProvider, Provider loadActivitySessionCurveProvider, Provider applyActivityPatternSessionSelectionProvider, Provider dispatcherProvider) {
        this.patternRepositoryProvider = patternRepositoryProvider;
        this.mapPatternUseCaseProvider = mapPatternUseCaseProvider;
        this.logEntryDataStoreProvider = logEntryDataStoreProvider;
        this.sessionFormatterProvider = sessionFormatterProvider;
        this.buildActivityPatternGraphDataProvider = buildActivityPatternGraphDataProvider;
        this.loadActivitySessionCurveProvider = loadActivitySessionCurveProvider;
        this.applyActivityPatternSessionSelectionProvider = applyActivityPatternSessionSelectionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GetActivitySessionGraphDataUseCase get() {
        // Providers are queried in parameter order, once per get. Every parameter of create has
        // the same raw Provider type, so these eight casts are where a provider in the wrong slot
        // would fail.
        return newInstance((PatternRepository) this.patternRepositoryProvider.get(), (MapPatternUseCase) this.mapPatternUseCaseProvider.get(), (LogEntryDataStore) this.logEntryDataStoreProvider.get(), (ActivityPatternSessionFormatter) this.sessionFormatterProvider.get(), (BuildActivityPatternGraphDataUseCase) this.buildActivityPatternGraphDataProvider.get(), (LoadActivitySessionCurveUseCase) this.loadActivitySessionCurveProvider.get(), (ApplyActivityPatternSessionSelectionUseCase) this.applyActivityPatternSessionSelectionProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }

    /**
     * The only way to obtain this factory, because the constructor is private; each call returns a
     * new factory around the given providers.
     */
    public static GetActivitySessionGraphDataUseCase_Factory create(Provider patternRepositoryProvider, Provider mapPatternUseCaseProvider, Provider logEntryDataStoreProvider, Provider sessionFormatterProvider, Provider buildActivityPatternGraphDataProvider, Provider loadActivitySessionCurveProvider, Provider applyActivityPatternSessionSelectionProvider, Provider dispatcherProvider) {
        return new GetActivitySessionGraphDataUseCase_Factory(patternRepositoryProvider, mapPatternUseCaseProvider, logEntryDataStoreProvider, sessionFormatterProvider, buildActivityPatternGraphDataProvider, loadActivitySessionCurveProvider, applyActivityPatternSessionSelectionProvider, dispatcherProvider);
    }

    /**
     * Skips the providers and builds the use case straight from resolved dependencies; get ends
     * here after resolving all eight values.
     */
    public static GetActivitySessionGraphDataUseCase newInstance(PatternRepository patternRepository, MapPatternUseCase mapPatternUseCase, LogEntryDataStore logEntryDataStore, ActivityPatternSessionFormatter activityPatternSessionFormatter, BuildActivityPatternGraphDataUseCase buildActivityPatternGraphDataUseCase, LoadActivitySessionCurveUseCase loadActivitySessionCurveUseCase, ApplyActivityPatternSessionSelectionUseCase applyActivityPatternSessionSelectionUseCase, DispatcherProvider dispatcherProvider) {
        return new GetActivitySessionGraphDataUseCase(patternRepository, mapPatternUseCase, logEntryDataStore, activityPatternSessionFormatter, buildActivityPatternGraphDataUseCase, loadActivitySessionCurveUseCase, applyActivityPatternSessionSelectionUseCase, dispatcherProvider);
    }
}
