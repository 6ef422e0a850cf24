package com.meldalio.logbook.feature.mandatoryconsent;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import zt.g_2;

public final class MandatoryConsentCoordinator_Factory implements zt.d_2 {
    private final g_2 arg0Provider;

    private MandatoryConsentCoordinator_Factory(g_2 arg0Provider) {
        this.arg0Provider = arg0Provider;
    }

    public static MandatoryConsentCoordinator_Factory create(g_2 arg0Provider) {
        return new MandatoryConsentCoordinator_Factory(arg0Provider);
    }

    public static MandatoryConsentCoordinator newInstance(Destination<BrowserDestinationArgs> destination) {
        return new MandatoryConsentCoordinator(destination);
    }

    @Override
    public MandatoryConsentCoordinator get() {
        // Each get resolves the provider and builds a new coordinator. The raw cast does not check
        // Destination's type argument.
        return newInstance((Destination) this.arg0Provider.get());
    }
}
