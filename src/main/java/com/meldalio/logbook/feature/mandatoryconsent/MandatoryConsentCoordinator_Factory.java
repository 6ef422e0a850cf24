/*
 * Dagger factory that builds a MandatoryConsentCoordinator from the single Destination its
 * provider supplies.
 */
package com.meldalio.logbook.feature.mandatoryconsent;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import dagger.internal.Provider;

public final class MandatoryConsentCoordinator_Factory implements dagger.internal.Factory {
    private final Provider arg0Provider;

    private MandatoryConsentCoordinator_Factory(Provider arg0Provider) {
        this.arg0Provider = arg0Provider;
    }

    public static MandatoryConsentCoordinator_Factory create(Provider arg0Provider) {
        return new MandatoryConsentCoordinator_Factory(arg0Provider);
    }

    /**
     * Each call constructs a new coordinator, and the factory caches nothing.
     */
    public static MandatoryConsentCoordinator newInstance(Destination<BrowserDestinationArgs> destination) {
        return new MandatoryConsentCoordinator(destination);
    }

    /**
     * The provider result is cast to the raw Destination type, so a provider of another type fails
     * here at runtime and not when the factory is created.
     */
    @Override
    public MandatoryConsentCoordinator get() {
        return newInstance((Destination) this.arg0Provider.get());
    }
}
