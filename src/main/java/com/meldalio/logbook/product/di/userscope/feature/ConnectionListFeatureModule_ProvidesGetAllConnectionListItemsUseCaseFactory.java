/*
 * Assembles GetAllConnectionListItemsUseCase from six connection sources: the connected-services
 * data connection provider plus the glucometer, blood pressure, weight scale, pen and CGM
 * connection providers. The ConnectionListFeatureModule object is kept as a plain field and its
 * instance method does the construction, while the six sources stay behind providers until get
 * runs. get resolves them and passes them, with the module, to the static
 * providesGetAllConnectionListItemsUseCase, which refuses a null result. The first source has the
 * same type that
 * ConnectionListFeatureModule_ProvidesConnectedServicesDataConnectionProviderFactory produces.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.feature.connectionlist.provider.GetAllConnectionListItemsUseCase;
import com.meldalio.logbook.integration.connectionlist.BloodPressureConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.CgmConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.ConnectedServicesDataConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.GlucometerConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.PenConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.WeightScaleConnectionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ConnectionListFeatureModule_ProvidesGetAllConnectionListItemsUseCaseFactory implements Factory<GetAllConnectionListItemsUseCase> {
  /**
   * Object whose instance method builds the use case; every get call on this factory shares it.
   */
  private final ConnectionListFeatureModule module;

  /**
   * Stays unresolved until get, so constructing the factory does not construct the
   * connected-services side.
   */
  private final Provider<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider;

  private final Provider<GlucometerConnectionProvider> glucometerConnectionProvider;

  private final Provider<BloodPressureConnectionProvider> bloodPressureConnectionProvider;

  private final Provider<WeightScaleConnectionProvider> weightScaleConnectionProvider;

  private final Provider<PenConnectionProvider> penConnectionProvider;

  private final Provider<CgmConnectionProvider> cgmConnectionProvider;

  private ConnectionListFeatureModule_ProvidesGetAllConnectionListItemsUseCaseFactory(
      ConnectionListFeatureModule module,
      Provider<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider,
      Provider<GlucometerConnectionProvider> glucometerConnectionProvider,
      Provider<BloodPressureConnectionProvider> bloodPressureConnectionProvider,
      Provider<WeightScaleConnectionProvider> weightScaleConnectionProvider,
      Provider<PenConnectionProvider> penConnectionProvider,
      Provider<CgmConnectionProvider> cgmConnectionProvider) {
    this.module = module;
    this.connectedServicesDataConnectionProvider = connectedServicesDataConnectionProvider;
    this.glucometerConnectionProvider = glucometerConnectionProvider;
    this.bloodPressureConnectionProvider = bloodPressureConnectionProvider;
    this.weightScaleConnectionProvider = weightScaleConnectionProvider;
    this.penConnectionProvider = penConnectionProvider;
    this.cgmConnectionProvider = cgmConnectionProvider;
  }

  @Override
  public GetAllConnectionListItemsUseCase get() {
    // The six providers are resolved left to right, connected services first and CGM last; a
    // failure in any one stops construction before the module is called.
    return providesGetAllConnectionListItemsUseCase(module, connectedServicesDataConnectionProvider.get(), glucometerConnectionProvider.get(), bloodPressureConnectionProvider.get(), weightScaleConnectionProvider.get(), penConnectionProvider.get(), cgmConnectionProvider.get());
  }

  public static ConnectionListFeatureModule_ProvidesGetAllConnectionListItemsUseCaseFactory create(
      ConnectionListFeatureModule module,
      Provider<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider,
      Provider<GlucometerConnectionProvider> glucometerConnectionProvider,
      Provider<BloodPressureConnectionProvider> bloodPressureConnectionProvider,
      Provider<WeightScaleConnectionProvider> weightScaleConnectionProvider,
      Provider<PenConnectionProvider> penConnectionProvider,
      Provider<CgmConnectionProvider> cgmConnectionProvider) {
    // Sole way to obtain this factory, as the constructor is private.
    return new ConnectionListFeatureModule_ProvidesGetAllConnectionListItemsUseCaseFactory(module, connectedServicesDataConnectionProvider, glucometerConnectionProvider, bloodPressureConnectionProvider, weightScaleConnectionProvider, penConnectionProvider, cgmConnectionProvider);
  }

  /**
   * Arguments pass straight through in the same positions to the module method; the instance
   * parameter is the module, not a dependency.
   */
  public static GetAllConnectionListItemsUseCase providesGetAllConnectionListItemsUseCase(
      ConnectionListFeatureModule instance,
      ConnectedServicesDataConnectionProvider connectedServicesDataConnectionProvider,
      GlucometerConnectionProvider glucometerConnectionProvider,
      BloodPressureConnectionProvider bloodPressureConnectionProvider,
      WeightScaleConnectionProvider weightScaleConnectionProvider,
      PenConnectionProvider penConnectionProvider, CgmConnectionProvider cgmConnectionProvider) {
    GetAllConnectionListItemsUseCase useCase = instance.providesGetAllConnectionListItemsUseCase(connectedServicesDataConnectionProvider, glucometerConnectionProvider, bloodPressureConnectionProvider, weightScaleConnectionProvider, penConnectionProvider, cgmConnectionProvider);
    // A null use case from the module fails here with a NullPointerException instead of reaching
    // the injection site.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
