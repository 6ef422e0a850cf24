/*
 * Supplies the ImageLoaderModule.ImageLoaderMemoryCache. get() resolves a Context from its single
 * provider and passes it, with the module, to the static providesMemoryCache, which calls the
 * module and rejects a null result.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesMemoryCacheFactory implements Factory {
    private final Provider contextProvider;
    private final ImageLoaderModule module;

    public ImageLoaderModule_ProvidesMemoryCacheFactory(ImageLoaderModule imageLoaderModule, Provider contextProvider) {
        this.module = imageLoaderModule;
        this.contextProvider = contextProvider;
    }

    public static ImageLoaderModule_ProvidesMemoryCacheFactory create(ImageLoaderModule imageLoaderModule, Provider contextProvider) {
        return new ImageLoaderModule_ProvidesMemoryCacheFactory(imageLoaderModule, contextProvider);
    }

    public static ImageLoaderModule.ImageLoaderMemoryCache providesMemoryCache(ImageLoaderModule imageLoaderModule, Context context) {
        ImageLoaderModule.ImageLoaderMemoryCache providesMemoryCache = imageLoaderModule.providesMemoryCache(context);
        // A null from the module method raises NullPointerException here instead of being
        // injected.
        Preconditions.checkNotNullFromProvides(providesMemoryCache);
        return providesMemoryCache;
    }

    @Override
    public ImageLoaderModule.ImageLoaderMemoryCache get() {
        // The factory caches nothing: every get() re-reads the Context provider and asks the
        // module again.
        return providesMemoryCache(this.module, (Context) this.contextProvider.get());
    }
}
