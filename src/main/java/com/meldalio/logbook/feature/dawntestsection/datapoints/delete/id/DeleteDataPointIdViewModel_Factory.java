/*
 * Creates DeleteDataPointIdViewModel objects from Providers of Dawn, the DeleteDataPointFragment
 * destination arguments and a ViewModelScope. create stores the three providers. get asks each
 * provider once per call and passes the results to newInstance, which runs the constructor.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.DeleteDataPointFragment;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteDataPointIdViewModel_Factory implements Factory {
    private final Provider<Dawn> dawnProvider;
    private final Provider<DestinationArgsProvider<DeleteDataPointFragment.Args>> destinationArgsProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    private DeleteDataPointIdViewModel_Factory(Provider<Dawn> dawnProvider, Provider<DestinationArgsProvider<DeleteDataPointFragment.Args>> destinationArgsProvider, Provider<ViewModelScope> viewModelScopeProvider) {
        this.dawnProvider = dawnProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static DeleteDataPointIdViewModel_Factory create(Provider<Dawn> dawnProvider, Provider<DestinationArgsProvider<DeleteDataPointFragment.Args>> destinationArgsProvider, Provider<ViewModelScope> viewModelScopeProvider) {
        return new DeleteDataPointIdViewModel_Factory(dawnProvider, destinationArgsProvider, viewModelScopeProvider);
    }

    /**
     * Usable without a factory instance when all three values are already at hand. The argument
     * order must match the view model's constructor.
     */
    public static DeleteDataPointIdViewModel newInstance(Dawn dawn, DestinationArgsProvider<DeleteDataPointFragment.Args> destinationArgsProvider, ViewModelScope viewModelScope) {
        return new DeleteDataPointIdViewModel(dawn, destinationArgsProvider, viewModelScope);
    }

    @Override
    public DeleteDataPointIdViewModel get() {
        // Every call yields a new view model, because newInstance always runs the constructor; the
        // providers are asked in parameter order.
        return newInstance(dawnProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get());
    }
}
