/*
 * Dagger factory for NutritionPatternDetailsViewModel, which needs fourteen dependencies. Ten are
 * use cases; the other four are a settings provider, a destination args provider, a
 * ResourceProvider and a ViewModelScope. create captures one Provider per dependency without
 * resolving any of them. get resolves all fourteen in a fixed order and hands the results to
 * newInstance, which passes them by position to the view model constructor. Nothing is cached, so
 * each get call builds a new view model.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.CgmOutOfBoundsIndicatorUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideGraphConfigurationUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.LoadNutritionPatternLogEntriesUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.MapLogEntryObservationToListItemUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.DeriveAvailableTagFiltersUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Provider;

public final class NutritionPatternDetailsViewModel_Factory implements dagger.internal.Factory<NutritionPatternDetailsViewModel> {
   /**
    * Fields follow newInstance's parameter order, so get's argument list can be checked against
    * them one by one.
    */
   private final Provider<GetPatternUseCase> getPatternProvider;

   private final Provider<LoadLogEntryObservationsUseCase> loadLogEntryObservationsProvider;

   private final Provider<DeriveAvailableTagFiltersUseCase> deriveAvailableTagFiltersProvider;

   private final Provider<ResolveNutritionObservationsUseCase> resolveNutritionObservationsProvider;

   private final Provider<MapLogEntryObservationToListItemUseCase> mapLogEntryObservationToListItemProvider;

   private final Provider<LoadNutritionPatternLogEntriesUseCase> loadNutritionPatternLogEntriesProvider;

   /**
    * Supplies the LoadCgmMeasurementsForNutritionPatternUseCase, the seventh constructor argument.
    */
   private final Provider<LoadCgmMeasurementsForNutritionPatternUseCase> loadCgmMeasurementsProvider;

   private final Provider<ProvideGraphConfigurationUseCase> provideGraphConfigurationProvider;

   private final Provider<ConvertCgmMeasurementsToDataSetUseCase> convertCgmMeasurementsToDataSetProvider;

   /**
    * The field name differs from its type: this provider supplies the
    * CgmOutOfBoundsIndicatorUseCase that becomes the tenth argument.
    */
   private final Provider<CgmOutOfBoundsIndicatorUseCase> provideOutOfBoundsIndicatorsProvider;

   private final Provider<CgmSettingsProvider> cgmSettingsProvider;

   /**
    * Works on two levels: get on this Provider yields a ComposeDestinationArgsProvider for
    * NutritionPatternDetailsScreen.Args, not the Args value itself.
    */
   private final Provider<ComposeDestinationArgsProvider<NutritionPatternDetailsScreen.Args>> argsProvider;

   private final Provider<ResourceProvider> resourceProvider;

   /**
    * Supplies the fourteenth and last argument, the ViewModelScope.
    */
   private final Provider<ViewModelScope> viewModelScopeProvider;

   /**
    * Private, so instances come only from create. It only stores the fourteen providers, so no
    * dependency is created until get runs.
    */
   private NutritionPatternDetailsViewModel_Factory(
      Provider<GetPatternUseCase> getPatternProvider,
      Provider<LoadLogEntryObservationsUseCase> loadLogEntryObservationsProvider,
      Provider<DeriveAvailableTagFiltersUseCase> deriveAvailableTagFiltersProvider,
      Provider<ResolveNutritionObservationsUseCase> resolveNutritionObservationsProvider,
      Provider<MapLogEntryObservationToListItemUseCase> mapLogEntryObservationToListItemProvider,
      Provider<LoadNutritionPatternLogEntriesUseCase> loadNutritionPatternLogEntriesProvider,
      Provider<LoadCgmMeasurementsForNutritionPatternUseCase> loadCgmMeasurementsProvider,
      Provider<ProvideGraphConfigurationUseCase> provideGraphConfigurationProvider,
      Provider<ConvertCgmMeasurementsToDataSetUseCase> convertCgmMeasurementsToDataSetProvider,
      Provider<CgmOutOfBoundsIndicatorUseCase> provideOutOfBoundsIndicatorsProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<ComposeDestinationArgsProvider<NutritionPatternDetailsScreen.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ViewModelScope> viewModelScopeProvider
   ) {
      this.getPatternProvider = getPatternProvider;
      this.loadLogEntryObservationsProvider = loadLogEntryObservationsProvider;
      this.deriveAvailableTagFiltersProvider = deriveAvailableTagFiltersProvider;
      this.resolveNutritionObservationsProvider = resolveNutritionObservationsProvider;
      this.mapLogEntryObservationToListItemProvider = mapLogEntryObservationToListItemProvider;
      this.loadNutritionPatternLogEntriesProvider = loadNutritionPatternLogEntriesProvider;
      this.loadCgmMeasurementsProvider = loadCgmMeasurementsProvider;
      this.provideGraphConfigurationProvider = provideGraphConfigurationProvider;
      this.convertCgmMeasurementsToDataSetProvider = convertCgmMeasurementsToDataSetProvider;
      this.provideOutOfBoundsIndicatorsProvider = provideOutOfBoundsIndicatorsProvider;
      this.cgmSettingsProvider = cgmSettingsProvider;
      this.argsProvider = argsProvider;
      this.resourceProvider = resourceProvider;
      this.viewModelScopeProvider = viewModelScopeProvider;
   }

   /**
    * Argument order must match the constructor. Because every Provider type argument here differs,
    * a swapped pair fails to compile instead of being routed silently.
    */
   public static NutritionPatternDetailsViewModel_Factory create(
         Provider<GetPatternUseCase> getPatternProvider,
         Provider<LoadLogEntryObservationsUseCase> loadLogEntryObservationsProvider,
         Provider<DeriveAvailableTagFiltersUseCase> deriveAvailableTagFiltersProvider,
         Provider<ResolveNutritionObservationsUseCase> resolveNutritionObservationsProvider,
         Provider<MapLogEntryObservationToListItemUseCase> mapLogEntryObservationToListItemProvider,
         Provider<LoadNutritionPatternLogEntriesUseCase> loadNutritionPatternLogEntriesProvider,
         Provider<LoadCgmMeasurementsForNutritionPatternUseCase> loadCgmMeasurementsProvider,
         Provider<ProvideGraphConfigurationUseCase> provideGraphConfigurationProvider,
         Provider<ConvertCgmMeasurementsToDataSetUseCase> convertCgmMeasurementsToDataSetProvider,
         Provider<CgmOutOfBoundsIndicatorUseCase> provideOutOfBoundsIndicatorsProvider,
         Provider<CgmSettingsProvider> cgmSettingsProvider,
         Provider<ComposeDestinationArgsProvider<NutritionPatternDetailsScreen.Args>> argsProvider,
         Provider<ResourceProvider> resourceProvider, Provider<ViewModelScope> viewModelScopeProvider
   ) {
      return new NutritionPatternDetailsViewModel_Factory(getPatternProvider, loadLogEntryObservationsProvider, deriveAvailableTagFiltersProvider, resolveNutritionObservationsProvider, mapLogEntryObservationToListItemProvider, loadNutritionPatternLogEntriesProvider, loadCgmMeasurementsProvider, provideGraphConfigurationProvider, convertCgmMeasurementsToDataSetProvider, provideOutOfBoundsIndicatorsProvider, cgmSettingsProvider, argsProvider, resourceProvider, viewModelScopeProvider);
   }

   /**
    * Construction path for dependencies that are already built. Each parameter maps one to one, in
    * order, onto the view model constructor.
    */
   public static NutritionPatternDetailsViewModel newInstance(GetPatternUseCase getPatternUseCase,
         LoadLogEntryObservationsUseCase loadLogEntryObservationsUseCase,
         DeriveAvailableTagFiltersUseCase deriveAvailableTagFiltersUseCase,
         ResolveNutritionObservationsUseCase resolveNutritionObservationsUseCase,
         MapLogEntryObservationToListItemUseCase mapLogEntryObservationToListItemUseCase,
         LoadNutritionPatternLogEntriesUseCase loadNutritionPatternLogEntriesUseCase,
         LoadCgmMeasurementsForNutritionPatternUseCase loadCgmMeasurementsUseCase,
         ProvideGraphConfigurationUseCase provideGraphConfigurationUseCase,
         ConvertCgmMeasurementsToDataSetUseCase convertCgmMeasurementsToDataSetUseCase,
         CgmOutOfBoundsIndicatorUseCase cgmOutOfBoundsIndicatorUseCase,
         CgmSettingsProvider cgmSettingsProvider,
         ComposeDestinationArgsProvider<NutritionPatternDetailsScreen.Args> argsProvider, ResourceProvider resourceProvider,
         ViewModelScope viewModelScope) {
      return new NutritionPatternDetailsViewModel(getPatternUseCase, loadLogEntryObservationsUseCase, deriveAvailableTagFiltersUseCase, resolveNutritionObservationsUseCase, mapLogEntryObservationToListItemUseCase, loadNutritionPatternLogEntriesUseCase, loadCgmMeasurementsUseCase, provideGraphConfigurationUseCase, convertCgmMeasurementsToDataSetUseCase, cgmOutOfBoundsIndicatorUseCase, cgmSettingsProvider, argsProvider, resourceProvider, viewModelScope);
   }

   /**
    * Java evaluates these provider calls left to right. If one of them throws, the providers after
    * it are not resolved and no view model is built.
    */
   @Override
   public NutritionPatternDetailsViewModel get() {
      return newInstance(getPatternProvider.get(), loadLogEntryObservationsProvider.get(), deriveAvailableTagFiltersProvider.get(), resolveNutritionObservationsProvider.get(), mapLogEntryObservationToListItemProvider.get(), loadNutritionPatternLogEntriesProvider.get(), loadCgmMeasurementsProvider.get(), provideGraphConfigurationProvider.get(), convertCgmMeasurementsToDataSetProvider.get(), provideOutOfBoundsIndicatorsProvider.get(), cgmSettingsProvider.get(), argsProvider.get(), resourceProvider.get(), viewModelScopeProvider.get());
   }
}
