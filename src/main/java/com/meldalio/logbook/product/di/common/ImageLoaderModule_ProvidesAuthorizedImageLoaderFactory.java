/*
 * Builds an AuthorizedImageLoader for the dependency graph. Its inputs are a B_2, a
 * ConnectivityStateProvider, a DispatcherProvider and Android Resources, each taken from its own
 * injected Provider. get() resolves and casts all four, then calls the static
 * providesAuthorizedImageLoader. That method passes them with the module instance to
 * ImageLoaderModule.providesAuthorizedImageLoader and rejects a null result. Callers that already
 * hold concrete objects can call the static method directly and skip the providers.
 */
package com.meldalio.logbook.product.di.common;

import Oc.B_2;

import dagger.internal.Factory;

import android.content.res.Resources;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesAuthorizedImageLoaderFactory implements Factory {
    private final Provider connectivityStateProvider;
    private final Provider dispatcherProvider;
    /**
     * Module instance that does the actual construction; the static helper receives it as an
     * argument because it cannot read instance fields.
     */
    private final ImageLoaderModule module;
    private final Provider picassoProvider;
    private final Provider resourcesProvider;

    /**
     * All four providers share the type Provider, so swapping two arguments still compiles. The
     * mismatch only shows up as a ClassCastException when get() casts the results.
     */
    public ImageLoaderModule_ProvidesAuthorizedImageLoaderFactory(ImageLoaderModule imageLoaderModule, Provider picassoProvider, Provider connectivityStateProvider, Provider dispatcherProvider, Provider resourcesProvider) {
        this.module = imageLoaderModule;
        this.picassoProvider = picassoProvider;
        this.connectivityStateProvider = connectivityStateProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static ImageLoaderModule_ProvidesAuthorizedImageLoaderFactory create(ImageLoaderModule imageLoaderModule, Provider picassoProvider, Provider connectivityStateProvider, Provider dispatcherProvider, Provider resourcesProvider) {
        return new ImageLoaderModule_ProvidesAuthorizedImageLoaderFactory(imageLoaderModule, picassoProvider, connectivityStateProvider, dispatcherProvider, resourcesProvider);
    }

    public static AuthorizedImageLoader providesAuthorizedImageLoader(ImageLoaderModule imageLoaderModule, B_2 picasso, ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider, Resources resources) {
        AuthorizedImageLoader providesAuthorizedImageLoader = imageLoaderModule.providesAuthorizedImageLoader(picasso, connectivityStateProvider, dispatcherProvider, resources);
        // Throws NullPointerException if the module method returned null, so a null never reaches
        // an injection site.
        Preconditions.checkNotNullFromProvides(providesAuthorizedImageLoader);
        return providesAuthorizedImageLoader;
    }

    @Override
    public AuthorizedImageLoader get() {
        // Each call queries all four providers again and has the module build a new loader; this
        // factory keeps no result between calls.
        return providesAuthorizedImageLoader(this.module, (B_2) this.picassoProvider.get(), (ConnectivityStateProvider) this.connectivityStateProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (Resources) this.resourcesProvider.get());
    }
}
