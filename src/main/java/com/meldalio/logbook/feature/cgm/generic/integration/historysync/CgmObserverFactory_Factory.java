/*
 * Supplies CgmObserverFactory objects to Dagger from six providers: HistorySync, an
 * IoCoroutineScope, CgmGroundControl, the cached measurement and calibration history providers,
 * and a CgmSessionDataService. create keeps the providers in a new factory. Each get resolves them
 * and calls newInstance, which passes the six values to the CgmObserverFactory constructor in the
 * same order.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmSessionDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmObserverFactory_Factory implements Factory<CgmObserverFactory> {
  private final Provider<HistorySync> historySyncProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  /**
   * These two cache fields name this package's cached classes directly. They are the same types
   * the history sync plugin factory requests, so whether one cache is shared between both depends
   * on their providers returning the same object.
   */
  private final Provider<CachedCgmMeasurementHistoryProvider> cachedCgmMeasurementHistoryProvider;

  private final Provider<CachedCgmCalibrationHistoryProvider> cachedCgmCalibrationHistoryProvider;

  private final Provider<CgmSessionDataService> cgmSessionDataServiceProvider;

  private CgmObserverFactory_Factory(Provider<HistorySync> historySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider,
      Provider<CachedCgmMeasurementHistoryProvider> cachedCgmMeasurementHistoryProvider,
      Provider<CachedCgmCalibrationHistoryProvider> cachedCgmCalibrationHistoryProvider,
      Provider<CgmSessionDataService> cgmSessionDataServiceProvider) {
    this.historySyncProvider = historySyncProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
    this.cachedCgmMeasurementHistoryProvider = cachedCgmMeasurementHistoryProvider;
    this.cachedCgmCalibrationHistoryProvider = cachedCgmCalibrationHistoryProvider;
    this.cgmSessionDataServiceProvider = cgmSessionDataServiceProvider;
  }

  @Override
  public CgmObserverFactory get() {
    // All six providers are queried on every call, from historySyncProvider to
    // cgmSessionDataServiceProvider, and a new CgmObserverFactory is built each time. Nothing is
    // kept between calls.
    return newInstance(historySyncProvider.get(), ioCoroutineScopeProvider.get(), cgmGroundControlProvider.get(), cachedCgmMeasurementHistoryProvider.get(), cachedCgmCalibrationHistoryProvider.get(), cgmSessionDataServiceProvider.get());
  }

  public static CgmObserverFactory_Factory create(
      Provider<HistorySync> historySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider,
      Provider<CachedCgmMeasurementHistoryProvider> cachedCgmMeasurementHistoryProvider,
      Provider<CachedCgmCalibrationHistoryProvider> cachedCgmCalibrationHistoryProvider,
      Provider<CgmSessionDataService> cgmSessionDataServiceProvider) {
    return new CgmObserverFactory_Factory(historySyncProvider, ioCoroutineScopeProvider, cgmGroundControlProvider, cachedCgmMeasurementHistoryProvider, cachedCgmCalibrationHistoryProvider, cgmSessionDataServiceProvider);
  }

  /**
   * Builds the factory directly from ready values. If the constructor changes, this argument list
   * must stay in step with create and get.
   */
  public static CgmObserverFactory newInstance(HistorySync historySync,
      IoCoroutineScope ioCoroutineScope, CgmGroundControl cgmGroundControl,
      CachedCgmMeasurementHistoryProvider cachedCgmMeasurementHistoryProvider,
      CachedCgmCalibrationHistoryProvider cachedCgmCalibrationHistoryProvider,
      CgmSessionDataService cgmSessionDataService) {
    return new CgmObserverFactory(historySync, ioCoroutineScope, cgmGroundControl, cachedCgmMeasurementHistoryProvider, cachedCgmCalibrationHistoryProvider, cgmSessionDataService);
  }
}
