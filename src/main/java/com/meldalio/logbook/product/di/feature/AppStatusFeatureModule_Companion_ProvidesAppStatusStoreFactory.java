/*
 * Builds a CreateAppStatusUseCase for Dagger from six dependencies: billing, the Bluetooth
 * adapter, a Bluetooth error reporter, the build config, a permission check and an RPC status.
 * Each get() call reads all six providers afresh, casts the raw values to their types and passes
 * them in a fixed order to AppStatusFeatureModule.Companion.providesAppStatusStore. That result is
 * then null-checked. The factory stores nothing but the six providers and caches no result, so
 * each get() returns whatever the module returns for that call.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus;
import com.meldalio.logbook.feature.appstatus.BluetoothErrorReporterUserService;
import com.meldalio.logbook.feature.appstatus.CreateAppStatusUseCase;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.InAppBilling;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * @see com.meldalio.logbook.product.di.feature.AppStatusFeatureModule.Companion#providesAppStatusStore
 */
public final class AppStatusFeatureModule_Companion_ProvidesAppStatusStoreFactory implements Factory {
  /**
   * Fields hold providers rather than values, so none of the six dependencies is resolved until
   * get() runs.
   */
  private final Provider inAppBillingProvider;

  private final Provider bluetoothAdapterProvider;

  /**
   * Whatever this provider yields is cast to BluetoothErrorReporterUserService in get(), and that
   * cast decides what is accepted.
   */
  private final Provider bluetoothErrorReporterAppServiceProvider;

  private final Provider buildConfigProvider;

  private final Provider checkPermissionProvider;

  private final Provider rpcStatusProvider;

  private AppStatusFeatureModule_Companion_ProvidesAppStatusStoreFactory(
      Provider inAppBillingProvider, Provider bluetoothAdapterProvider,
      Provider bluetoothErrorReporterAppServiceProvider,
      Provider buildConfigProvider,
      Provider checkPermissionProvider,
      Provider rpcStatusProvider) {
    this.inAppBillingProvider = inAppBillingProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothErrorReporterAppServiceProvider = bluetoothErrorReporterAppServiceProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.checkPermissionProvider = checkPermissionProvider;
    this.rpcStatusProvider = rpcStatusProvider;
  }

  @Override
  public CreateAppStatusUseCase get() {
    // Provider order here must match the parameter order of providesAppStatusStore; since the
    // fields are raw, two swapped providers of different types still compile and fail only at
    // these casts at run time.
    return providesAppStatusStore((InAppBilling) inAppBillingProvider.get(), (BluetoothAdapter) bluetoothAdapterProvider.get(), (BluetoothErrorReporterUserService) bluetoothErrorReporterAppServiceProvider.get(), (AppBuildConfig) buildConfigProvider.get(), (CheckPermissionUseCase) checkPermissionProvider.get(), (RPCStatus) rpcStatusProvider.get());
  }

  /**
   * Callers must pass the six providers in this exact sequence; all are untyped, so a mix-up is
   * not caught until the first get().
   */
  public static AppStatusFeatureModule_Companion_ProvidesAppStatusStoreFactory create(
      Provider inAppBillingProvider, Provider bluetoothAdapterProvider,
      Provider bluetoothErrorReporterAppServiceProvider,
      Provider buildConfigProvider,
      Provider checkPermissionProvider,
      Provider rpcStatusProvider) {
    return new AppStatusFeatureModule_Companion_ProvidesAppStatusStoreFactory(inAppBillingProvider, bluetoothAdapterProvider, bluetoothErrorReporterAppServiceProvider, buildConfigProvider, checkPermissionProvider, rpcStatusProvider);
  }

  /**
   * Static form for callers holding the six values. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CreateAppStatusUseCase providesAppStatusStore(InAppBilling inAppBilling,
      BluetoothAdapter bluetoothAdapter,
      BluetoothErrorReporterUserService bluetoothErrorReporterAppService,
      AppBuildConfig buildConfig, CheckPermissionUseCase checkPermission, RPCStatus rpcStatus) {
    CreateAppStatusUseCase createAppStatusUseCase = AppStatusFeatureModule.Companion.providesAppStatusStore(inAppBilling, bluetoothAdapter, bluetoothErrorReporterAppService, buildConfig, checkPermission, rpcStatus);
    // A null use case stops here with an exception instead of being injected.
    Preconditions.checkNotNullFromProvides(createAppStatusUseCase);
    return createAppStatusUseCase;
  }
}
