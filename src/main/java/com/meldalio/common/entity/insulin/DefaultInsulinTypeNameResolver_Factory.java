package com.meldalio.common.entity.insulin;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import zt.g_2;

public final class DefaultInsulinTypeNameResolver_Factory implements Factory {
    private final g_2 resourceProvider;

    private DefaultInsulinTypeNameResolver_Factory(g_2 resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static DefaultInsulinTypeNameResolver_Factory create(g_2 resourceProvider) {
        return new DefaultInsulinTypeNameResolver_Factory(resourceProvider);
    }

    public static DefaultInsulinTypeNameResolver newInstance(ResourceProvider resourceProvider) {
        return new DefaultInsulinTypeNameResolver(resourceProvider);
    }

    @Override
    public DefaultInsulinTypeNameResolver get() {
        // resourceProvider.get() runs on every call, so each get() builds a new resolver, and the
        // cast fails if the supplied value is not a ResourceProvider.
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
