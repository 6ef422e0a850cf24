/*
 * Provides a UserTherapyPumpObserver by collecting a DeviceStore, a UserTherapyStore, a
 * SyncCoordinator and an IoCoroutineScope from their providers. It passes them to
 * providesUserTherapyPumpObserver on the held PumpGenericIntegrationModule. get() is the lazy path
 * through the graph, while the static method serves callers that already hold every input.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;
import com.meldalio.logbook.feature.pump.generic.integration.settings.UserTherapyPumpObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpGenericIntegrationModule_ProvidesUserTherapyPumpObserverFactory implements Factory<UserTherapyPumpObserver> {
    /**
     * Module object on which the provider method runs; it is held directly rather than through a
     * Provider.
     */
    private final PumpGenericIntegrationModule module;

    private final Provider<DeviceStore> deviceStoreProvider;

    private final Provider<UserTherapyStore> userTherapyStoreProvider;

    private final Provider<SyncCoordinator> syncCoordinatorProvider;

    /**
     * Supplies the IoCoroutineScope that is passed as the last argument of the module method.
     */
    private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

    public PumpGenericIntegrationModule_ProvidesUserTherapyPumpObserverFactory(
        PumpGenericIntegrationModule module, Provider<DeviceStore> deviceStoreProvider,
        Provider<UserTherapyStore> userTherapyStoreProvider,
        Provider<SyncCoordinator> syncCoordinatorProvider,
        Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
        this.module = module;
        this.deviceStoreProvider = deviceStoreProvider;
        this.userTherapyStoreProvider = userTherapyStoreProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    }

    @Override
    public UserTherapyPumpObserver get() {
        // Each get() looks up all four dependencies in declaration order and calls the module
        // method anew, so having a single observer per graph depends on scoping applied around
        // this factory.
        return providesUserTherapyPumpObserver(module, deviceStoreProvider.get(), userTherapyStoreProvider.get(), syncCoordinatorProvider.get(), ioCoroutineScopeProvider.get());
    }

    /**
     * Stores the module and the four providers without resolving any of them; nothing is fetched
     * until get().
     */
    public static PumpGenericIntegrationModule_ProvidesUserTherapyPumpObserverFactory create(
        PumpGenericIntegrationModule module, Provider<DeviceStore> deviceStoreProvider,
        Provider<UserTherapyStore> userTherapyStoreProvider,
        Provider<SyncCoordinator> syncCoordinatorProvider,
        Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
        return new PumpGenericIntegrationModule_ProvidesUserTherapyPumpObserverFactory(module, deviceStoreProvider, userTherapyStoreProvider, syncCoordinatorProvider, ioCoroutineScopeProvider);
    }

    public static UserTherapyPumpObserver providesUserTherapyPumpObserver(
        PumpGenericIntegrationModule instance, DeviceStore deviceStore,
        UserTherapyStore userTherapyStore, SyncCoordinator syncCoordinator,
        IoCoroutineScope ioCoroutineScope) {
        // Rejects a null observer from the module method with an exception.
        return Preconditions.checkNotNullFromProvides(instance.providesUserTherapyPumpObserver(deviceStore, userTherapyStore, syncCoordinator, ioCoroutineScope));
    }
}
