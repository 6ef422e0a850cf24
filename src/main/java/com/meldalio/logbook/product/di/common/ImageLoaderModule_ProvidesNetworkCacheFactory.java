/*
 * Supplies the ImageLoaderModule.ImageLoaderNetworkCache. get() takes a Context from its single
 * provider and hands it, with the module, to the static providesNetworkCache, which delegates to
 * the module and refuses a null result. It follows the memory cache factory in this package, with
 * only the module method and the return type changed.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesNetworkCacheFactory implements Factory {
    private final Provider contextProvider;
    private final ImageLoaderModule module;

    public ImageLoaderModule_ProvidesNetworkCacheFactory(ImageLoaderModule imageLoaderModule, Provider contextProvider) {
        this.module = imageLoaderModule;
        this.contextProvider = contextProvider;
    }

    public static ImageLoaderModule_ProvidesNetworkCacheFactory create(ImageLoaderModule imageLoaderModule, Provider contextProvider) {
        return new ImageLoaderModule_ProvidesNetworkCacheFactory(imageLoaderModule, contextProvider);
    }

    public static ImageLoaderModule.ImageLoaderNetworkCache providesNetworkCache(ImageLoaderModule imageLoaderModule, Context context) {
        ImageLoaderModule.ImageLoaderNetworkCache providesNetworkCache = imageLoaderModule.providesNetworkCache(context);
        // Throws NullPointerException when the module yields null.
        Preconditions.checkNotNullFromProvides(providesNetworkCache);
        return providesNetworkCache;
    }

    @Override
    public ImageLoaderModule.ImageLoaderNetworkCache get() {
        // Every get() builds through the module again; this factory stores nothing.
        return providesNetworkCache(this.module, (Context) this.contextProvider.get());
    }
}
