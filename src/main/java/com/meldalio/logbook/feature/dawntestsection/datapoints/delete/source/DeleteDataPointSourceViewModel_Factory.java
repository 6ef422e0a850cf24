/*
 * Builds DeleteDataPointSourceViewModel instances for Dagger from three providers held since
 * creation. get pulls a Dawn, the destination arguments and a ViewModelScope, casts each to its
 * type, and passes them through newInstance to the constructor in that fixed order.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.DeleteDataPointFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.quanoto.rmf.dawn.Dawn;

public final class DeleteDataPointSourceViewModel_Factory implements Factory {

    private final Provider dawnProvider;
    private final Provider destinationArgsProvider;
    private final Provider viewModelScopeProvider;

    private DeleteDataPointSourceViewModel_Factory(Provider dawnProvider, Provider destinationArgsProvider, Provider viewModelScopeProvider) {
        this.dawnProvider = dawnProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    /**
     * Every provider is read on each call and newInstance always uses new, so each call constructs
     * a separate view model. A provider returning an unexpected type fails here with a
     * ClassCastException.
     */
    @Override
    public DeleteDataPointSourceViewModel get() {
        return newInstance((Dawn) dawnProvider.get(), (DestinationArgsProvider) destinationArgsProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
    }

    public static DeleteDataPointSourceViewModel_Factory create(Provider dawnProvider, Provider destinationArgsProvider, Provider viewModelScopeProvider) {
        return new DeleteDataPointSourceViewModel_Factory(dawnProvider, destinationArgsProvider, viewModelScopeProvider);
    }

    /**
     * This path constructs directly without providers. The args provider is typed to
     * DeleteDataPointFragment.Args rather than to an Args type from this package.
     */
    public static DeleteDataPointSourceViewModel newInstance(Dawn dawn, DestinationArgsProvider<DeleteDataPointFragment.Args> destinationArgs, ViewModelScope viewModelScope) {
        return new DeleteDataPointSourceViewModel(dawn, destinationArgs, viewModelScope);
    }
}
