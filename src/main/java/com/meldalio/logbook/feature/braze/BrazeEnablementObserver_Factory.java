/*
 * Builds BrazeEnablementObserver instances for a Dagger graph from seven providers. create stores
 * the providers once. Each get call then asks every provider for its current value, casts it to
 * the matching parameter type and passes the seven values to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready-made dependencies, bypassing the
 * providers.
 */
package com.meldalio.logbook.feature.braze;

import android.app.Application;

import com.meldalio.logbook.common.braze.BrazeTrack;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrazeEnablementObserver_Factory implements Factory {
    private final Provider applicationProvider;
    private final Provider brazeTrackProvider;
    private final Provider deviceTokenProvider;
    private final Provider enabledFeatureProvider;
    private final Provider getBrazeConfigurationProvider;
    private final Provider userProfileStoreProvider;
    private final Provider userSessionProvider;

    /**
     * Private, so instances come only from create. The parameters must arrive in the same order
     * that create passes them, or providers would be stored in the wrong fields.
     */
    private BrazeEnablementObserver_Factory(Provider applicationProvider, Provider brazeTrackProvider, Provider deviceTokenProvider, Provider enabledFeatureProvider, Provider getBrazeConfigurationProvider, Provider userProfileStoreProvider, Provider userSessionProvider) {
        this.applicationProvider = applicationProvider;
        this.brazeTrackProvider = brazeTrackProvider;
        this.deviceTokenProvider = deviceTokenProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.getBrazeConfigurationProvider = getBrazeConfigurationProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public static BrazeEnablementObserver_Factory create(Provider applicationProvider, Provider brazeTrackProvider, Provider deviceTokenProvider, Provider enabledFeatureProvider, Provider getBrazeConfigurationProvider, Provider userProfileStoreProvider, Provider userSessionProvider) {
        return new BrazeEnablementObserver_Factory(applicationProvider, brazeTrackProvider, deviceTokenProvider, enabledFeatureProvider, getBrazeConfigurationProvider, userProfileStoreProvider, userSessionProvider);
    }

    /**
     * Static, so the graph or a test can build the observer from values that are already resolved.
     * The argument order matches the BrazeEnablementObserver constructor.
     */
    public static BrazeEnablementObserver newInstance(Application application, BrazeTrack brazeTrack, DeviceToken deviceToken, EnabledFeatureProvider enabledFeatureProvider, GetBrazeConfigurationUseCase getBrazeConfigurationUseCase, UserProfileStore userProfileStore, UserSessionProvider userSessionProvider) {
        return new BrazeEnablementObserver(application, brazeTrack, deviceToken, enabledFeatureProvider, getBrazeConfigurationUseCase, userProfileStore, userSessionProvider);
    }

    @Override
    public BrazeEnablementObserver get() {
        // Every call constructs a new observer, and it receives whatever the providers return at
        // that moment, fetched in parameter order. The casts are unchecked against the raw
        // Provider type, so a provider of the wrong type fails here with ClassCastException.
        return newInstance(
            (Application) this.applicationProvider.get(),
            (BrazeTrack) this.brazeTrackProvider.get(),
            (DeviceToken) this.deviceTokenProvider.get(),
            (EnabledFeatureProvider) this.enabledFeatureProvider.get(),
            (GetBrazeConfigurationUseCase) this.getBrazeConfigurationProvider.get(),
            (UserProfileStore) this.userProfileStoreProvider.get(),
            (UserSessionProvider) this.userSessionProvider.get());
    }
}
