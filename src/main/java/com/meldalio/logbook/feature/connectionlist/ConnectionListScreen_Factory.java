/*
 * Builds ConnectionListScreen instances for Dagger, resolving the screen's single dependency, its
 * ConnectionListViewModel, from a stored provider each time get() runs.
 */
package com.meldalio.logbook.feature.connectionlist;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionListScreen_Factory implements Factory {
    private final Provider viewModelProvider;

    private ConnectionListScreen_Factory(Provider provider) {
        this.viewModelProvider = provider;
    }

    public static ConnectionListScreen_Factory create(Provider provider) {
        return new ConnectionListScreen_Factory(provider);
    }

    public static ConnectionListScreen newInstance(ConnectionListViewModel connectionListViewModel) {
        return new ConnectionListScreen(connectionListViewModel);
    }

    @Override // dagger.internal.Provider
    public ConnectionListScreen get() {
        // The raw Provider returns Object, so a wrongly bound provider only fails here, when this
        // cast throws ClassCastException.
        return newInstance((ConnectionListViewModel) this.viewModelProvider.get());
    }
}
