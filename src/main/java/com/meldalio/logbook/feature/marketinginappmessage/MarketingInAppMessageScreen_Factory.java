/*
 * Builds MarketingInAppMessageScreen instances from two providers. `create` wraps the view-model
 * provider and the image-loader provider, and each `get` call asks both providers again and passes
 * the results to `newInstance`. A provider that returns the wrong type makes `get` throw
 * ClassCastException.
 */
package com.meldalio.logbook.feature.marketinginappmessage;

import com.meldalio.logbook.common.imageloader.compose.AnonymousMeldaLioAsyncImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketingInAppMessageScreen_Factory implements Factory {
    private final Provider asyncImageLoaderProvider;
    private final Provider viewModelProvider;

    private MarketingInAppMessageScreen_Factory(Provider viewModelProvider, Provider asyncImageLoaderProvider) {
        this.viewModelProvider = viewModelProvider;
        this.asyncImageLoaderProvider = asyncImageLoaderProvider;
    }

    @Override
    public MarketingInAppMessageScreen get() {
        // The view model is requested before the image loader, in the same order as the
        // constructor's parameters.
        return newInstance((MarketingInAppMessageViewModel) this.viewModelProvider.get(), (AnonymousMeldaLioAsyncImageLoader) this.asyncImageLoaderProvider.get());
    }

    public static MarketingInAppMessageScreen_Factory create(Provider viewModelProvider, Provider asyncImageLoaderProvider) {
        return new MarketingInAppMessageScreen_Factory(viewModelProvider, asyncImageLoaderProvider);
    }

    public static MarketingInAppMessageScreen newInstance(MarketingInAppMessageViewModel viewModel, AnonymousMeldaLioAsyncImageLoader asyncImageLoader) {
        return new MarketingInAppMessageScreen(viewModel, asyncImageLoader);
    }
}
