/*
 * Builds AddSingleDataPointViewModel objects from five Providers: the Dawn instance, the
 * AddDataPointFragment destination arguments, a serialization Registry, a ViewModelScope and a
 * StatisticsCalculator. create stores the providers. get pulls one value from each and passes them
 * to newInstance, which runs the constructor. newInstance can also be called on its own with
 * values already at hand.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single;

import com.quanoto.rmf.dawn.serialization.Registry;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.AddDataPointFragment;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddSingleDataPointViewModel_Factory implements Factory {
    private final Provider<Dawn> dawnProvider;
    private final Provider<DestinationArgsProvider<AddDataPointFragment.Args>> destinationArgsProvider;
    private final Provider<Registry> registryProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;
    private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

    private AddSingleDataPointViewModel_Factory(Provider<Dawn> dawnProvider, Provider<DestinationArgsProvider<AddDataPointFragment.Args>> destinationArgsProvider, Provider<Registry> registryProvider, Provider<ViewModelScope> viewModelScopeProvider, Provider<StatisticsCalculator> statisticsCalculatorProvider) {
        this.dawnProvider = dawnProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.registryProvider = registryProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.statisticsCalculatorProvider = statisticsCalculatorProvider;
    }

    /**
     * Only stores the providers; nothing is requested from them until get runs.
     */
    public static AddSingleDataPointViewModel_Factory create(Provider<Dawn> dawnProvider, Provider<DestinationArgsProvider<AddDataPointFragment.Args>> destinationArgsProvider, Provider<Registry> registryProvider, Provider<ViewModelScope> viewModelScopeProvider, Provider<StatisticsCalculator> statisticsCalculatorProvider) {
        return new AddSingleDataPointViewModel_Factory(dawnProvider, destinationArgsProvider, registryProvider, viewModelScopeProvider, statisticsCalculatorProvider);
    }

    /**
     * Arguments reach the constructor in parameter order, so any change to the constructor's
     * signature has to be mirrored here and in get.
     */
    public static AddSingleDataPointViewModel newInstance(Dawn dawn, DestinationArgsProvider<AddDataPointFragment.Args> destinationArgsProvider, Registry registry, ViewModelScope viewModelScope, StatisticsCalculator statisticsCalculator) {
        return new AddSingleDataPointViewModel(dawn, destinationArgsProvider, registry, viewModelScope, statisticsCalculator);
    }

    @Override
    public AddSingleDataPointViewModel get() {
        // Each provider is asked anew on every call, left to right from dawn to
        // statisticsCalculator. Because newInstance always runs the constructor, two calls give
        // two separate view models, each built from whatever the providers hand out at that
        // moment.
        return newInstance(dawnProvider.get(), destinationArgsProvider.get(), registryProvider.get(), viewModelScopeProvider.get(), statisticsCalculatorProvider.get());
    }
}
