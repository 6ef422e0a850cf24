/*
 * Dagger factory for the order coordinator: create stores three providers, and each get call
 * fetches the support navigator, the browser destination and the device-description URL use case,
 * casts them and builds a new coordinator through newInstance in the constructor's parameter
 * order.
 */
package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekOrderCoordinator_Factory implements Factory {
    private final Provider askSupportNavigatorProvider;
    private final Provider browserDestinationProvider;
    /**
     * Supplies the device-description URL use case, whose own inputs are the language and
     * country-info use cases and a resource provider.
     */
    private final Provider getDeviceDescriptionUrlProvider;

    private AccuChekOrderCoordinator_Factory(
            Provider askSupportNavigatorProvider,
            Provider browserDestinationProvider,
            Provider getDeviceDescriptionUrlProvider) {
        this.askSupportNavigatorProvider = askSupportNavigatorProvider;
        this.browserDestinationProvider = browserDestinationProvider;
        this.getDeviceDescriptionUrlProvider = getDeviceDescriptionUrlProvider;
    }

    @Override
    public AccuChekOrderCoordinator get() {
        // The destination is cast to the raw Destination type, so its BrowserDestinationArgs type
        // argument is not checked at runtime.
        return newInstance(
                (AskSupportNavigator) askSupportNavigatorProvider.get(),
                (Destination) browserDestinationProvider.get(),
                (GetDeviceDescriptionUrlUseCase) getDeviceDescriptionUrlProvider.get());
    }

    public static AccuChekOrderCoordinator_Factory create(
            Provider askSupportNavigatorProvider,
            Provider browserDestinationProvider,
            Provider getDeviceDescriptionUrlProvider) {
        return new AccuChekOrderCoordinator_Factory(askSupportNavigatorProvider, browserDestinationProvider, getDeviceDescriptionUrlProvider);
    }

    /**
     * Builds the coordinator directly from ready instances.
     */
    public static AccuChekOrderCoordinator newInstance(AskSupportNavigator askSupportNavigator, Destination<BrowserDestinationArgs> browserDestination, GetDeviceDescriptionUrlUseCase getDeviceDescriptionUrl) {
        return new AccuChekOrderCoordinator(askSupportNavigator, browserDestination, getDeviceDescriptionUrl);
    }
}
