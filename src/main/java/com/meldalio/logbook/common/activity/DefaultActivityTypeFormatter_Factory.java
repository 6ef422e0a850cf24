/*
 * Supplies DefaultActivityTypeFormatter objects to Dagger, passing a ResourceProvider taken from
 * the stored Provider to the formatter constructor on each get call.
 */
package com.meldalio.logbook.common.activity;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultActivityTypeFormatter_Factory implements Factory {

    private final Provider resourceProvider;

    private DefaultActivityTypeFormatter_Factory(
            Provider resourceProvider
    ) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public DefaultActivityTypeFormatter get() {
        return newInstance((ResourceProvider) resourceProvider.get());
    }

    public static DefaultActivityTypeFormatter_Factory create(
            Provider resourceProvider
    ) {
        return new DefaultActivityTypeFormatter_Factory(resourceProvider);
    }

    /**
     * Callers that already hold a ResourceProvider can build the formatter here directly, skipping
     * the Provider and the cast done in get.
     */
    public static DefaultActivityTypeFormatter newInstance(
            ResourceProvider resourceProvider
    ) {
        return new DefaultActivityTypeFormatter(resourceProvider);
    }
}
