/*
 * Produces StatusViewModel instances from eight dependencies: Bluetooth access, Bluetooth error
 * reporting, in-app billing, bundle and DVG attribute handlers, build configuration, and coroutine
 * and Rx scheduling. The constructor and create only store the providers. get() resolves every
 * provider in declaration order on each call and passes the results to newInstance, so no view
 * model is cached by this factory.
 */
package com.meldalio.logbook.status;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.bluecandy.core.BluetoothAdapter;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.dataimport.BluetoothErrorReporter;
import com.meldalio.logbook.feature.purchasing.InAppBilling;
import com.meldalio.logbook.feature.shop.bundle.BundleAttributeHandler;
import com.meldalio.logbook.feature.shop.dvg.DvgAttributeHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusViewModel_Factory implements Factory<StatusViewModel> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<BluetoothErrorReporter> bluetoothErrorReporterProvider;

  private final Provider<InAppBilling> inAppBillingProvider;

  private final Provider<BundleAttributeHandler> bundleAttributeHandlerProvider;

  private final Provider<DvgAttributeHandler> dvgAttributeHandlerProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  /**
   * This is a Provider of DispatcherProvider, so get() passes the resolved DispatcherProvider
   * object rather than a dispatcher. schedulerProvider works the same way for SchedulerProvider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The constructor records the eight providers and resolves none of them, so building this
   * factory triggers no Bluetooth, billing or configuration work.
   */
  public StatusViewModel_Factory(Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothErrorReporter> bluetoothErrorReporterProvider,
      Provider<InAppBilling> inAppBillingProvider,
      Provider<BundleAttributeHandler> bundleAttributeHandlerProvider,
      Provider<DvgAttributeHandler> dvgAttributeHandlerProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothErrorReporterProvider = bluetoothErrorReporterProvider;
    this.inAppBillingProvider = inAppBillingProvider;
    this.bundleAttributeHandlerProvider = bundleAttributeHandlerProvider;
    this.dvgAttributeHandlerProvider = dvgAttributeHandlerProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatusViewModel get() {
    // Each get() invokes all eight providers from left to right. A slow dependency delays the
    // whole view model creation, and one that throws aborts it before the later providers are
    // asked.
    return newInstance(bluetoothAdapterProvider.get(), bluetoothErrorReporterProvider.get(), inAppBillingProvider.get(), bundleAttributeHandlerProvider.get(), dvgAttributeHandlerProvider.get(), buildConfigProvider.get(), dispatcherProvider.get(), schedulerProvider.get());
  }

  public static StatusViewModel_Factory create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothErrorReporter> bluetoothErrorReporterProvider,
      Provider<InAppBilling> inAppBillingProvider,
      Provider<BundleAttributeHandler> bundleAttributeHandlerProvider,
      Provider<DvgAttributeHandler> dvgAttributeHandlerProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new StatusViewModel_Factory(bluetoothAdapterProvider, bluetoothErrorReporterProvider, inAppBillingProvider, bundleAttributeHandlerProvider, dvgAttributeHandlerProvider, buildConfigProvider, dispatcherProvider, schedulerProvider);
  }

  /**
   * Constructs the view model from already-resolved values in the same order as get(). Nothing
   * here checks for null, so each argument is passed unchanged to the StatusViewModel constructor.
   */
  public static StatusViewModel newInstance(BluetoothAdapter bluetoothAdapter,
      BluetoothErrorReporter bluetoothErrorReporter, InAppBilling inAppBilling,
      BundleAttributeHandler bundleAttributeHandler, DvgAttributeHandler dvgAttributeHandler,
      AppBuildConfig buildConfig, DispatcherProvider dispatcherProvider,
      SchedulerProvider schedulerProvider) {
    return new StatusViewModel(bluetoothAdapter, bluetoothErrorReporter, inAppBilling, bundleAttributeHandler, dvgAttributeHandler, buildConfig, dispatcherProvider, schedulerProvider);
  }
}
