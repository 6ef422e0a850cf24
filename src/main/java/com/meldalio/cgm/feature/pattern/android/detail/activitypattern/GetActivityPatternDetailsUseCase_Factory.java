/*
 * Builds GetActivityPatternDetailsUseCase from eight dependencies: a pattern repository, a pattern
 * mapper, a log entry data store, the session formatter, graph data building, session curve
 * loading, session selection and a dispatcher provider. create stores one provider per dependency.
 * Each get() reads all eight in field order and passes them to newInstance, which calls the
 * constructor. Several of these types have their own factories here:
 * ActivityPatternSessionFormatter_Factory and ApplyActivityPatternSessionSelectionUseCase_Factory.
 * The selection use case is also given separately to ActivityPatternDetailsViewModel.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase;
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetActivityPatternDetailsUseCase_Factory implements Factory<GetActivityPatternDetailsUseCase> {
  /**
   * Comes from the pattern core module rather than the Android feature package, so the use case
   * reaches repository data through it.
   */
  private final Provider<PatternRepository> patternRepositoryProvider;

  private final Provider<MapPatternUseCase> mapPatternProvider;

  private final Provider<LogEntryDataStore> logEntryDataStoreProvider;

  /**
   * Typed as ActivityPatternSessionFormatter, the class built by
   * ActivityPatternSessionFormatter_Factory on top of a TimeFormatter.
   */
  private final Provider<ActivityPatternSessionFormatter> sessionFormatterProvider;

  private final Provider<BuildActivityPatternGraphDataUseCase> buildActivityPatternGraphDataProvider;

  private final Provider<LoadActivitySessionCurveUseCase> loadActivitySessionCurveProvider;

  /**
   * Another provider of the same type that ActivityPatternDetailsViewModel_Factory holds; one
   * shared selection object across both needs the graph to return the same instance to each.
   */
  private final Provider<ApplyActivityPatternSessionSelectionUseCase> applyActivityPatternSessionSelectionProvider;

  /**
   * Supplies the dispatchers the use case receives, read once per get() like the others.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Only stores the eight providers; no dependency is created until get() runs.
   */
  private GetActivityPatternDetailsUseCase_Factory(
      Provider<PatternRepository> patternRepositoryProvider,
      Provider<MapPatternUseCase> mapPatternProvider,
      Provider<LogEntryDataStore> logEntryDataStoreProvider,
      Provider<ActivityPatternSessionFormatter> sessionFormatterProvider,
      Provider<BuildActivityPatternGraphDataUseCase> buildActivityPatternGraphDataProvider,
      Provider<LoadActivitySessionCurveUseCase> loadActivitySessionCurveProvider,
      Provider<ApplyActivityPatternSessionSelectionUseCase> applyActivityPatternSessionSelectionProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.patternRepositoryProvider = patternRepositoryProvider;
    this.mapPatternProvider = mapPatternProvider;
    this.logEntryDataStoreProvider = logEntryDataStoreProvider;
    this.sessionFormatterProvider = sessionFormatterProvider;
    this.buildActivityPatternGraphDataProvider = buildActivityPatternGraphDataProvider;
    this.loadActivitySessionCurveProvider = loadActivitySessionCurveProvider;
    this.applyActivityPatternSessionSelectionProvider = applyActivityPatternSessionSelectionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a new use case on every call; the provider reads run from the repository through to the
   * dispatcher provider, in field order.
   */
  @Override
  public GetActivityPatternDetailsUseCase get() {
    // The eight argument types are all distinct, so a reordering here would fail to compile rather
    // than silently swap dependencies.
    return newInstance(patternRepositoryProvider.get(), mapPatternProvider.get(), logEntryDataStoreProvider.get(), sessionFormatterProvider.get(), buildActivityPatternGraphDataProvider.get(), loadActivitySessionCurveProvider.get(), applyActivityPatternSessionSelectionProvider.get(), dispatcherProvider.get());
  }

  /**
   * A new factory per call, bound to the given providers; there is no shared instance because the
   * factory has provider state.
   */
  public static GetActivityPatternDetailsUseCase_Factory create(
      Provider<PatternRepository> patternRepositoryProvider,
      Provider<MapPatternUseCase> mapPatternProvider,
      Provider<LogEntryDataStore> logEntryDataStoreProvider,
      Provider<ActivityPatternSessionFormatter> sessionFormatterProvider,
      Provider<BuildActivityPatternGraphDataUseCase> buildActivityPatternGraphDataProvider,
      Provider<LoadActivitySessionCurveUseCase> loadActivitySessionCurveProvider,
      Provider<ApplyActivityPatternSessionSelectionUseCase> applyActivityPatternSessionSelectionProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetActivityPatternDetailsUseCase_Factory(patternRepositoryProvider, mapPatternProvider, logEntryDataStoreProvider, sessionFormatterProvider, buildActivityPatternGraphDataProvider, loadActivitySessionCurveProvider, applyActivityPatternSessionSelectionProvider, dispatcherProvider);
  }

  /**
   * Direct construction path that get() also uses, so a change to the use case's constructor needs
   * only this method and the three parameter lists updated together.
   */
  public static GetActivityPatternDetailsUseCase newInstance(
      PatternRepository patternRepository, MapPatternUseCase mapPattern,
      LogEntryDataStore logEntryDataStore,
      ActivityPatternSessionFormatter sessionFormatter,
      BuildActivityPatternGraphDataUseCase buildActivityPatternGraphData,
      LoadActivitySessionCurveUseCase loadActivitySessionCurveUseCase,
      ApplyActivityPatternSessionSelectionUseCase applyActivityPatternSessionSelectionUseCase,
      DispatcherProvider dispatcherProvider) {
    return new GetActivityPatternDetailsUseCase(patternRepository, mapPattern, logEntryDataStore, sessionFormatter, buildActivityPatternGraphData, loadActivitySessionCurveUseCase, applyActivityPatternSessionSelectionUseCase, dispatcherProvider);
  }
}
