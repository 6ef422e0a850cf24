package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() reads both stored objects again and constructs a new LearnMoreArticleDetailScreen.
 */
public final class LearnMoreArticleDetailScreen_Factory implements d_2 {
    private final g_2 viewModelProvider;
    private final g_2 resourceProvider;

    /**
     * Both parameters share one type, so swapping them compiles but fails with a
     * ClassCastException in get().
     */
    private LearnMoreArticleDetailScreen_Factory(g_2 viewModelProvider, g_2 resourceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public LearnMoreArticleDetailScreen get() {
        return newInstance((LearnMoreArticleDetailViewModel) this.viewModelProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }

    public static LearnMoreArticleDetailScreen_Factory create(g_2 viewModelProvider, g_2 resourceProvider) {
        return new LearnMoreArticleDetailScreen_Factory(viewModelProvider, resourceProvider);
    }

    public static LearnMoreArticleDetailScreen newInstance(LearnMoreArticleDetailViewModel learnMoreArticleDetailViewModel, ResourceProvider resourceProvider) {
        return new LearnMoreArticleDetailScreen(learnMoreArticleDetailViewModel, resourceProvider);
    }
}
