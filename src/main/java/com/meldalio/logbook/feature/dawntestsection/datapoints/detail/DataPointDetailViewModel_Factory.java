/*
 * Supplies DataPointDetailViewModel instances to Dagger by holding five providers and resolving
 * them on demand. get reads a Dawn, the destination arguments, a StatisticsCalculator, a
 * serialization Registry and a ViewModelScope. It hands them to newInstance, whose parameter order
 * must match the view model constructor.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.quanoto.rmf.dawn.Dawn;

import com.quanoto.rmf.dawn.serialization.Registry;

public final class DataPointDetailViewModel_Factory implements Factory {

    private final Provider dawnProvider;
    private final Provider destinationArgsProvider;
    private final Provider statisticsCalculatorProvider;
    private final Provider registryProvider;
    private final Provider viewModelScopeProvider;

    private DataPointDetailViewModel_Factory(Provider dawnProvider, Provider destinationArgsProvider, Provider statisticsCalculatorProvider, Provider registryProvider, Provider viewModelScopeProvider) {
        this.dawnProvider = dawnProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.statisticsCalculatorProvider = statisticsCalculatorProvider;
        this.registryProvider = registryProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    /**
     * Each call resolves all five providers and constructs a new view model. A provider that
     * yields the wrong type fails with ClassCastException at the matching cast.
     */
    @Override
    public DataPointDetailViewModel get() {
        return newInstance((Dawn) dawnProvider.get(), (DestinationArgsProvider) destinationArgsProvider.get(), (StatisticsCalculator) statisticsCalculatorProvider.get(), (Registry) registryProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
    }

    /**
     * The constructor is private, so this is the only way to build the factory. The providers are
     * stored as given, in this argument order, and are not checked for null.
     */
    public static DataPointDetailViewModel_Factory create(Provider dawnProvider, Provider destinationArgsProvider, Provider statisticsCalculatorProvider, Provider registryProvider, Provider viewModelScopeProvider) {
        return new DataPointDetailViewModel_Factory(dawnProvider, destinationArgsProvider, statisticsCalculatorProvider, registryProvider, viewModelScopeProvider);
    }

    /**
     * Can be called without providers to pass the arguments explicitly. The args provider is typed
     * to DataPointDetailBottomSheetDialogFragment.Args.
     */
    public static DataPointDetailViewModel newInstance(Dawn dawn, DestinationArgsProvider<DataPointDetailBottomSheetDialogFragment.Args> destinationArgs, StatisticsCalculator statisticsCalculator, Registry registry, ViewModelScope viewModelScope) {
        return new DataPointDetailViewModel(dawn, destinationArgs, statisticsCalculator, registry, viewModelScope);
    }
}
