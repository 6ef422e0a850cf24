/*
 * Supplies AndroidDiabetesTypeFormatter objects. create() keeps one ResourceProvider Provider, and
 * each get() fetches a ResourceProvider from it and builds a formatter through newInstance().
 */
package com.meldalio.logbook.common.user.usertherapy;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidDiabetesTypeFormatter_Factory implements Factory {
    private final Provider resourceProvider;

    private AndroidDiabetesTypeFormatter_Factory(Provider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static AndroidDiabetesTypeFormatter_Factory create(Provider resourceProvider) {
        return new AndroidDiabetesTypeFormatter_Factory(resourceProvider);
    }

    public static AndroidDiabetesTypeFormatter newInstance(ResourceProvider resourceProvider) {
        return new AndroidDiabetesTypeFormatter(resourceProvider);
    }

    @Override
    public AndroidDiabetesTypeFormatter get() {
        // Nothing is cached, so every call constructs a new formatter. The cast throws
        // ClassCastException if the Provider yields another type.
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
