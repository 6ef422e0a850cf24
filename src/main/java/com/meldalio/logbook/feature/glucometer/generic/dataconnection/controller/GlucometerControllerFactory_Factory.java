/*
 * Assembles a GlucometerControllerFactory from nine sources. create() stores them through the
 * private constructor. Each get() reads one value from every source in parameter order, casts it
 * to the declared type and passes all nine to a new instance via newInstance, which callers with
 * ready values may also use directly. The factory holds only the nine final references, so
 * repeated get() calls are independent, though each may receive shared or fresh dependencies
 * depending on the sources.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.rpc.fragmentation.CommandFragmenter;
import com.meldalio.bluecandy.rpc.fragmentation.CommandReassembler;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.ExecuteRpcOperationsControllerAction;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.ImportMeasurementsControllerAction;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifyModelControllerAction;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifySerialNumberControllerAction;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds GlucometerControllerFactory from a device store, an EnabledFeatureProvider, four
 * controller actions, a dispatcher, and the RPC command fragmenter and reassembler. Each comes
 * from its own Provider.
 */
public final class GlucometerControllerFactory_Factory implements Factory {
    /**
     * Fields appear by name, whereas the constructor, newInstance and get() share the order:
     * store, features, the four actions, dispatcher, fragmenter, reassembler. Pair them by name
     * when editing.
     */
    private final Provider commandFragmenterProvider;
    private final Provider commandReassemblerProvider;
    private final Provider deviceStoreProvider;
    private final Provider dispatcherProvider;
    /**
     * This name lacks the Provider suffix of its neighbours, yet it still holds a Provider that must
     * yield an EnabledFeatureProvider.
     */
    private final Provider enabledFeatureProvider;
    private final Provider executeRpcOperationsControllerActionProvider;
    private final Provider importMeasurementsControllerActionProvider;
    private final Provider verifyModelControllerActionProvider;
    private final Provider verifySerialNumberControllerActionProvider;

    /**
     * The four controller-action sources come in the order serial number, import, model, RPC.
     * Since all are Provider, mixing them up compiles and fails only as a ClassCastException in get().
     */
    private GlucometerControllerFactory_Factory(Provider deviceStoreProvider, Provider enabledFeatureProvider, Provider verifySerialNumberControllerActionProvider, Provider importMeasurementsControllerActionProvider, Provider verifyModelControllerActionProvider, Provider executeRpcOperationsControllerActionProvider, Provider dispatcherProvider, Provider commandFragmenterProvider, Provider commandReassemblerProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.verifySerialNumberControllerActionProvider = verifySerialNumberControllerActionProvider;
        this.importMeasurementsControllerActionProvider = importMeasurementsControllerActionProvider;
        this.verifyModelControllerActionProvider = verifyModelControllerActionProvider;
        this.executeRpcOperationsControllerActionProvider = executeRpcOperationsControllerActionProvider;
        this.dispatcherProvider = dispatcherProvider;
        // The fragmenter and reassembler sources come last, after the dispatcher, matching their
        // positions in newInstance.
        this.commandFragmenterProvider = commandFragmenterProvider;
        this.commandReassemblerProvider = commandReassemblerProvider;
    }

    /**
     * This is the only public way to get this factory, as the constructor is private. The nine
     * sources are forwarded as given, so the positions the caller chooses decide which value feeds
     * which parameter.
     */
    public static GlucometerControllerFactory_Factory create(Provider deviceStoreProvider, Provider enabledFeatureProvider, Provider verifySerialNumberControllerActionProvider, Provider importMeasurementsControllerActionProvider, Provider verifyModelControllerActionProvider, Provider executeRpcOperationsControllerActionProvider, Provider dispatcherProvider, Provider commandFragmenterProvider, Provider commandReassemblerProvider) {
        return new GlucometerControllerFactory_Factory(deviceStoreProvider, enabledFeatureProvider, verifySerialNumberControllerActionProvider, importMeasurementsControllerActionProvider, verifyModelControllerActionProvider, executeRpcOperationsControllerActionProvider, dispatcherProvider, commandFragmenterProvider, commandReassemblerProvider);
    }

    /**
     * Hands its arguments to the constructor in the same order without checks and builds a new
     * GlucometerControllerFactory on each call. Its enabledFeatureProvider parameter is an
     * EnabledFeatureProvider value, not a source.
     */
    public static GlucometerControllerFactory newInstance(DeviceStore deviceStore, EnabledFeatureProvider enabledFeatureProvider, VerifySerialNumberControllerAction verifySerialNumberControllerAction, ImportMeasurementsControllerAction importMeasurementsControllerAction, VerifyModelControllerAction verifyModelControllerAction, ExecuteRpcOperationsControllerAction executeRpcOperationsControllerAction, DispatcherProvider dispatcherProvider, CommandFragmenter commandFragmenter, CommandReassembler commandReassembler) {
        return new GlucometerControllerFactory(deviceStore, enabledFeatureProvider, verifySerialNumberControllerAction, importMeasurementsControllerAction, verifyModelControllerAction, executeRpcOperationsControllerAction, dispatcherProvider, commandFragmenter, commandReassembler);
    }

    @Override // dagger.internal.Factory
    public GlucometerControllerFactory get() {
        // The nine sources are queried left to right, device store first and command reassembler
        // last. If any source throws or returns an object of the wrong type, the ones after it are
        // not asked and nothing is built, and values already taken from earlier sources are
        // dropped. For example, a device-store source that returned a DispatcherProvider would
        // stop the call at the first cast.
        return newInstance((DeviceStore) this.deviceStoreProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (VerifySerialNumberControllerAction) this.verifySerialNumberControllerActionProvider.get(), (ImportMeasurementsControllerAction) this.importMeasurementsControllerActionProvider.get(), (VerifyModelControllerAction) this.verifyModelControllerActionProvider.get(), (ExecuteRpcOperationsControllerAction) this.executeRpcOperationsControllerActionProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (CommandFragmenter) this.commandFragmenterProvider.get(), (CommandReassembler) this.commandReassemblerProvider.get());
    }
}
