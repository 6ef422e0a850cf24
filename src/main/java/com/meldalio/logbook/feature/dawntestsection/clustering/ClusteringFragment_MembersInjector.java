/*
 * Fills the adapter and viewModel fields of a ClusteringFragment from two Dagger providers.
 * injectMembers(Object) casts and forwards to the typed overload. That overload fetches one value
 * from each provider and writes it through the static inject helpers, adapter first and then the
 * view model. The helpers assign the fields directly, so the fields must be visible from this
 * package, and they stay unset until injection runs.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering;

import dagger.MembersInjector;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.dawntestsection.clustering.list.ClusteringAdapter;

public final class ClusteringFragment_MembersInjector implements MembersInjector {
    private final dagger.internal.Provider adapterProvider;
    private final dagger.internal.Provider viewModelProvider;

    public ClusteringFragment_MembersInjector(dagger.internal.Provider adapterProvider, dagger.internal.Provider viewModelProvider) {
        this.adapterProvider = adapterProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(dagger.internal.Provider adapterProvider, dagger.internal.Provider viewModelProvider) {
        return new ClusteringFragment_MembersInjector(adapterProvider, viewModelProvider);
    }

    public void injectMembers(Object instance) {
        // An argument that is not a ClusteringFragment throws ClassCastException here.
        injectMembers((ClusteringFragment) instance);
    }

    public void injectMembers(ClusteringFragment clusteringFragment) {
        injectAdapter(clusteringFragment, (ClusteringAdapter) this.adapterProvider.get());
        injectViewModel(clusteringFragment, (RetainedViewModel) this.viewModelProvider.get());
    }

    public static void injectAdapter(ClusteringFragment clusteringFragment, ClusteringAdapter clusteringAdapter) {
        clusteringFragment.adapter = clusteringAdapter;
    }

    /**
     * Stores the RetainedViewModel wrapper itself, not a ClusteringViewModel.
     */
    public static void injectViewModel(ClusteringFragment clusteringFragment, RetainedViewModel<ClusteringViewModel> retainedViewModel) {
        clusteringFragment.viewModel = retainedViewModel;
    }
}
