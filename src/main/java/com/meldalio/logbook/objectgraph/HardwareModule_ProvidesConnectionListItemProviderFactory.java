/*
 * Assembles HardwareModule's ConnectionListItemProvider as a Dagger Factory from six
 * connection-provider dependencies, one per connection kind. Each is held as a javax.inject
 * Provider and resolved only inside get(). get() resolves all six and passes them in a fixed order
 * to the static providesConnectionListItemProvider, which calls the module and throws on a null
 * result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.dataconnections.providers.BloodPressureConnectionProvider;
import com.meldalio.logbook.dataconnections.providers.ConnectedServicesDataConnectionProvider;
import com.meldalio.logbook.dataconnections.providers.GlucometerConnectedServiceProvider;
import com.meldalio.logbook.dataconnections.providers.PenConnectionProvider;
import com.meldalio.logbook.dataconnections.providers.PumpConnectionProvider;
import com.meldalio.logbook.dataconnections.providers.WeightScaleConnectionProvider;
import com.meldalio.logbook.feature.connectionlist.ConnectionListItemProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesConnectionListItemProviderFactory implements Factory<ConnectionListItemProvider> {
  /**
   * The module whose providesConnectionListItemProvider method builds the result; it is final and
   * never replaced after construction.
   */
  private final HardwareModule module;

  /**
   * Each of the six Provider fields is kept unresolved, so constructing this factory triggers none
   * of the connection providers.
   */
  private final Provider<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider;

  private final Provider<GlucometerConnectedServiceProvider> glucometerConnectedServiceProvider;

  private final Provider<PumpConnectionProvider> pumpConnectionProvider;

  private final Provider<BloodPressureConnectionProvider> bloodPressureConnectionProvider;

  private final Provider<WeightScaleConnectionProvider> weightScaleConnectionProvider;

  private final Provider<PenConnectionProvider> penConnectionProvider;

  /**
   * Stores the arguments as given, with no null checks. A null provider would only fail later,
   * when get() calls it.
   */
  public HardwareModule_ProvidesConnectionListItemProviderFactory(HardwareModule module,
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
  public ConnectionListItemProvider get() {
    // Java evaluates these arguments left to right, so connected services resolve first and pen
    // last. If one provider throws, the later ones are not resolved and the module is not called.
    // Every call repeats all six lookups.
    return providesConnectionListItemProvider(module, connectedServicesDataConnectionProvider.get(), glucometerConnectedServiceProvider.get(), pumpConnectionProvider.get(), bloodPressureConnectionProvider.get(), weightScaleConnectionProvider.get(), penConnectionProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static HardwareModule_ProvidesConnectionListItemProviderFactory create(
      HardwareModule module,
      Provider<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider,
      Provider<GlucometerConnectedServiceProvider> glucometerConnectedServiceProvider,
      Provider<PumpConnectionProvider> pumpConnectionProvider,
      Provider<BloodPressureConnectionProvider> bloodPressureConnectionProvider,
      Provider<WeightScaleConnectionProvider> weightScaleConnectionProvider,
      Provider<PenConnectionProvider> penConnectionProvider) {
    return new HardwareModule_ProvidesConnectionListItemProviderFactory(module, connectedServicesDataConnectionProvider, glucometerConnectedServiceProvider, pumpConnectionProvider, bloodPressureConnectionProvider, weightScaleConnectionProvider, penConnectionProvider);
  }

  /**
   * Serves callers that already hold all six resolved instances. The module's result passes
   * through checkNotNullFromProvides, so a null becomes a NullPointerException rather than a
   * returned value.
   */
  public static ConnectionListItemProvider providesConnectionListItemProvider(
      HardwareModule instance,
      ConnectedServicesDataConnectionProvider connectedServicesDataConnectionProvider,
      GlucometerConnectedServiceProvider glucometerConnectedServiceProvider,
      PumpConnectionProvider pumpConnectionProvider,
      BloodPressureConnectionProvider bloodPressureConnectionProvider,
      WeightScaleConnectionProvider weightScaleConnectionProvider,
      PenConnectionProvider penConnectionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectionListItemProvider(connectedServicesDataConnectionProvider, glucometerConnectedServiceProvider, pumpConnectionProvider, bloodPressureConnectionProvider, weightScaleConnectionProvider, penConnectionProvider));
  }
}
