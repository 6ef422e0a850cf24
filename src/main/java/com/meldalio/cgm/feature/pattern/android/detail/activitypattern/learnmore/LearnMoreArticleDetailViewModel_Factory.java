package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.d_2;
import zt.g_2;

public final class LearnMoreArticleDetailViewModel_Factory implements d_2 {
    private final g_2 argsProvider;
    private final g_2 viewModelScopeProvider;

    /**
     * The scope comes first and the args second, matching create. Both share one type, so a
     * swapped order only fails as a ClassCastException when get() runs.
     */
    private LearnMoreArticleDetailViewModel_Factory(g_2 viewModelScopeProvider, g_2 argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.argsProvider = argsProvider;
    }

    @Override
    public LearnMoreArticleDetailViewModel get() {
        // The args provider is cast without its type argument, so a provider for other args is not
        // caught here.
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) this.argsProvider.get());
    }

    public static LearnMoreArticleDetailViewModel_Factory create(g_2 viewModelScopeProvider, g_2 argsProvider) {
        return new LearnMoreArticleDetailViewModel_Factory(viewModelScopeProvider, argsProvider);
    }

    public static LearnMoreArticleDetailViewModel newInstance(ViewModelScope viewModelScope, ComposeDestinationArgsProvider<LearnMoreArticleDetailScreen.Args> argsProvider) {
        return new LearnMoreArticleDetailViewModel(viewModelScope, argsProvider);
    }
}
