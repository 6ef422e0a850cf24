/*
 * Assembles the DataConnectionsStore from six connection sources: connected services, glucometer
 * connected service, pump, blood pressure, weight scale and pen. The factory keeps the
 * HardwareModule and one provider per source. Each get resolves every provider and passes the
 * results, in that fixed order, to the module's getDataConnectionsStore through the static method
 * of the same name. The argument order must match the module method's signature. The module's
 * result is null-checked before it is returned.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.dataconnections.connectionslist.DataConnectionsStore;
import com.meldalio.logbook.dataconnections.providers.BloodPressureConnectionProvider;
import com.meldalio.logbook.dataconnections.providers.ConnectedServicesDataConnectionProvider;
import com.meldalio.logbook.dataconnections.providers.GlucometerConnectedServiceProvider;
import com.meldalio.logbook.dataconnections.providers.PenConnectionProvider;
import com.meldalio.logbook.dataconnections.providers.PumpConnectionProvider;
import com.meldalio.logbook.dataconnections.providers.WeightScaleConnectionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_GetDataConnectionsStoreFactory implements Factory<DataConnectionsStore> {
  /**
   * Held directly because getDataConnectionsStore is an instance method, so every store is built
   * through this one module object.
   */
  private final HardwareModule module;

  /**
   * Each field holds a Provider rather than the object, so none of the six sources is created
   * until get is called, and each is fetched again on every call.
   */
  private final Provider<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider;

  private final Provider<GlucometerConnectedServiceProvider> glucometerConnectedServiceProvider;

  private final Provider<PumpConnectionProvider> pumpConnectionProvider;

  private final Provider<BloodPressureConnectionProvider> bloodPressureConnectionProvider;

  private final Provider<WeightScaleConnectionProvider> weightScaleConnectionProvider;

  private final Provider<PenConnectionProvider> penConnectionProvider;

  public HardwareModule_GetDataConnectionsStoreFactory(HardwareModule module,
      Provider<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider,
      Provider<GlucometerConnectedServiceProvider> glucometerConnectedServiceProvider,
      Provider<PumpConnectionProvider> pumpConnectionProvider,
      Provider<BloodPressureConnectionProvider> bloodPressureConnectionProvider,
      Provider<WeightScaleConnectionProvider> weightScaleConnectionProvider,
      Provider<PenConnectionProvider> penConnectionProvider) {
    this.module = module;
    this.connectedServicesDataConnectionProvider = connectedServicesDataConnectionProvider;
    this.glucometerConnectedServiceProvider = glucometerConnectedServiceProvider;
    this.pumpConnectionProvider = pumpConnectionProvider;
    this.bloodPressureConnectionProvider = bloodPressureConnectionProvider;
    this.weightScaleConnectionProvider = weightScaleConnectionProvider;
    this.penConnectionProvider = penConnectionProvider;
  }

  @Override
  public DataConnectionsStore get() {
    // All six providers are resolved left to right before the module method runs. For example, if
    // the weight scale provider throws, the pen provider is never asked and no store is built.
    return getDataConnectionsStore(module, connectedServicesDataConnectionProvider.get(), glucometerConnectedServiceProvider.get(), pumpConnectionProvider.get(), bloodPressureConnectionProvider.get(), weightScaleConnectionProvider.get(), penConnectionProvider.get());
  }

  /**
   * Does no resolution; it only wires the module and the six providers into a new factory.
   */
  public static HardwareModule_GetDataConnectionsStoreFactory create(HardwareModule module,
      Provider<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider,
      Provider<GlucometerConnectedServiceProvider> glucometerConnectedServiceProvider,
      Provider<PumpConnectionProvider> pumpConnectionProvider,
      Provider<BloodPressureConnectionProvider> bloodPressureConnectionProvider,
      Provider<WeightScaleConnectionProvider> weightScaleConnectionProvider,
      Provider<PenConnectionProvider> penConnectionProvider) {
    // Arguments are passed in the same order the constructor assigns them, so each provider lands
    // in its matching field.
    return new HardwareModule_GetDataConnectionsStoreFactory(module, connectedServicesDataConnectionProvider, glucometerConnectedServiceProvider, pumpConnectionProvider, bloodPressureConnectionProvider, weightScaleConnectionProvider, penConnectionProvider);
  }

  public static DataConnectionsStore getDataConnectionsStore(HardwareModule instance,
      ConnectedServicesDataConnectionProvider connectedServicesDataConnectionProvider,
      GlucometerConnectedServiceProvider glucometerConnectedServiceProvider,
      PumpConnectionProvider pumpConnectionProvider,
      BloodPressureConnectionProvider bloodPressureConnectionProvider,
      WeightScaleConnectionProvider weightScaleConnectionProvider,
      PenConnectionProvider penConnectionProvider) {
    // Throws a NullPointerException if the module returns null; otherwise the store is returned as
    // the module built it.
    return Preconditions.checkNotNullFromProvides(instance.getDataConnectionsStore(connectedServicesDataConnectionProvider, glucometerConnectedServiceProvider, pumpConnectionProvider, bloodPressureConnectionProvider, weightScaleConnectionProvider, penConnectionProvider));
  }
}
