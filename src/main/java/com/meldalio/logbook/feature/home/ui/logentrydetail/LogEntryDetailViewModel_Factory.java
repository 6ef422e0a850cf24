/*
 * Supplies LogEntryDetailViewModel to Dagger from sixteen providers. They cover navigation
 * arguments, deletion, airshot conversion and validation, detail conversion, merge candidates,
 * feature flags, therapy configuration, graph limits, graph data loading, out-of-bounds
 * indicators, data set conversion, pixel conversion, read-only entries, CGM data and an IO
 * coroutine scope. create stores the providers through the private constructor. get resolves every
 * one of them in constructor order and hands the results to newInstance, which calls the view
 * model's constructor. All four places that list the dependencies use one order, and that order
 * alone ties each provider to its parameter.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase;
import com.meldalio.logbook.common.graph.limitlines.LimitLineProvider;
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.merge.MergeCandidateFinder;
import com.meldalio.logbook.common.pen.core.airshot.AirshotConverter;
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator;
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphDataLoader;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailConverter;
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryDetailViewModel_Factory implements Factory {
	/**
	 * Each field is a raw Provider; only its name records what it should yield, and the casts in
	 * get are the only check.
	 */
	private final Provider argsProvider;

	private final Provider deleteUseCaseProvider;

	private final Provider airshotConverterProvider;

	private final Provider airshotValidatorProvider;

	private final Provider logEntryDetailConverterProvider;

	private final Provider mergeCandidateFinderProvider;

	private final Provider enabledFeatureProvider;

	private final Provider therapyConfigurationProvider;

	private final Provider limitLineProvider;

	private final Provider graphDataLoaderProvider;

	private final Provider outOfBoundsIndicatorProvider;

	private final Provider convertToDataSetsProvider;

	private final Provider pixelConverterProvider;

	private final Provider readonlyEntryRepoProvider;

	private final Provider cgmRepoProvider;

	/**
	 * Yields the IoCoroutineScope that newInstance passes on as effectScope, so the field and
	 * parameter names differ from the type's name.
	 */
	private final Provider effectScopeProvider;

	/**
	 * Private and reached only through create. It stores all sixteen providers without resolving
	 * any, so wiring up a factory never touches the dependencies.
	 */
	private LogEntryDetailViewModel_Factory(
			Provider argsProvider,
			Provider deleteUseCaseProvider,
			Provider airshotConverterProvider,
			Provider airshotValidatorProvider,
			Provider logEntryDetailConverterProvider,
			Provider mergeCandidateFinderProvider,
			Provider enabledFeatureProvider,
			Provider therapyConfigurationProvider,
			Provider limitLineProvider,
			Provider graphDataLoaderProvider,
			Provider outOfBoundsIndicatorProvider,
			Provider convertToDataSetsProvider,
			Provider pixelConverterProvider,
			Provider readonlyEntryRepoProvider,
			Provider cgmRepoProvider, Provider effectScopeProvider) {
		this.argsProvider = argsProvider;
		this.deleteUseCaseProvider = deleteUseCaseProvider;
		this.airshotConverterProvider = airshotConverterProvider;
		this.airshotValidatorProvider = airshotValidatorProvider;
		this.logEntryDetailConverterProvider = logEntryDetailConverterProvider;
		this.mergeCandidateFinderProvider = mergeCandidateFinderProvider;
		this.enabledFeatureProvider = enabledFeatureProvider;
		this.therapyConfigurationProvider = therapyConfigurationProvider;
		this.limitLineProvider = limitLineProvider;
		this.graphDataLoaderProvider = graphDataLoaderProvider;
		this.outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider;
		this.convertToDataSetsProvider = convertToDataSetsProvider;
		this.pixelConverterProvider = pixelConverterProvider;
		this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
		this.cgmRepoProvider = cgmRepoProvider;
		this.effectScopeProvider = effectScopeProvider;
	}

	@Override
	public LogEntryDetailViewModel get() {
		// Sixteen get calls run in parameter order each time the view model is requested, and the
		// casts go unchecked at compile time because the providers are raw. A provider bound to
		// the wrong type throws ClassCastException here, and a provider that throws stops
		// construction before the later ones are asked. The DestinationArgsProvider cast does not
		// check its LogEntryDetailArgs type argument.
		return newInstance((DestinationArgsProvider) argsProvider.get(), (DeleteLogEntryUseCase) deleteUseCaseProvider.get(), (AirshotConverter) airshotConverterProvider.get(), (AirshotValidator) airshotValidatorProvider.get(), (LogEntryDetailConverter) logEntryDetailConverterProvider.get(), (MergeCandidateFinder) mergeCandidateFinderProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get(), (LimitLineProvider) limitLineProvider.get(), (GraphDataLoader) graphDataLoaderProvider.get(), (OutOfBoundsIndicatorProvider) outOfBoundsIndicatorProvider.get(), (ConvertTherapyGraphDataToDataSetsUseCase) convertToDataSetsProvider.get(), (PixelConverter) pixelConverterProvider.get(), (ReadonlyEntryRepo) readonlyEntryRepoProvider.get(), (CgmRepo) cgmRepoProvider.get(), (IoCoroutineScope) effectScopeProvider.get());
	}

	/**
	 * All sixteen parameters have the same Provider type, so the compiler cannot catch two swapped
	 * arguments. Such a mistake surfaces only as a ClassCastException in get.
	 */
	public static LogEntryDetailViewModel_Factory create(
			Provider argsProvider,
			Provider deleteUseCaseProvider,
			Provider airshotConverterProvider,
			Provider airshotValidatorProvider,
			Provider logEntryDetailConverterProvider,
			Provider mergeCandidateFinderProvider,
			Provider enabledFeatureProvider,
			Provider therapyConfigurationProvider,
			Provider limitLineProvider,
			Provider graphDataLoaderProvider,
			Provider outfOfBoundsIndicatorProvider,
			Provider convertToDataSetsProvider,
			Provider pixelConverterProvider,
			Provider readonlyEntryRepoProvider,
			Provider cgmRepoProvider, Provider effectScopeProvider) {
		// The parameter spelled outfOfBoundsIndicatorProvider fills the out-of-bounds indicator
		// slot, eleventh in the list.
		return new LogEntryDetailViewModel_Factory(argsProvider, deleteUseCaseProvider, airshotConverterProvider, airshotValidatorProvider, logEntryDetailConverterProvider, mergeCandidateFinderProvider, enabledFeatureProvider, therapyConfigurationProvider, limitLineProvider, graphDataLoaderProvider, outfOfBoundsIndicatorProvider, convertToDataSetsProvider, pixelConverterProvider, readonlyEntryRepoProvider, cgmRepoProvider, effectScopeProvider);
	}

	/**
	 * Builds the view model from ready objects without any providers, for use where the sixteen
	 * dependencies are already at hand. It adds no checks of its own.
	 */
	public static LogEntryDetailViewModel newInstance(
			DestinationArgsProvider<LogEntryDetailArgs> argsProvider,
			DeleteLogEntryUseCase deleteUseCase, AirshotConverter airshotConverter,
			AirshotValidator airshotValidator,
			LogEntryDetailConverter logEntryDetailConverter,
			MergeCandidateFinder mergeCandidateFinder,
			EnabledFeatureProvider enabledFeatureProvider,
			TherapyConfigurationProvider therapyConfigurationProvider,
			LimitLineProvider limitLineProvider, GraphDataLoader graphDataLoader,
			OutOfBoundsIndicatorProvider outOfBoundsIndicatorProvider,
			ConvertTherapyGraphDataToDataSetsUseCase convertToDataSetsUseCase,
			PixelConverter pixelConverter, ReadonlyEntryRepo readonlyEntryRepo,
			CgmRepo cgmRepo, IoCoroutineScope effectScope) {
		// Arguments pass through unchanged. Adding or removing a view model constructor parameter
		// needs matching changes to the fields, the private constructor, create, get and this
		// call.
		return new LogEntryDetailViewModel(argsProvider, deleteUseCase, airshotConverter, airshotValidator, logEntryDetailConverter, mergeCandidateFinder, enabledFeatureProvider, therapyConfigurationProvider, limitLineProvider, graphDataLoader, outOfBoundsIndicatorProvider, convertToDataSetsUseCase, pixelConverter, readonlyEntryRepo, cgmRepo, effectScope);
	}
}
