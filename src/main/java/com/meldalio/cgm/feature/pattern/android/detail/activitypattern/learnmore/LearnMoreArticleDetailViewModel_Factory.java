/*
 * Supplies LearnMoreArticleDetailViewModel to Dagger. get asks the scope provider and then the
 * args provider for a value and passes both to newInstance, which builds a new view model on every
 * call.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnMoreArticleDetailViewModel_Factory implements Factory {
    private final Provider argsProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Takes the scope provider first even though the args field is declared first, and create
     * keeps this order. A swapped pair still compiles and only fails at get with a
     * ClassCastException.
     */
    private LearnMoreArticleDetailViewModel_Factory(Provider viewModelScopeProvider, Provider argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.argsProvider = argsProvider;
    }

    @Override
    public LearnMoreArticleDetailViewModel get() {
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) this.argsProvider.get());
    }

    public static LearnMoreArticleDetailViewModel_Factory create(Provider viewModelScopeProvider, Provider argsProvider) {
        return new LearnMoreArticleDetailViewModel_Factory(viewModelScopeProvider, argsProvider);
    }

    public static LearnMoreArticleDetailViewModel newInstance(ViewModelScope viewModelScope, ComposeDestinationArgsProvider<LearnMoreArticleDetailScreen.Args> argsProvider) {
        return new LearnMoreArticleDetailViewModel(viewModelScope, argsProvider);
    }
}
