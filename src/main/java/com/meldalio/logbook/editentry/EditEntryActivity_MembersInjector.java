/*
 * Dagger members injector for EditEntryActivity: it holds one Provider per injectable field of the
 * activity, and when injectMembers runs it takes a value from each provider and writes it straight
 * into the matching field. The static create method builds the injector from 32 providers, and the
 * constructor only stores them. Each field write goes through a public static inject method, so
 * the same assignments can also be made one field at a time without an injector instance. The only
 * state between calls is the stored providers. The activity must already be constructed, because
 * its fields are set on it directly.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.RxLogEntryPersistenceService;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.reminder.ReminderService;
import com.meldalio.logbook.common.reminder.setting.CanScheduleReminderUseCase;
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.DateTimeFormatProvider;
import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.editentry.viewmodel.DeleteLogEntryViewModel;
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel;
import com.meldalio.logbook.feature.editentry.TagTilesOrderSync;
import com.meldalio.logbook.feature.editentry.boluscalculator.BolusCalculationGuard;
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener;
import com.meldalio.logbook.rating.RatingHelper;
import com.meldalio.logbook.reminders.teststripreminder.SnacknCheckChallengeReminder;
import com.meldalio.logbook.util.GeoUtil;
import com.meldalio.logbook.util.LogbookOrderHelper;
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityRepository;

import dagger.MembersInjector;

import java.text.NumberFormat;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so a constructed EditEntryActivity can be handed
 * in and have all of its injectable fields filled in one call. Beyond the final provider
 * references, which are set once in the constructor and never reassigned, the class keeps no
 * state.
 */
public final class EditEntryActivity_MembersInjector implements MembersInjector<EditEntryActivity> {
  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<ReminderSetListener> reminderSetListenerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GeoUtil> geoUtilProvider;

  /**
   * Unlike its neighbours, this name has no extra Provider suffix, so this injector field and the
   * activity field it fills are both called visitedLocationProvider. Here it is a Provider
   * wrapping a VisitedLocationProvider; on the activity it is the VisitedLocationProvider itself.
   */
  private final Provider<VisitedLocationProvider> visitedLocationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<RxLogEntryPersistenceService> logEntryPersistenceServiceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<SnacknCheckChallengeReminder> snacknCheckChallengeReminderProvider;

  private final Provider<RatingHelper> ratingHelperProvider;

  /**
   * Same name clash: this Provider of DateTimeFormatProvider has the same name as the activity
   * field, which holds the DateTimeFormatProvider value itself.
   */
  private final Provider<DateTimeFormatProvider> dateTimeFormatProvider;

  private final Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider;

  private final Provider<LogbookOrderHelper> logbookOrderHelperProvider;

  /**
   * Also holds a Provider of ResourceProvider under the name resourceProvider, the same name as
   * the activity field it fills.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider;

  private final Provider<BolusCalculatorViewModel> bolusCalculatorViewModelProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<PumpControl> pumpControlProvider;

  private final Provider<BolusCalculatorTraceabilityRepository> bolusCalculatorTraceabilityRepositoryProvider;

  private final Provider<BolusDeliveryInputFactory> bolusDeliveryInputFactoryProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<MedicationNavigator> medicationNavigatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  private final Provider<TagTilesOrderSync> tagTilesOrderSyncProvider;

  private final Provider<BolusCalculationGuard> bolusCalculationGuardProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  /**
   * Supplies the NumberFormat picked by the qualifier on injectPercentFormatter, not just any
   * NumberFormat in the graph.
   */
  private final Provider<NumberFormat> percentFormatterProvider;

  private final Provider<CanScheduleReminderUseCase> canScheduleReminderProvider;

  private final Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider;

  /**
   * The only parameterised destination here: the value must be a CoordinatorDestination for
   * exactly EditEntryCoordinator and EmptyDestinationArgs, because both type arguments are part of
   * the binding's type.
   */
  private final Provider<CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>> rootDestinationProvider;

  /**
   * Stores each provider without calling it, so no dependency is obtained when the injector is
   * built; values are requested only when injectMembers runs. The parameter order matches the
   * positional order used by create.
   */
  public EditEntryActivity_MembersInjector(Provider<ReminderService> reminderServiceProvider,
      Provider<ReminderSetListener> reminderSetListenerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<GeoUtil> geoUtilProvider,
      Provider<VisitedLocationProvider> visitedLocationProvider, Provider<EventBus> eventBusProvider,
      Provider<DataService> dataServiceProvider,
      Provider<RxLogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<SnacknCheckChallengeReminder> snacknCheckChallengeReminderProvider,
      Provider<RatingHelper> ratingHelperProvider,
      Provider<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider,
      Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider,
      Provider<BolusCalculatorViewModel> bolusCalculatorViewModelProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<PumpControl> pumpControlProvider,
      Provider<BolusCalculatorTraceabilityRepository> bolusCalculatorTraceabilityRepositoryProvider,
      Provider<BolusDeliveryInputFactory> bolusDeliveryInputFactoryProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<MedicationNavigator> medicationNavigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<TagTilesOrderSync> tagTilesOrderSyncProvider,
      Provider<BolusCalculationGuard> bolusCalculationGuardProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<NumberFormat> percentFormatterProvider,
      Provider<CanScheduleReminderUseCase> canScheduleReminderProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider,
      Provider<CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>> rootDestinationProvider) {
    // The constructor does no null checks. A null provider only fails later, with a
    // NullPointerException, when injectMembers calls get() on it.
    this.reminderServiceProvider = reminderServiceProvider;
    this.reminderSetListenerProvider = reminderSetListenerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.geoUtilProvider = geoUtilProvider;
    this.visitedLocationProvider = visitedLocationProvider;
    this.eventBusProvider = eventBusProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.snacknCheckChallengeReminderProvider = snacknCheckChallengeReminderProvider;
    this.ratingHelperProvider = ratingHelperProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
    this.resourceProvider = resourceProvider;
    this.deleteLogEntryViewModelProvider = deleteLogEntryViewModelProvider;
    this.bolusCalculatorViewModelProvider = bolusCalculatorViewModelProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlProvider = pumpControlProvider;
    this.bolusCalculatorTraceabilityRepositoryProvider = bolusCalculatorTraceabilityRepositoryProvider;
    this.bolusDeliveryInputFactoryProvider = bolusDeliveryInputFactoryProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.medicationNavigatorProvider = medicationNavigatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.tagTilesOrderSyncProvider = tagTilesOrderSyncProvider;
    this.bolusCalculationGuardProvider = bolusCalculationGuardProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.percentFormatterProvider = percentFormatterProvider;
    this.canScheduleReminderProvider = canScheduleReminderProvider;
    this.shouldShowReminderSettingWarningProvider = shouldShowReminderSettingWarningProvider;
    // After the last assignment the injector is complete and nothing mutates it again. That lets
    // one instance be reused for several activities, with each call drawing new values from the
    // same providers.
    this.rootDestinationProvider = rootDestinationProvider;
  }

  /**
   * Static entry point for obtaining the injector. It forwards all 32 providers unchanged and in
   * the same order to the constructor, and it caches nothing, so each call returns a new injector.
   */
  public static MembersInjector<EditEntryActivity> create(
      Provider<ReminderService> reminderServiceProvider,
      Provider<ReminderSetListener> reminderSetListenerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<GeoUtil> geoUtilProvider,
      Provider<VisitedLocationProvider> visitedLocationProvider, Provider<EventBus> eventBusProvider,
      Provider<DataService> dataServiceProvider,
      Provider<RxLogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<SnacknCheckChallengeReminder> snacknCheckChallengeReminderProvider,
      Provider<RatingHelper> ratingHelperProvider,
      Provider<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider,
      Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider,
      Provider<BolusCalculatorViewModel> bolusCalculatorViewModelProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<PumpControl> pumpControlProvider,
      Provider<BolusCalculatorTraceabilityRepository> bolusCalculatorTraceabilityRepositoryProvider,
      Provider<BolusDeliveryInputFactory> bolusDeliveryInputFactoryProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<MedicationNavigator> medicationNavigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<TagTilesOrderSync> tagTilesOrderSyncProvider,
      Provider<BolusCalculationGuard> bolusCalculationGuardProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<NumberFormat> percentFormatterProvider,
      Provider<CanScheduleReminderUseCase> canScheduleReminderProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider,
      Provider<CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>> rootDestinationProvider) {
    // The arguments are positional. Every Provider here has a distinct type argument, so swapping
    // two of them fails to compile rather than wiring the wrong dependency into a field.
    return new EditEntryActivity_MembersInjector(reminderServiceProvider, reminderSetListenerProvider, userPreferencesProvider, geoUtilProvider, visitedLocationProvider, eventBusProvider, dataServiceProvider, logEntryPersistenceServiceProvider, syncCoordinatorProvider, snacknCheckChallengeReminderProvider, ratingHelperProvider, dateTimeFormatProvider, zonedDateTimeFormatterProvider, logbookOrderHelperProvider, resourceProvider, deleteLogEntryViewModelProvider, bolusCalculatorViewModelProvider, deviceStoreProvider, pumpControlProvider, bolusCalculatorTraceabilityRepositoryProvider, bolusDeliveryInputFactoryProvider, userProfileStoreProvider, medicationNavigatorProvider, mainNavigatorProvider, rocheOrderStateProvider, tagTilesOrderSyncProvider, bolusCalculationGuardProvider, durationFormatterProvider, percentFormatterProvider, canScheduleReminderProvider, shouldShowReminderSettingWarningProvider, rootDestinationProvider);
  }

  /**
   * Fills the fields in declaration order, calling get() on each provider once per call. If a
   * provider throws, the exception propagates and every field later in the sequence keeps its
   * previous value, leaving the activity partly injected. Calling this method again requests every
   * value anew and overwrites all 32 fields.
   */
  @Override
  public void injectMembers(EditEntryActivity instance) {
    // Each line pairs a provider with its static setter. Adding a dependency to the activity means
    // adding a provider field, a constructor parameter, a create parameter, a line here and a
    // setter, all kept at the same position in each list.
    injectReminderService(instance, reminderServiceProvider.get());
    injectReminderSetListener(instance, reminderSetListenerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectGeoUtil(instance, geoUtilProvider.get());
    injectVisitedLocationProvider(instance, visitedLocationProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectLogEntryPersistenceService(instance, logEntryPersistenceServiceProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectSnacknCheckChallengeReminder(instance, snacknCheckChallengeReminderProvider.get());
    injectRatingHelper(instance, ratingHelperProvider.get());
    injectDateTimeFormatProvider(instance, dateTimeFormatProvider.get());
    injectZonedDateTimeFormatter(instance, zonedDateTimeFormatterProvider.get());
    injectLogbookOrderHelper(instance, logbookOrderHelperProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectDeleteLogEntryViewModel(instance, deleteLogEntryViewModelProvider.get());
    injectBolusCalculatorViewModel(instance, bolusCalculatorViewModelProvider.get());
    injectDeviceStore(instance, deviceStoreProvider.get());
    injectPumpControl(instance, pumpControlProvider.get());
    injectBolusCalculatorTraceabilityRepository(instance, bolusCalculatorTraceabilityRepositoryProvider.get());
    injectBolusDeliveryInputFactory(instance, bolusDeliveryInputFactoryProvider.get());
    injectUserProfileStore(instance, userProfileStoreProvider.get());
    injectMedicationNavigator(instance, medicationNavigatorProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectRocheOrderState(instance, rocheOrderStateProvider.get());
    injectTagTilesOrderSync(instance, tagTilesOrderSyncProvider.get());
    injectBolusCalculationGuard(instance, bolusCalculationGuardProvider.get());
    injectDurationFormatter(instance, durationFormatterProvider.get());
    // Routes through the qualified setter, so the activity's percentFormatter receives the
    // NumberFormat bound under that qualifier.
    injectPercentFormatter(instance, percentFormatterProvider.get());
    injectCanScheduleReminder(instance, canScheduleReminderProvider.get());
    injectShouldShowReminderSettingWarning(instance, shouldShowReminderSettingWarningProvider.get());
    // Assigned last, so when injection completes normally every other field has already been set
    // before rootDestination is.
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  /**
   * Each static setter writes the activity field directly, so the field must not be private and
   * must be visible from this package. The setter does no null check and stores exactly the
   * reference it is given.
   */
  public static void injectReminderService(EditEntryActivity instance,
      ReminderService reminderService) {
    instance.reminderService = reminderService;
  }

  public static void injectReminderSetListener(EditEntryActivity instance,
      ReminderSetListener reminderSetListener) {
    instance.reminderSetListener = reminderSetListener;
  }

  public static void injectUserPreferences(EditEntryActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectGeoUtil(EditEntryActivity instance, GeoUtil geoUtil) {
    instance.geoUtil = geoUtil;
  }

  /**
   * The parameter here is the VisitedLocationProvider value, not the injector's Provider field of
   * the same name.
   */
  public static void injectVisitedLocationProvider(EditEntryActivity instance,
      VisitedLocationProvider visitedLocationProvider) {
    instance.visitedLocationProvider = visitedLocationProvider;
  }

  public static void injectEventBus(EditEntryActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataService(EditEntryActivity instance, DataService dataService) {
    instance.dataService = dataService;
  }

  /**
   * The parameter type is RxLogEntryPersistenceService, but the setter and the activity field are
   * both named logEntryPersistenceService. Setter names follow the field, not the type.
   */
  public static void injectLogEntryPersistenceService(EditEntryActivity instance,
      RxLogEntryPersistenceService logEntryPersistenceService) {
    instance.logEntryPersistenceService = logEntryPersistenceService;
  }

  public static void injectSyncCoordinator(EditEntryActivity instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectSnacknCheckChallengeReminder(EditEntryActivity instance,
      SnacknCheckChallengeReminder snacknCheckChallengeReminder) {
    instance.snacknCheckChallengeReminder = snacknCheckChallengeReminder;
  }

  public static void injectRatingHelper(EditEntryActivity instance, RatingHelper ratingHelper) {
    instance.ratingHelper = ratingHelper;
  }

  /**
   * The argument is the DateTimeFormatProvider value, already resolved by injectMembers, not the
   * injector's Provider field of the same name.
   */
  public static void injectDateTimeFormatProvider(EditEntryActivity instance,
      DateTimeFormatProvider dateTimeFormatProvider) {
    instance.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  public static void injectZonedDateTimeFormatter(EditEntryActivity instance,
      ZonedDateTimeFormatter zonedDateTimeFormatter) {
    instance.zonedDateTimeFormatter = zonedDateTimeFormatter;
  }

  public static void injectLogbookOrderHelper(EditEntryActivity instance,
      LogbookOrderHelper logbookOrderHelper) {
    instance.logbookOrderHelper = logbookOrderHelper;
  }

  /**
   * Assigns the activity's resourceProvider field from the ResourceProvider value; the Provider
   * the injector holds under that name is never stored on the activity.
   */
  public static void injectResourceProvider(EditEntryActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDeleteLogEntryViewModel(EditEntryActivity instance,
      DeleteLogEntryViewModel deleteLogEntryViewModel) {
    instance.deleteLogEntryViewModel = deleteLogEntryViewModel;
  }

  public static void injectBolusCalculatorViewModel(EditEntryActivity instance,
      BolusCalculatorViewModel bolusCalculatorViewModel) {
    instance.bolusCalculatorViewModel = bolusCalculatorViewModel;
  }

  public static void injectDeviceStore(EditEntryActivity instance, DeviceStore deviceStore) {
    instance.deviceStore = deviceStore;
  }

  public static void injectPumpControl(EditEntryActivity instance, PumpControl pumpControl) {
    instance.pumpControl = pumpControl;
  }

  public static void injectBolusCalculatorTraceabilityRepository(EditEntryActivity instance,
      BolusCalculatorTraceabilityRepository bolusCalculatorTraceabilityRepository) {
    instance.bolusCalculatorTraceabilityRepository = bolusCalculatorTraceabilityRepository;
  }

  public static void injectBolusDeliveryInputFactory(EditEntryActivity instance,
      BolusDeliveryInputFactory bolusDeliveryInputFactory) {
    instance.bolusDeliveryInputFactory = bolusDeliveryInputFactory;
  }

  public static void injectUserProfileStore(EditEntryActivity instance,
      UserProfileStore userProfileStore) {
    instance.userProfileStore = userProfileStore;
  }

  public static void injectMedicationNavigator(EditEntryActivity instance,
      MedicationNavigator medicationNavigator) {
    instance.medicationNavigator = medicationNavigator;
  }

  public static void injectMainNavigator(EditEntryActivity instance,
      MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectRocheOrderState(EditEntryActivity instance,
      RocheOrderState rocheOrderState) {
    instance.rocheOrderState = rocheOrderState;
  }

  public static void injectTagTilesOrderSync(EditEntryActivity instance,
      TagTilesOrderSync tagTilesOrderSync) {
    instance.tagTilesOrderSync = tagTilesOrderSync;
  }

  public static void injectBolusCalculationGuard(EditEntryActivity instance,
      BolusCalculationGuard bolusCalculationGuard) {
    instance.bolusCalculationGuard = bolusCalculationGuard;
  }

  public static void injectDurationFormatter(EditEntryActivity instance,
      DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }

  /**
   * The qualifier annotation on this setter records which NumberFormat binding must be supplied
   * for the field. A NumberFormat that is unqualified, or bound under another name, does not
   * satisfy it.
   */
  @Named("RtlPercentFormatter")
  public static void injectPercentFormatter(EditEntryActivity instance,
      NumberFormat percentFormatter) {
    instance.percentFormatter = percentFormatter;
  }

  /**
   * The setter and field drop the UseCase suffix of the parameter type, so canScheduleReminder
   * holds a CanScheduleReminderUseCase instance.
   */
  public static void injectCanScheduleReminder(EditEntryActivity instance,
      CanScheduleReminderUseCase canScheduleReminder) {
    instance.canScheduleReminder = canScheduleReminder;
  }

  /**
   * Same naming pattern: shouldShowReminderSettingWarning holds a
   * ShouldShowReminderSettingWarningUseCase instance.
   */
  public static void injectShouldShowReminderSettingWarning(EditEntryActivity instance,
      ShouldShowReminderSettingWarningUseCase shouldShowReminderSettingWarning) {
    instance.shouldShowReminderSettingWarning = shouldShowReminderSettingWarning;
  }

  /**
   * Takes the fully parameterised destination type, so passing a destination for another
   * coordinator or argument type is rejected at compile time.
   */
  public static void injectRootDestination(EditEntryActivity instance,
      CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
