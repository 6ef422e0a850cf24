/*
 * Supplies ActivitySessionDetailViewModel to Dagger. create takes eight providers and the
 * constructor copies them into fields. Each get call asks every provider for one value, casts it
 * to the type newInstance expects and builds a new view model. The provider parameters all share
 * one raw type, so the compiler cannot check their order, and a mix-up only shows at get time as a
 * ClassCastException.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivitySessionDetailViewModel_Factory implements Factory {
    /**
     * Fields are declared in alphabetical order, which is not the constructor order; only the
     * constructor and create fix which provider is which.
     */
    private final Provider argsProvider;
    private final Provider formatterProvider;
    private final Provider getActivitySessionDetailsProvider;
    private final Provider getActivitySessionGraphDataProvider;
    private final Provider loadActivitySessionLogEntriesUseCaseProvider;
    private final Provider loadActivitySessionMarkersUseCaseProvider;
    private final Provider resourceProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Parameter order is scope, args, resources, graph data use case, details use case, log
     * entries use case, markers use case, formatter, and get and newInstance use the same order.
     */
    private ActivitySessionDetailViewModel_Factory(Provider viewModelScopeProvider, Provider argsProvider, Provider resourceProvider, Provider getActivitySessionGraphDataProvider, Provider getActivitySessionDetailsProvider, Provider loadActivitySessionLogEntriesUseCaseProvider, Provider loadActivitySessionMarkersUseCaseProvider, Provider formatterProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.argsProvider = argsProvider;
        this.resourceProvider = resourceProvider;
        this.getActivitySessionGraphDataProvider = getActivitySessionGraphDataProvider;
        this.getActivitySessionDetailsProvider = getActivitySessionDetailsProvider;
        this.loadActivitySessionLogEntriesUseCaseProvider = loadActivitySessionLogEntriesUseCaseProvider;
        this.loadActivitySessionMarkersUseCaseProvider = loadActivitySessionMarkersUseCaseProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public ActivitySessionDetailViewModel get() {
        // Each provider is queried exactly once per get, in parameter order from scope to
        // formatter. This factory keeps no result, so two get calls yield two separate view
        // models.
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) this.argsProvider.get(), (ResourceProvider) this.resourceProvider.get(), (GetActivitySessionGraphDataUseCase) this.getActivitySessionGraphDataProvider.get(), (GetActivitySessionDetailsUseCase) this.getActivitySessionDetailsProvider.get(), (LoadActivitySessionLogEntriesUseCase) this.loadActivitySessionLogEntriesUseCaseProvider.get(), (LoadActivitySessionMarkersUseCase) this.loadActivitySessionMarkersUseCaseProvider.get(), (ActivitySessionDetailFormatter) this.formatterProvider.get());
    }

    /**
     * Public entry point; callers must pass the providers in the constructor's parameter order.
     */
    public static ActivitySessionDetailViewModel_Factory create(Provider viewModelScopeProvider, Provider argsProvider, Provider resourceProvider, Provider getActivitySessionGraphDataProvider, Provider getActivitySessionDetailsProvider, Provider loadActivitySessionLogEntriesUseCaseProvider, Provider loadActivitySessionMarkersUseCaseProvider, Provider formatterProvider) {
        return new ActivitySessionDetailViewModel_Factory(viewModelScopeProvider, argsProvider, resourceProvider, getActivitySessionGraphDataProvider, getActivitySessionDetailsProvider, loadActivitySessionLogEntriesUseCaseProvider, loadActivitySessionMarkersUseCaseProvider, formatterProvider);
    }

    /**
     * Builds the view model from values that are already resolved. The args provider is typed for
     * ActivitySessionDetailScreen.Args here, while get passes it through an unchecked raw cast.
     */
    public static ActivitySessionDetailViewModel newInstance(ViewModelScope viewModelScope, ComposeDestinationArgsProvider<ActivitySessionDetailScreen.Args> argsProvider, ResourceProvider resourceProvider, GetActivitySessionGraphDataUseCase getActivitySessionGraphDataUseCase, GetActivitySessionDetailsUseCase getActivitySessionDetailsUseCase, LoadActivitySessionLogEntriesUseCase loadActivitySessionLogEntriesUseCase, LoadActivitySessionMarkersUseCase loadActivitySessionMarkersUseCase, ActivitySessionDetailFormatter activitySessionDetailFormatter) {
        return new ActivitySessionDetailViewModel(viewModelScope, argsProvider, resourceProvider, getActivitySessionGraphDataUseCase, getActivitySessionDetailsUseCase, loadActivitySessionLogEntriesUseCase, loadActivitySessionMarkersUseCase, activitySessionDetailFormatter);
    }
}
