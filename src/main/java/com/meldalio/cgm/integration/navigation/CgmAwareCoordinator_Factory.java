/*
 * Builds CgmAwareCoordinator instances for Dagger from nine dependencies: seven navigation
 * destinations (calibration, night low, sensor information, GMI detail, unrecognised calibrations,
 * disconnect and the expanded dark mode warning), a shutdown manager, and a use case that decides
 * whether that warning shows. create stores the providers once. Each get() then pulls one value
 * from every provider and passes them to newInstance, which calls the coordinator constructor. The
 * only state is the nine provider references, fixed at construction, so one factory can serve many
 * get() calls.
 */
package com.meldalio.cgm.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.common.cgmdisconnect.DisconnectCoordinator;
import com.meldalio.cgm.feature.calibration.CalibrationArgs;
import com.meldalio.cgm.feature.calibration.CalibrationCoordinator;
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsCoordinator;
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationCoordinator;
import com.meldalio.cgm.feature.gmi.navigation.GmiDetailScreenArgs;
import com.meldalio.cgm.feature.gmi.navigation.GmiDetailScreenCoordinator;
import com.meldalio.cgm.feature.nightlow.android.NightLowArgs;
import com.meldalio.cgm.feature.nightlow.android.NightLowCoordinator;
import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager;
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator;
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmAwareCoordinator_Factory implements Factory<CgmAwareCoordinator> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs. A
   * costly or scoped dependency is therefore not created when the factory itself is built.
   */
  private final Provider<CoordinatorDestination<CalibrationCoordinator, CalibrationArgs>> calibrationCoordinatorProvider;

  private final Provider<CoordinatorDestination<NightLowCoordinator, NightLowArgs>> nightLowCoordinatorProvider;

  private final Provider<CoordinatorDestination<SensorInformationCoordinator, SensorInformationCoordinator.SensorInformationArgs>> sensorInformationCoordinatorProvider;

  private final Provider<CoordinatorDestination<GmiDetailScreenCoordinator, GmiDetailScreenArgs>> gmiDetailScreenCoordinatorProvider;

  private final Provider<CoordinatorDestination<UnrecognisedCalibrationsCoordinator, UnrecognisedCalibrationsCoordinator.Args>> unrecognisedCalibrationsCoordinatorProvider;

  /**
   * The shutdown manager and the use case are plain objects passed straight through. The other
   * seven dependencies are all CoordinatorDestination wrappers pairing a coordinator type with its
   * argument type.
   */
  private final Provider<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider;

  private final Provider<CoordinatorDestination<DisconnectCoordinator, DisconnectCoordinator.DisconnectArgs>> disconnectCoordinatorProvider;

  private final Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider;

  private final Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider;

  /**
   * Private, so instances come only from create. It only stores the providers and performs no
   * lookups, so a provider that would fail goes unnoticed until get() is called.
   */
  private CgmAwareCoordinator_Factory(
      Provider<CoordinatorDestination<CalibrationCoordinator, CalibrationArgs>> calibrationCoordinatorProvider,
      Provider<CoordinatorDestination<NightLowCoordinator, NightLowArgs>> nightLowCoordinatorProvider,
      Provider<CoordinatorDestination<SensorInformationCoordinator, SensorInformationCoordinator.SensorInformationArgs>> sensorInformationCoordinatorProvider,
      Provider<CoordinatorDestination<GmiDetailScreenCoordinator, GmiDetailScreenArgs>> gmiDetailScreenCoordinatorProvider,
      Provider<CoordinatorDestination<UnrecognisedCalibrationsCoordinator, UnrecognisedCalibrationsCoordinator.Args>> unrecognisedCalibrationsCoordinatorProvider,
      Provider<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider,
      Provider<CoordinatorDestination<DisconnectCoordinator, DisconnectCoordinator.DisconnectArgs>> disconnectCoordinatorProvider,
      Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider,
      Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider) {
    this.calibrationCoordinatorProvider = calibrationCoordinatorProvider;
    this.nightLowCoordinatorProvider = nightLowCoordinatorProvider;
    this.sensorInformationCoordinatorProvider = sensorInformationCoordinatorProvider;
    this.gmiDetailScreenCoordinatorProvider = gmiDetailScreenCoordinatorProvider;
    this.unrecognisedCalibrationsCoordinatorProvider = unrecognisedCalibrationsCoordinatorProvider;
    this.cgmGroundControlShutdownManagerProvider = cgmGroundControlShutdownManagerProvider;
    this.disconnectCoordinatorProvider = disconnectCoordinatorProvider;
    this.shouldShowExpandedDarkModeWarningProvider = shouldShowExpandedDarkModeWarningProvider;
    this.expandedDarkModeWarningCoordinatorDestinationProvider = expandedDarkModeWarningCoordinatorDestinationProvider;
  }

  @Override
  public CgmAwareCoordinator get() {
    // Java evaluates arguments left to right, so the providers are consulted in field order. If
    // one throws, later providers are never asked and no coordinator is built. Every call yields a
    // new CgmAwareCoordinator because newInstance uses new each time, even when the providers hand
    // back the same dependency objects.
    return newInstance(calibrationCoordinatorProvider.get(), nightLowCoordinatorProvider.get(), sensorInformationCoordinatorProvider.get(), gmiDetailScreenCoordinatorProvider.get(), unrecognisedCalibrationsCoordinatorProvider.get(), cgmGroundControlShutdownManagerProvider.get(), disconnectCoordinatorProvider.get(), shouldShowExpandedDarkModeWarningProvider.get(), expandedDarkModeWarningCoordinatorDestinationProvider.get());
  }

  /**
   * Static entry point used in place of the private constructor. The nine providers must be passed
   * in the order that newInstance and the CgmAwareCoordinator constructor expect.
   */
  public static CgmAwareCoordinator_Factory create(
      Provider<CoordinatorDestination<CalibrationCoordinator, CalibrationArgs>> calibrationCoordinatorProvider,
      Provider<CoordinatorDestination<NightLowCoordinator, NightLowArgs>> nightLowCoordinatorProvider,
      Provider<CoordinatorDestination<SensorInformationCoordinator, SensorInformationCoordinator.SensorInformationArgs>> sensorInformationCoordinatorProvider,
      Provider<CoordinatorDestination<GmiDetailScreenCoordinator, GmiDetailScreenArgs>> gmiDetailScreenCoordinatorProvider,
      Provider<CoordinatorDestination<UnrecognisedCalibrationsCoordinator, UnrecognisedCalibrationsCoordinator.Args>> unrecognisedCalibrationsCoordinatorProvider,
      Provider<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider,
      Provider<CoordinatorDestination<DisconnectCoordinator, DisconnectCoordinator.DisconnectArgs>> disconnectCoordinatorProvider,
      Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider,
      Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider) {
    return new CgmAwareCoordinator_Factory(calibrationCoordinatorProvider, nightLowCoordinatorProvider, sensorInformationCoordinatorProvider, gmiDetailScreenCoordinatorProvider, unrecognisedCalibrationsCoordinatorProvider, cgmGroundControlShutdownManagerProvider, disconnectCoordinatorProvider, shouldShowExpandedDarkModeWarningProvider, expandedDarkModeWarningCoordinatorDestinationProvider);
  }

  /**
   * Lets a caller that already holds the nine resolved dependencies build the coordinator without
   * wrapping them in providers. It adds no checks, so any null passed here reaches the constructor
   * unchanged.
   */
  public static CgmAwareCoordinator newInstance(
      CoordinatorDestination<CalibrationCoordinator, CalibrationArgs> calibrationDestination,
      CoordinatorDestination<NightLowCoordinator, NightLowArgs> nightLowDestination,
      CoordinatorDestination<SensorInformationCoordinator, SensorInformationCoordinator.SensorInformationArgs> sensorInformationDestination,
      CoordinatorDestination<GmiDetailScreenCoordinator, GmiDetailScreenArgs> gmiDetailScreenDestination,
      CoordinatorDestination<UnrecognisedCalibrationsCoordinator, UnrecognisedCalibrationsCoordinator.Args> unrecognisedCalibrationsDestination,
      CgmGroundControlShutdownManager cgmGroundControlShutdownManager,
      CoordinatorDestination<DisconnectCoordinator, DisconnectCoordinator.DisconnectArgs> disconnectDestination,
      ShouldShowExpandedDarkModeWarningUseCase shouldShowExpandedDarkModeWarningUseCase,
      CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args> expandedDarkModeWarningDestination) {
    // Arguments are positional and must match the CgmAwareCoordinator constructor exactly. Here
    // the use case comes before the dark mode warning destination, which is the reverse of the
    // order used for CgmUnawareCoordinator.
    return new CgmAwareCoordinator(calibrationDestination, nightLowDestination, sensorInformationDestination, gmiDetailScreenDestination, unrecognisedCalibrationsDestination, cgmGroundControlShutdownManager, disconnectDestination, shouldShowExpandedDarkModeWarningUseCase, expandedDarkModeWarningDestination);
  }
}
