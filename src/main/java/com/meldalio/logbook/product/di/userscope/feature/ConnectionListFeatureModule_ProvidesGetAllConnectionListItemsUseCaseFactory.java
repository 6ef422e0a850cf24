package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.feature.connectionlist.provider.GetAllConnectionListItemsUseCase;
import com.meldalio.logbook.integration.connectionlist.BloodPressureConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.CgmConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.ConnectedServicesDataConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.GlucometerConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.PenConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.WeightScaleConnectionProvider;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Supplies the use case that gathers connection list items from six sources: the connected
 * services data connection provider and the glucometer, blood pressure, weight scale, pen and CGM
 * connection providers.
 */
public final class ConnectionListFeatureModule_ProvidesGetAllConnectionListItemsUseCaseFactory implements Factory<GetAllConnectionListItemsUseCase> {
  private final ConnectionListFeatureModule module;

  private final Provider2<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider;

  private final Provider2<GlucometerConnectionProvider> glucometerConnectionProvider;

  private final Provider2<BloodPressureConnectionProvider> bloodPressureConnectionProvider;

  private final Provider2<WeightScaleConnectionProvider> weightScaleConnectionProvider;

  private final Provider2<PenConnectionProvider> penConnectionProvider;

  private final Provider2<CgmConnectionProvider> cgmConnectionProvider;

  private ConnectionListFeatureModule_ProvidesGetAllConnectionListItemsUseCaseFactory(
      ConnectionListFeatureModule module,
      Provider2<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider,
      Provider2<GlucometerConnectionProvider> glucometerConnectionProvider,
      Provider2<BloodPressureConnectionProvider> bloodPressureConnectionProvider,
      Provider2<WeightScaleConnectionProvider> weightScaleConnectionProvider,
      Provider2<PenConnectionProvider> penConnectionProvider,
      Provider2<CgmConnectionProvider> cgmConnectionProvider) {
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
    // Each get() reads every provider once in the listed order, so the connected services
    // provider, and whatever builds its backend input, is asked for a value on every call.
    return providesGetAllConnectionListItemsUseCase(module, connectedServicesDataConnectionProvider.get(), glucometerConnectionProvider.get(), bloodPressureConnectionProvider.get(), weightScaleConnectionProvider.get(), penConnectionProvider.get(), cgmConnectionProvider.get());
  }

  /**
   * Providers must arrive in the same order as the constructor parameters; all six have distinct
   * types, so a mismatch fails to compile instead of mixing up sources.
   */
  public static ConnectionListFeatureModule_ProvidesGetAllConnectionListItemsUseCaseFactory create(
      ConnectionListFeatureModule module,
      Provider2<ConnectedServicesDataConnectionProvider> connectedServicesDataConnectionProvider,
      Provider2<GlucometerConnectionProvider> glucometerConnectionProvider,
      Provider2<BloodPressureConnectionProvider> bloodPressureConnectionProvider,
      Provider2<WeightScaleConnectionProvider> weightScaleConnectionProvider,
      Provider2<PenConnectionProvider> penConnectionProvider,
      Provider2<CgmConnectionProvider> cgmConnectionProvider) {
    return new ConnectionListFeatureModule_ProvidesGetAllConnectionListItemsUseCaseFactory(module, connectedServicesDataConnectionProvider, glucometerConnectionProvider, bloodPressureConnectionProvider, weightScaleConnectionProvider, penConnectionProvider, cgmConnectionProvider);
  }

  public static GetAllConnectionListItemsUseCase providesGetAllConnectionListItemsUseCase(
      ConnectionListFeatureModule instance,
      ConnectedServicesDataConnectionProvider connectedServicesDataConnectionProvider,
      GlucometerConnectionProvider glucometerConnectionProvider,
      BloodPressureConnectionProvider bloodPressureConnectionProvider,
      WeightScaleConnectionProvider weightScaleConnectionProvider,
      PenConnectionProvider penConnectionProvider, CgmConnectionProvider cgmConnectionProvider) {
    GetAllConnectionListItemsUseCase useCase = instance.providesGetAllConnectionListItemsUseCase(connectedServicesDataConnectionProvider, glucometerConnectionProvider, bloodPressureConnectionProvider, weightScaleConnectionProvider, penConnectionProvider, cgmConnectionProvider);
    NullCheck.ensureNotNull(useCase);
    return useCase;
  }
}
