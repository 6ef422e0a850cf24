/*
 * Constructs BasalSettingsViewModel with eight dependencies: read and write time block use cases,
 * an insulin sum use case, an insulin amount state holder factory, a resource provider, a date
 * formatter, the fragment's destination arguments and a view model scope. create keeps one
 * provider for each dependency. get resolves all eight on every call, and newInstance passes them
 * to the constructor in a fixed order.
 */
package com.meldalio.logbook.feature.basalsettings;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.logbook.feature.basalsettings.data.ReadBasalRateTimeBlocksUseCase;
import com.meldalio.logbook.feature.basalsettings.data.WriteBasalRateTimeBlocksUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BasalSettingsViewModel_Factory implements Factory {
  private final Provider readTimeBlocksProvider;

  private final Provider writeTimeBlocksProvider;

  private final Provider sumUpTotalInsulinPerHourProvider;

  private final Provider stateHolderFactoryProvider;

  private final Provider resourceProvider;

  private final Provider zonedDateTimeFormatterProvider;

  /**
   * Provides a DestinationArgsProvider for BasalSettingsFragment.Args. The raw Provider loses that
   * type argument, so get casts the result to the raw DestinationArgsProvider.
   */
  private final Provider destinationArgsProvider;

  private final Provider viewModelScopeProvider;

  /**
   * The constructor is private, so create is the only way to build the factory. create stores the
   * providers without resolving them, so no dependency is created until get runs.
   */
  private BasalSettingsViewModel_Factory(
      Provider readTimeBlocksProvider,
      Provider writeTimeBlocksProvider,
      Provider sumUpTotalInsulinPerHourProvider,
      Provider stateHolderFactoryProvider,
      Provider resourceProvider,
      Provider zonedDateTimeFormatterProvider,
      Provider destinationArgsProvider,
      Provider viewModelScopeProvider) {
    this.readTimeBlocksProvider = readTimeBlocksProvider;
    this.writeTimeBlocksProvider = writeTimeBlocksProvider;
    this.sumUpTotalInsulinPerHourProvider = sumUpTotalInsulinPerHourProvider;
    this.stateHolderFactoryProvider = stateHolderFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public BasalSettingsViewModel get() {
    // The casts follow the constructor's parameter order. If two providers of different types are
    // swapped in a create call, get fails here with ClassCastException, so the arguments to create
    // must match the order of the fields set in the constructor.
    return newInstance((ReadBasalRateTimeBlocksUseCase) readTimeBlocksProvider.get(), (WriteBasalRateTimeBlocksUseCase) writeTimeBlocksProvider.get(), (TimeBlocksInsulinSumUseCase) sumUpTotalInsulinPerHourProvider.get(), (InsulinAmountStateHolderFactory) stateHolderFactoryProvider.get(), (ResourceProvider) resourceProvider.get(), (ZonedDateTimeFormatter) zonedDateTimeFormatterProvider.get(), (DestinationArgsProvider) destinationArgsProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static BasalSettingsViewModel_Factory create(
      Provider readTimeBlocksProvider,
      Provider writeTimeBlocksProvider,
      Provider sumUpTotalInsulinPerHourProvider,
      Provider stateHolderFactoryProvider,
      Provider resourceProvider,
      Provider zonedDateTimeFormatterProvider,
      Provider destinationArgsProvider,
      Provider viewModelScopeProvider) {
    return new BasalSettingsViewModel_Factory(readTimeBlocksProvider, writeTimeBlocksProvider, sumUpTotalInsulinPerHourProvider, stateHolderFactoryProvider, resourceProvider, zonedDateTimeFormatterProvider, destinationArgsProvider, viewModelScopeProvider);
  }

  /**
   * Every argument is passed straight through in the same order. Adding a dependency therefore
   * means changing the constructor, the fields, create, get and this method together.
   */
  public static BasalSettingsViewModel newInstance(
      ReadBasalRateTimeBlocksUseCase readTimeBlocksUseCase,
      WriteBasalRateTimeBlocksUseCase writeTimeBlocksUseCase,
      TimeBlocksInsulinSumUseCase sumUpTotalInsulinPerHourUseCase,
      InsulinAmountStateHolderFactory stateHolderFactory, ResourceProvider resourceProvider,
      ZonedDateTimeFormatter zonedDateTimeFormatter,
      DestinationArgsProvider<BasalSettingsFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    return new BasalSettingsViewModel(readTimeBlocksUseCase, writeTimeBlocksUseCase, sumUpTotalInsulinPerHourUseCase, stateHolderFactory, resourceProvider, zonedDateTimeFormatter, destinationArgsProvider, viewModelScope);
  }
}
