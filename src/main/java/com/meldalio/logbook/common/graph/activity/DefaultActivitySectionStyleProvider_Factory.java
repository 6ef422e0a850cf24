/*
 * Supplies DefaultActivitySectionStyleProvider instances for dependency injection, each built
 * around a PixelConverter taken from the held provider.
 */
package com.meldalio.logbook.common.graph.activity;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultActivitySectionStyleProvider_Factory implements Factory<DefaultActivitySectionStyleProvider> {
    private final Provider<PixelConverter> pixelConverterProvider;

    private DefaultActivitySectionStyleProvider_Factory(
            Provider<PixelConverter> pixelConverterProvider) {
        this.pixelConverterProvider = pixelConverterProvider;
    }

    @Override
    public DefaultActivitySectionStyleProvider get() {
        // Resolves the PixelConverter and creates a new style provider on every call; create
        // itself only stores the provider and builds nothing.
        return newInstance(pixelConverterProvider.get());
    }

    public static DefaultActivitySectionStyleProvider_Factory create(
            Provider<PixelConverter> pixelConverterProvider) {
        return new DefaultActivitySectionStyleProvider_Factory(pixelConverterProvider);
    }

    public static DefaultActivitySectionStyleProvider newInstance(PixelConverter pixelConverter) {
        return new DefaultActivitySectionStyleProvider(pixelConverter);
    }
}
