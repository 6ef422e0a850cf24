/*
 * Supplies a CreateAppStatusUseCase by delegating to an AppStatusModule instance. The constructor,
 * or create, which only forwards to it, stores the module and six providers. Each get() asks every
 * provider for its value, casts it, and passes all six with the module to the static
 * providesAppStatusStore. That method calls the module's own providesAppStatusStore and rejects a
 * null result before returning it. Nothing is cached here, so whether callers share one use case
 * depends on the module method and the providers.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus;
import com.meldalio.logbook.feature.appstatus.BluetoothErrorReporterAppService;
import com.meldalio.logbook.feature.appstatus.CreateAppStatusUseCase;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.InAppBilling;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AppStatusModule_ProvidesAppStatusStoreFactory implements Factory {
    /**
     * The module whose providesAppStatusStore does the real construction. It is held for the
     * factory's lifetime, not re-created per get().
     */
    private final AppStatusModule module;
    /**
     * All six providers are raw, so the compiler cannot catch a swap of two of them. A wrong order
     * only fails at runtime, when get() casts the values.
     */
    private final Provider inAppBillingProvider;
    private final Provider bluetoothAdapterProvider;
    private final Provider bluetoothErrorReporterAppServiceProvider;
    private final Provider buildConfigProvider;
    private final Provider checkPermissionProvider;
    private final Provider rpcStatusProvider;

    @Override
    public CreateAppStatusUseCase get() {
        // Java evaluates the arguments left to right, so the providers are queried in the listed
        // order, billing first and RPC status last. A provider that throws stops the call before
        // the module is reached.
        return providesAppStatusStore(
                module,
                (InAppBilling) inAppBillingProvider.get(),
                (BluetoothAdapter) bluetoothAdapterProvider.get(),
                (BluetoothErrorReporterAppService) bluetoothErrorReporterAppServiceProvider.get(),
                (AppBuildConfig) buildConfigProvider.get(),
                (CheckPermissionUseCase) checkPermissionProvider.get(),
                (RPCStatus) rpcStatusProvider.get());
    }

    public AppStatusModule_ProvidesAppStatusStoreFactory(
            AppStatusModule module,
            Provider inAppBillingProvider,
            Provider bluetoothAdapterProvider,
            Provider bluetoothErrorReporterAppServiceProvider,
            Provider buildConfigProvider,
            Provider checkPermissionProvider,
            Provider rpcStatusProvider) {
        this.module = module;
        this.inAppBillingProvider = inAppBillingProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
        this.bluetoothErrorReporterAppServiceProvider = bluetoothErrorReporterAppServiceProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.checkPermissionProvider = checkPermissionProvider;
        this.rpcStatusProvider = rpcStatusProvider;
    }

    public static AppStatusModule_ProvidesAppStatusStoreFactory create(
            AppStatusModule module,
            Provider inAppBillingProvider,
            Provider bluetoothAdapterProvider,
            Provider bluetoothErrorReporterAppServiceProvider,
            Provider buildConfigProvider,
            Provider checkPermissionProvider,
            Provider rpcStatusProvider) {
        return new AppStatusModule_ProvidesAppStatusStoreFactory(
                module,
                inAppBillingProvider,
                bluetoothAdapterProvider,
                bluetoothErrorReporterAppServiceProvider,
                buildConfigProvider,
                checkPermissionProvider,
                rpcStatusProvider);
    }

    /**
     * This is static, so the same construction path can run without a factory object, with the
     * module instance passed in explicitly.
     */
    public static CreateAppStatusUseCase providesAppStatusStore(
            AppStatusModule instance,
            InAppBilling inAppBilling,
            BluetoothAdapter bluetoothAdapter,
            BluetoothErrorReporterAppService bluetoothErrorReporterAppService,
            AppBuildConfig buildConfig,
            CheckPermissionUseCase checkPermissionUseCase,
            RPCStatus rpcStatus) {
        CreateAppStatusUseCase pr = instance.providesAppStatusStore(inAppBilling, bluetoothAdapter, bluetoothErrorReporterAppService, buildConfig, checkPermissionUseCase, rpcStatus);
        // Throws NullPointerException if the module returned null, so callers never receive a null
        // use case.
        Preconditions.checkNotNull(pr);
        return pr;
    }
}
