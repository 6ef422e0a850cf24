/*
 * Builds DefaultInsulinTypeNameResolver objects for Dagger. create only wraps a Provider of the
 * resource provider; each get call pulls the current value from that Provider and passes it to
 * newInstance, so every call yields a new resolver.
 */
package com.meldalio.common.entity.insulin;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class DefaultInsulinTypeNameResolver_Factory implements Factory {
    private final Provider resourceProvider;

    private DefaultInsulinTypeNameResolver_Factory(Provider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static DefaultInsulinTypeNameResolver_Factory create(Provider resourceProvider) {
        return new DefaultInsulinTypeNameResolver_Factory(resourceProvider);
    }

    public static DefaultInsulinTypeNameResolver newInstance(ResourceProvider resourceProvider) {
        return new DefaultInsulinTypeNameResolver(resourceProvider);
    }

    @Override
    public DefaultInsulinTypeNameResolver get() {
        // The cast assumes the wrapped Provider yields a ResourceProvider, because the raw
        // Provider type gives only Object.
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
