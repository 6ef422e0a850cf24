/*
 * Fills eighteen fields of an existing MainActivity for Dagger, covering data access, device
 * connections, feature flags, estimated HbA1c, timezone dialogs, user preferences and session,
 * permissions and more. create stores one Provider per field. injectMembers resolves each Provider
 * in turn and passes the value to a matching static inject method, which assigns it to the
 * activity. The injector holds only those Providers, so one instance can inject any number of
 * activities, each receiving whatever its Providers return at that moment.
 */
package com.meldalio.logbook;

import com.meldalio.android.database.DataService;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter;
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider;
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector;
import com.meldalio.logbook.common.os.permissions.PermissionResultForwarder;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.pump.generic.revocation.PumpControlRevocationNotifier;
import com.meldalio.logbook.features.google.fit.core.GoogleFitService;
import com.meldalio.logbook.timezonechange.TimezoneDialogDisplayer;
import com.meldalio.logbook.timezonechange.TimezoneDialogSignaler;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for MainActivity. Unlike a Factory it never creates the
 * activity; it only writes into the one passed to injectMembers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  /**
   * Named without a Provider suffix, yet it holds Provider<EnabledFeatureProvider>. Calling get on
   * it returns the EnabledFeatureProvider that injectEnabledFeatureProvider stores.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Holds a Provider of EstimatedA1CExplanationProvider, and the MainActivity field it feeds has
   * the same name, so the two are easy to mix up in this file.
   */
  private final Provider<EstimatedA1CExplanationProvider> estimatedA1cExplanationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GlucometerAvailabilityChecker> glucometerAvailabilityCheckerProvider;

  private final Provider<GoogleFitService> googleFitServiceProvider;

  private final Provider<ProductRestarter> productRestarterProvider;

  /**
   * Another Provider whose own type ends in Provider: get yields a LogEntryEstimatedHbA1CProvider,
   * which is what lands in the activity's field of the same name.
   */
  private final Provider<LogEntryEstimatedHbA1CProvider> logEntryEstimatedHbA1CProvider;

  private final Provider<PumpControlRevocationNotifier> pumpControlRevocationNotifierProvider;

  private final Provider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider;

  private final Provider<TimezoneDialogSignaler> timezoneDialogSignalerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Same name as the MainActivity field it feeds, but this one is a Provider<UserSessionProvider>,
   * while the activity's field receives the resolved UserSessionProvider.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<MultiDeviceUsageDetector> multiDeviceUsageDetectorProvider;

  /**
   * Provider<ResourceProvider>; get returns the ResourceProvider object that
   * injectResourceProvider stores.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PermissionResultForwarder> permissionResultForwarderProvider;

  public MainActivity_MembersInjector(Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<DataService> dataServiceProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<EstimatedA1CExplanationProvider> estimatedA1cExplanationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GlucometerAvailabilityChecker> glucometerAvailabilityCheckerProvider,
      Provider<GoogleFitService> googleFitServiceProvider,
      Provider<ProductRestarter> productRestarterProvider,
      Provider<LogEntryEstimatedHbA1CProvider> logEntryEstimatedHbA1CProvider,
      Provider<PumpControlRevocationNotifier> pumpControlRevocationNotifierProvider,
      Provider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider,
      Provider<TimezoneDialogSignaler> timezoneDialogSignalerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<MultiDeviceUsageDetector> multiDeviceUsageDetectorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionResultForwarder> permissionResultForwarderProvider) {
    // Stores the eighteen Providers without null checks or calls. A null Provider surfaces as a
    // NullPointerException only when injectMembers reaches it.
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.estimatedA1cExplanationProvider = estimatedA1cExplanationProvider;
    this.eventBusProvider = eventBusProvider;
    this.glucometerAvailabilityCheckerProvider = glucometerAvailabilityCheckerProvider;
    this.googleFitServiceProvider = googleFitServiceProvider;
    this.productRestarterProvider = productRestarterProvider;
    this.logEntryEstimatedHbA1CProvider = logEntryEstimatedHbA1CProvider;
    this.pumpControlRevocationNotifierProvider = pumpControlRevocationNotifierProvider;
    this.timezoneDialogDisplayerProvider = timezoneDialogDisplayerProvider;
    this.timezoneDialogSignalerProvider = timezoneDialogSignalerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.multiDeviceUsageDetectorProvider = multiDeviceUsageDetectorProvider;
    this.resourceProvider = resourceProvider;
    this.permissionResultForwarderProvider = permissionResultForwarderProvider;
  }

  /**
   * Calling this again on the same activity resolves all eighteen Providers afresh and overwrites
   * every field with the new results.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled strictly in this order, with each Provider's get called once per
    // injection. If one throws, every field above it is already written and every field below
    // keeps its previous value, so the activity can be left partly injected.
    injectBolusCalculatorUsage(instance, bolusCalculatorUsageProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectDeviceConnectionManager(instance, deviceConnectionManagerProvider.get());
    injectEnabledFeatureProvider(instance, enabledFeatureProvider.get());
    injectEstimatedA1cExplanationProvider(instance, estimatedA1cExplanationProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectGlucometerAvailabilityChecker(instance, glucometerAvailabilityCheckerProvider.get());
    injectGoogleFitService(instance, googleFitServiceProvider.get());
    injectProductRestarter(instance, productRestarterProvider.get());
    injectLogEntryEstimatedHbA1CProvider(instance, logEntryEstimatedHbA1CProvider.get());
    injectPumpControlRevocationNotifier(instance, pumpControlRevocationNotifierProvider.get());
    injectTimezoneDialogDisplayer(instance, timezoneDialogDisplayerProvider.get());
    injectTimezoneDialogSignaler(instance, timezoneDialogSignalerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserSessionProvider(instance, userSessionProvider.get());
    injectMultiDeviceUsageDetector(instance, multiDeviceUsageDetectorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectPermissionResultForwarder(instance, permissionResultForwarderProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<DataService> dataServiceProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<EstimatedA1CExplanationProvider> estimatedA1cExplanationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GlucometerAvailabilityChecker> glucometerAvailabilityCheckerProvider,
      Provider<GoogleFitService> googleFitServiceProvider,
      Provider<ProductRestarter> productRestarterProvider,
      Provider<LogEntryEstimatedHbA1CProvider> logEntryEstimatedHbA1CProvider,
      Provider<PumpControlRevocationNotifier> pumpControlRevocationNotifierProvider,
      Provider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider,
      Provider<TimezoneDialogSignaler> timezoneDialogSignalerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<MultiDeviceUsageDetector> multiDeviceUsageDetectorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionResultForwarder> permissionResultForwarderProvider) {
    // Returns the injector typed as MembersInjector<MainActivity>, so callers see only
    // injectMembers. The static inject methods are reached through the class name instead.
    return new MainActivity_MembersInjector(bolusCalculatorUsageProvider, dataServiceProvider, deviceConnectionManagerProvider, enabledFeatureProvider, estimatedA1cExplanationProvider, eventBusProvider, glucometerAvailabilityCheckerProvider, googleFitServiceProvider, productRestarterProvider, logEntryEstimatedHbA1CProvider, pumpControlRevocationNotifierProvider, timezoneDialogDisplayerProvider, timezoneDialogSignalerProvider, userPreferencesProvider, userSessionProvider, multiDeviceUsageDetectorProvider, resourceProvider, permissionResultForwarderProvider);
  }

  /**
   * Each static inject method writes one field directly. That needs the target field on
   * MainActivity to be non-private and accessible from com.meldalio.logbook, so making a field
   * private breaks this class. The methods accept null and store it unchanged. They can also be
   * called on their own to replace a single dependency without resolving the other seventeen.
   */
  public static void injectBolusCalculatorUsage(MainActivity instance,
      BolusCalculatorUsage bolusCalculatorUsage) {
    // A plain assignment, so any earlier value in the field is replaced and nothing is notified of
    // the change.
    instance.bolusCalculatorUsage = bolusCalculatorUsage;
  }

  /**
   * Second in injectMembers' order, right after bolusCalculatorUsage; a throw from
   * bolusCalculatorUsageProvider means this is never reached.
   */
  public static void injectDataService(MainActivity instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectDeviceConnectionManager(MainActivity instance,
      DeviceConnectionManager deviceConnectionManager) {
    // Written third in injectMembers. If resolving it throws, only bolusCalculatorUsage and
    // dataService have been set on the activity.
    instance.deviceConnectionManager = deviceConnectionManager;
  }

  public static void injectEnabledFeatureProvider(MainActivity instance,
      EnabledFeatureProvider enabledFeatureProvider) {
    // Receives the resolved EnabledFeatureProvider, not the injector's Provider field of the same
    // name. Passing that Provider here would not compile, because the parameter type is
    // EnabledFeatureProvider.
    instance.enabledFeatureProvider = enabledFeatureProvider;
  }

  public static void injectEstimatedA1cExplanationProvider(MainActivity instance,
      EstimatedA1CExplanationProvider estimatedA1cExplanationProvider) {
    instance.estimatedA1cExplanationProvider = estimatedA1cExplanationProvider;
  }

  public static void injectEventBus(MainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGlucometerAvailabilityChecker(MainActivity instance,
      GlucometerAvailabilityChecker glucometerAvailabilityChecker) {
    // The checker is only stored; this method calls none of its methods.
    instance.glucometerAvailabilityChecker = glucometerAvailabilityChecker;
  }

  public static void injectGoogleFitService(MainActivity instance,
      GoogleFitService googleFitService) {
    instance.googleFitService = googleFitService;
  }

  public static void injectProductRestarter(MainActivity instance,
      ProductRestarter productRestarter) {
    instance.productRestarter = productRestarter;
  }

  public static void injectLogEntryEstimatedHbA1CProvider(MainActivity instance,
      LogEntryEstimatedHbA1CProvider logEntryEstimatedHbA1CProvider) {
    // Receives the value from logEntryEstimatedHbA1CProvider.get(), which injectMembers calls
    // tenth, after productRestarter and before pumpControlRevocationNotifier.
    instance.logEntryEstimatedHbA1CProvider = logEntryEstimatedHbA1CProvider;
  }

  public static void injectPumpControlRevocationNotifier(MainActivity instance,
      PumpControlRevocationNotifier pumpControlRevocationNotifier) {
    instance.pumpControlRevocationNotifier = pumpControlRevocationNotifier;
  }

  public static void injectTimezoneDialogDisplayer(MainActivity instance,
      TimezoneDialogDisplayer timezoneDialogDisplayer) {
    instance.timezoneDialogDisplayer = timezoneDialogDisplayer;
  }

  public static void injectTimezoneDialogSignaler(MainActivity instance,
      TimezoneDialogSignaler timezoneDialogSignaler) {
    // Set right after timezoneDialogDisplayer in injectMembers. After a partial injection, one of
    // the two can be assigned while the other is not.
    instance.timezoneDialogSignaler = timezoneDialogSignaler;
  }

  public static void injectUserPreferences(MainActivity instance, UserPreferences userPreferences) {
    // Fourteenth in injectMembers; a throw from any of the thirteen Providers before it leaves
    // userPreferences unchanged.
    instance.userPreferences = userPreferences;
  }

  public static void injectUserSessionProvider(MainActivity instance,
      UserSessionProvider userSessionProvider) {
    // Takes the resolved UserSessionProvider; the injector's own userSessionProvider field is the
    // Provider and is never passed here directly.
    instance.userSessionProvider = userSessionProvider;
  }

  public static void injectMultiDeviceUsageDetector(MainActivity instance,
      MultiDeviceUsageDetector multiDeviceUsageDetector) {
    instance.multiDeviceUsageDetector = multiDeviceUsageDetector;
  }

  public static void injectResourceProvider(MainActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectPermissionResultForwarder(MainActivity instance,
      PermissionResultForwarder permissionResultForwarder) {
    // Last in injectMembers' order. If its Provider resolves without throwing, all seventeen
    // earlier fields have already been assigned.
    instance.permissionResultForwarder = permissionResultForwarder;
  }
}
