/*
 * Dagger factory that builds service connectors from five injected providers. get asks each
 * provider for a value on every call, casts it and passes it to newInstance in constructor order.
 * Two of the providers yield the same type, ConnectedServicesHttpService, and they fill different
 * constructor slots. The pairing therefore rests on argument position alone, and the compiler
 * cannot catch a swap.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDownloader;
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RdcpServiceConnector_Factory implements Factory {
    private final Provider connectedServiceDownloaderProvider;
    private final Provider connectedServicesHttpServiceProvider;
    private final Provider coreSharedPreferencesProvider;
    /**
     * Second source of ConnectedServicesHttpService, kept apart from
     * connectedServicesHttpServiceProvider; its value becomes the fourth constructor argument,
     * while the other becomes the first.
     */
    private final Provider httpServiceProvider;
    private final Provider syncCoordinatorProvider;

    private RdcpServiceConnector_Factory(Provider connectedServicesHttpServiceProvider, Provider coreSharedPreferencesProvider, Provider connectedServiceDownloaderProvider, Provider httpServiceProvider, Provider syncCoordinatorProvider) {
        this.connectedServicesHttpServiceProvider = connectedServicesHttpServiceProvider;
        this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
        this.connectedServiceDownloaderProvider = connectedServiceDownloaderProvider;
        this.httpServiceProvider = httpServiceProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
    }

    @Override
    public RdcpServiceConnector get() {
        // A cast throws ClassCastException if a provider yields another type; the first and fourth
        // arguments differ only by which field they come from.
        return newInstance((ConnectedServicesHttpService) this.connectedServicesHttpServiceProvider.get(), (SharedPreferences) this.coreSharedPreferencesProvider.get(), (ConnectedServiceDownloader) this.connectedServiceDownloaderProvider.get(), (ConnectedServicesHttpService) this.httpServiceProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get());
    }

    /**
     * The parameter order here, not the field declaration order, decides which provider feeds
     * which constructor slot.
     */
    public static RdcpServiceConnector_Factory create(Provider connectedServicesHttpServiceProvider, Provider coreSharedPreferencesProvider, Provider connectedServiceDownloaderProvider, Provider httpServiceProvider, Provider syncCoordinatorProvider) {
        return new RdcpServiceConnector_Factory(connectedServicesHttpServiceProvider, coreSharedPreferencesProvider, connectedServiceDownloaderProvider, httpServiceProvider, syncCoordinatorProvider);
    }

    public static RdcpServiceConnector newInstance(ConnectedServicesHttpService connectedServicesHttpService, SharedPreferences coreSharedPreferences, ConnectedServiceDownloader connectedServiceDownloader, ConnectedServicesHttpService httpService, SyncCoordinator syncCoordinator) {
        return new RdcpServiceConnector(connectedServicesHttpService, coreSharedPreferences, connectedServiceDownloader, httpService, syncCoordinator);
    }
}
