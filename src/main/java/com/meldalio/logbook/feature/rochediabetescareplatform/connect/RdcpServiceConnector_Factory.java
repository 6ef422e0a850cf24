package com.meldalio.logbook.feature.rochediabetescareplatform.connect;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDownloader;
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import zt.d_2;
import zt.g_2;

public final class RdcpServiceConnector_Factory implements d_2 {
    private final g_2 connectedServiceDownloaderProvider;
    private final g_2 connectedServicesHttpServiceProvider;
    private final g_2 coreSharedPreferencesProvider;
    /**
     * This has the same type as connectedServicesHttpServiceProvider, and the two are told apart
     * only by position.
     */
    private final g_2 httpServiceProvider;
    private final g_2 syncCoordinatorProvider;

    /**
     * The parameter order differs from the field order. The first and fourth arguments are both
     * ConnectedServicesHttpService providers, so swapping them still compiles and runs without
     * error.
     */
    private RdcpServiceConnector_Factory(g_2 connectedServicesHttpServiceProvider, g_2 coreSharedPreferencesProvider, g_2 connectedServiceDownloaderProvider, g_2 httpServiceProvider, g_2 syncCoordinatorProvider) {
        this.connectedServicesHttpServiceProvider = connectedServicesHttpServiceProvider;
        this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
        this.connectedServiceDownloaderProvider = connectedServiceDownloaderProvider;
        this.httpServiceProvider = httpServiceProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
    }

    @Override
    public RdcpServiceConnector get() {
        // All five providers are resolved on each call, giving a new connector each time. A
        // provider returning the wrong type throws ClassCastException here.
        return newInstance((ConnectedServicesHttpService) this.connectedServicesHttpServiceProvider.get(), (SharedPreferences) this.coreSharedPreferencesProvider.get(), (ConnectedServiceDownloader) this.connectedServiceDownloaderProvider.get(), (ConnectedServicesHttpService) this.httpServiceProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get());
    }

    public static RdcpServiceConnector_Factory create(g_2 connectedServicesHttpServiceProvider, g_2 coreSharedPreferencesProvider, g_2 connectedServiceDownloaderProvider, g_2 httpServiceProvider, g_2 syncCoordinatorProvider) {
        return new RdcpServiceConnector_Factory(connectedServicesHttpServiceProvider, coreSharedPreferencesProvider, connectedServiceDownloaderProvider, httpServiceProvider, syncCoordinatorProvider);
    }

    /**
     * The argument order must match the RdcpServiceConnector constructor, with the two http
     * services kept in their positions.
     */
    public static RdcpServiceConnector newInstance(ConnectedServicesHttpService connectedServicesHttpService, SharedPreferences coreSharedPreferences, ConnectedServiceDownloader connectedServiceDownloader, ConnectedServicesHttpService httpService, SyncCoordinator syncCoordinator) {
        return new RdcpServiceConnector(connectedServicesHttpService, coreSharedPreferences, connectedServiceDownloader, httpService, syncCoordinator);
    }
}
