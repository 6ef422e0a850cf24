/*
 * Builds LearnMoreArticleDetailScreen for Dagger: create stores the two providers, and each get
 * call asks both for a value, casts them and constructs a new screen through newInstance.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnMoreArticleDetailScreen_Factory implements Factory {
    private final Provider viewModelProvider;
    private final Provider resourceProvider;

    /**
     * Private, so create is the only entry point. The view model provider must come first, because
     * get casts its result to LearnMoreArticleDetailViewModel.
     */
    private LearnMoreArticleDetailScreen_Factory(Provider viewModelProvider, Provider resourceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public LearnMoreArticleDetailScreen get() {
        return newInstance((LearnMoreArticleDetailViewModel) this.viewModelProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }

    public static LearnMoreArticleDetailScreen_Factory create(Provider viewModelProvider, Provider resourceProvider) {
        return new LearnMoreArticleDetailScreen_Factory(viewModelProvider, resourceProvider);
    }

    /**
     * Builds the screen directly from values that are already resolved, without going through
     * providers.
     */
    public static LearnMoreArticleDetailScreen newInstance(LearnMoreArticleDetailViewModel learnMoreArticleDetailViewModel, ResourceProvider resourceProvider) {
        return new LearnMoreArticleDetailScreen(learnMoreArticleDetailViewModel, resourceProvider);
    }
}
