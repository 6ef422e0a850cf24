package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new coordinator. The three fields share one type, so their order in create
 * and the constructor must match get(). A swap compiles and fails only at the casts.
 */
public final class AccuChekOrderCoordinator_Factory implements d_2 {
    private final g_2 askSupportNavigatorProvider;
    private final g_2 browserDestinationProvider;
    private final g_2 getDeviceDescriptionUrlProvider;

    private AccuChekOrderCoordinator_Factory(
            g_2 askSupportNavigatorProvider,
            g_2 browserDestinationProvider,
            g_2 getDeviceDescriptionUrlProvider) {
        this.askSupportNavigatorProvider = askSupportNavigatorProvider;
        this.browserDestinationProvider = browserDestinationProvider;
        this.getDeviceDescriptionUrlProvider = getDeviceDescriptionUrlProvider;
    }

    @Override
    public AccuChekOrderCoordinator get() {
        // Destination is cast raw, so a destination for args other than BrowserDestinationArgs
        // passes here. It is not caught until the destination is used.
        return newInstance(
                (AskSupportNavigator) askSupportNavigatorProvider.get(),
                (Destination) browserDestinationProvider.get(),
                (GetDeviceDescriptionUrlUseCase) getDeviceDescriptionUrlProvider.get());
    }

    public static AccuChekOrderCoordinator_Factory create(
            g_2 askSupportNavigatorProvider,
            g_2 browserDestinationProvider,
            g_2 getDeviceDescriptionUrlProvider) {
        return new AccuChekOrderCoordinator_Factory(askSupportNavigatorProvider, browserDestinationProvider, getDeviceDescriptionUrlProvider);
    }

    public static AccuChekOrderCoordinator newInstance(AskSupportNavigator askSupportNavigator, Destination<BrowserDestinationArgs> browserDestination, GetDeviceDescriptionUrlUseCase getDeviceDescriptionUrl) {
        return new AccuChekOrderCoordinator(askSupportNavigator, browserDestination, getDeviceDescriptionUrl);
    }
}
