/*
 * Fills an OldBcEditEntryActivity with twenty-one provided values. The constructor stores one
 * provider per value and create only forwards to it. For each activity, injectMembers calls get()
 * on every provider and writes each result through a static inject method. The first provider
 * feeds the base activity's sync coordinator through BaseActivity_MembersInjector, while a second
 * SyncCoordinator provider feeds the syncCoordinator field as seen from OldBcEditEntryActivity.
 * The static inject methods are single field assignments, so callers may also set one field with a
 * value they already hold.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistanceService;
import com.meldalio.android.track.experiments.ExperimentsContainer;
import com.meldalio.core.events.EventBus;
import com.meldalio.logbook.common.base.BaseActivity_MembersInjector;
import com.meldalio.logbook.common.boluscalculator.BolusCalculatorV2UserPreferencesHelper;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.reminder.ReminderService;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.DateTimeFormatProvider;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.editentry.viewmodel.DeleteLogEntryViewModel;
import com.meldalio.logbook.rating.RatingHelper;
import com.meldalio.logbook.reminders.teststripreminder.SnacknCheckChallengeReminder;
import com.meldalio.logbook.util.GeoUtil;
import com.meldalio.logbook.util.LogbookOrderHelper;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link com.meldalio.logbook.editentry.OldBcEditEntryActivity}.
 */
public final class OldBcEditEntryActivity_MembersInjector implements MembersInjector<OldBcEditEntryActivity> {
  /**
   * Feeds the base activity's sync coordinator via BaseActivity_MembersInjector, not the local
   * injectSyncCoordinator; the local one reads syncCoordinatorProvider2.
   */
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ExperimentsContainer> experimentsContainerProvider;

  private final Provider<GeoUtil> geoUtilProvider;

  /**
   * Despite its name, this field is a Provider wrapping the package-local VisitedLocationProvider
   * type, and its get() yields the value assigned in injectVisitedLocationProvider.
   */
  private final Provider<VisitedLocationProvider> visitedLocationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<LogEntryPersistanceService> logEntryPersistanceServiceProvider;

  /**
   * This second SyncCoordinator provider is used only for the activity's own syncCoordinator write
   * in injectMembers. It has the same type as syncCoordinatorProvider, so swapping the two
   * arguments still compiles but sends each value to the other field.
   */
  private final Provider<SyncCoordinator> syncCoordinatorProvider2;

  private final Provider<SnacknCheckChallengeReminder> snacknCheckChallengeReminderProvider;

  private final Provider<RatingHelper> ratingHelperProvider;

  /**
   * Like resourceProvider and visitedLocationProvider, this name drops the Provider suffix: the
   * field holds a Provider<DateTimeFormatProvider>, not the formatter provider itself.
   */
  private final Provider<DateTimeFormatProvider> dateTimeFormatProvider;

  private final Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider;

  private final Provider<LogbookOrderHelper> logbookOrderHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<MedicationNavigator> medicationNavigatorProvider;

  private final Provider<BolusCalculatorV2UserPreferencesHelper> bolusCalculatorV2UserPreferencesHelperProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  /**
   * Arguments are matched by position, not by name. Keep this order identical to create and to
   * every caller when adding or removing a dependency, because the two SyncCoordinator parameters
   * share a type and a misordered call still compiles.
   */
  public OldBcEditEntryActivity_MembersInjector(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ExperimentsContainer> experimentsContainerProvider,
      Provider<GeoUtil> geoUtilProvider,
      Provider<VisitedLocationProvider> visitedLocationProvider,
      Provider<EventBus> eventBusProvider, Provider<DataService> dataServiceProvider,
      Provider<LogEntryPersistanceService> logEntryPersistanceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider2,
      Provider<SnacknCheckChallengeReminder> snacknCheckChallengeReminderProvider,
      Provider<RatingHelper> ratingHelperProvider,
      Provider<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider,
      Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<MedicationNavigator> medicationNavigatorProvider,
      Provider<BolusCalculatorV2UserPreferencesHelper> bolusCalculatorV2UserPreferencesHelperProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.experimentsContainerProvider = experimentsContainerProvider;
    this.geoUtilProvider = geoUtilProvider;
    this.visitedLocationProvider = visitedLocationProvider;
    this.eventBusProvider = eventBusProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.logEntryPersistanceServiceProvider = logEntryPersistanceServiceProvider;
    this.syncCoordinatorProvider2 = syncCoordinatorProvider2;
    this.snacknCheckChallengeReminderProvider = snacknCheckChallengeReminderProvider;
    this.ratingHelperProvider = ratingHelperProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
    this.resourceProvider = resourceProvider;
    this.deleteLogEntryViewModelProvider = deleteLogEntryViewModelProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.medicationNavigatorProvider = medicationNavigatorProvider;
    this.bolusCalculatorV2UserPreferencesHelperProvider = bolusCalculatorV2UserPreferencesHelperProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  /**
   * Forwards all twenty-one providers unchanged and in the same order to the constructor.
   */
  public static MembersInjector<OldBcEditEntryActivity> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ExperimentsContainer> experimentsContainerProvider,
      Provider<GeoUtil> geoUtilProvider,
      Provider<VisitedLocationProvider> visitedLocationProvider,
      Provider<EventBus> eventBusProvider, Provider<DataService> dataServiceProvider,
      Provider<LogEntryPersistanceService> logEntryPersistanceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider2,
      Provider<SnacknCheckChallengeReminder> snacknCheckChallengeReminderProvider,
      Provider<RatingHelper> ratingHelperProvider,
      Provider<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider,
      Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<MedicationNavigator> medicationNavigatorProvider,
      Provider<BolusCalculatorV2UserPreferencesHelper> bolusCalculatorV2UserPreferencesHelperProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new OldBcEditEntryActivity_MembersInjector(syncCoordinatorProvider, reminderServiceProvider, userPreferencesProvider, experimentsContainerProvider, geoUtilProvider, visitedLocationProvider, eventBusProvider, dataServiceProvider, logEntryPersistanceServiceProvider, syncCoordinatorProvider2, snacknCheckChallengeReminderProvider, ratingHelperProvider, dateTimeFormatProvider, zonedDateTimeFormatterProvider, logbookOrderHelperProvider, resourceProvider, deleteLogEntryViewModelProvider, userProfileStoreProvider, medicationNavigatorProvider, bolusCalculatorV2UserPreferencesHelperProvider, mainNavigatorProvider);
  }

  /**
   * Called once per activity instance, so every provider's get() runs again each time. If any
   * get() throws, the exception propagates and the activity keeps only the fields written before
   * that point.
   */
  @Override
  public void injectMembers(OldBcEditEntryActivity instance) {
    // Base-class state is written first so that the activity's own fields, including its
    // syncCoordinator, are written after it.
    BaseActivity_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectReminderService(instance, reminderServiceProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectExperimentsContainer(instance, experimentsContainerProvider.get());
    injectGeoUtil(instance, geoUtilProvider.get());
    injectVisitedLocationProvider(instance, visitedLocationProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectLogEntryPersistanceService(instance, logEntryPersistanceServiceProvider.get());
    // Unqualified, this calls this class's static injectSyncCoordinator, not the base one. Java
    // resolves instance.syncCoordinator against OldBcEditEntryActivity: if that class declares its
    // own syncCoordinator, it is separate from the base field set above; otherwise this line
    // replaces the base value with the one from syncCoordinatorProvider2.
    injectSyncCoordinator(instance, syncCoordinatorProvider2.get());
    injectSnacknCheckChallengeReminder(instance, snacknCheckChallengeReminderProvider.get());
    injectRatingHelper(instance, ratingHelperProvider.get());
    injectDateTimeFormatProvider(instance, dateTimeFormatProvider.get());
    injectZonedDateTimeFormatter(instance, zonedDateTimeFormatterProvider.get());
    injectLogbookOrderHelper(instance, logbookOrderHelperProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectDeleteLogEntryViewModel(instance, deleteLogEntryViewModelProvider.get());
    injectUserProfileStore(instance, userProfileStoreProvider.get());
    injectMedicationNavigator(instance, medicationNavigatorProvider.get());
    injectBolusCalculatorV2UserPreferencesHelper(instance, bolusCalculatorV2UserPreferencesHelperProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
  }

  /**
   * Each static inject method below is one field assignment with no null check, so a null argument
   * leaves that field null. Each method needs its field to be visible from this package.
   */
  public static void injectReminderService(OldBcEditEntryActivity instance,
      ReminderService reminderService) {
    instance.reminderService = reminderService;
  }

  public static void injectUserPreferences(OldBcEditEntryActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectExperimentsContainer(OldBcEditEntryActivity instance,
      ExperimentsContainer experimentsContainer) {
    instance.experimentsContainer = experimentsContainer;
  }

  public static void injectGeoUtil(OldBcEditEntryActivity instance, GeoUtil geoUtil) {
    instance.geoUtil = geoUtil;
  }

  public static void injectVisitedLocationProvider(OldBcEditEntryActivity instance,
      VisitedLocationProvider visitedLocationProvider) {
    instance.visitedLocationProvider = visitedLocationProvider;
  }

  public static void injectEventBus(OldBcEditEntryActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataService(OldBcEditEntryActivity instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectLogEntryPersistanceService(OldBcEditEntryActivity instance,
      LogEntryPersistanceService logEntryPersistanceService) {
    instance.logEntryPersistanceService = logEntryPersistanceService;
  }

  /**
   * Writes syncCoordinator as seen from OldBcEditEntryActivity. To set the base activity's field
   * explicitly, call BaseActivity_MembersInjector.injectSyncCoordinator instead.
   */
  public static void injectSyncCoordinator(OldBcEditEntryActivity instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectSnacknCheckChallengeReminder(OldBcEditEntryActivity instance,
      SnacknCheckChallengeReminder snacknCheckChallengeReminder) {
    instance.snacknCheckChallengeReminder = snacknCheckChallengeReminder;
  }

  public static void injectRatingHelper(OldBcEditEntryActivity instance, RatingHelper ratingHelper) {
    instance.ratingHelper = ratingHelper;
  }

  public static void injectDateTimeFormatProvider(OldBcEditEntryActivity instance,
      DateTimeFormatProvider dateTimeFormatProvider) {
    instance.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  public static void injectZonedDateTimeFormatter(OldBcEditEntryActivity instance,
      ZonedDateTimeFormatter zonedDateTimeFormatter) {
    instance.zonedDateTimeFormatter = zonedDateTimeFormatter;
  }

  public static void injectLogbookOrderHelper(OldBcEditEntryActivity instance,
      LogbookOrderHelper logbookOrderHelper) {
    instance.logbookOrderHelper = logbookOrderHelper;
  }

  public static void injectResourceProvider(OldBcEditEntryActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDeleteLogEntryViewModel(OldBcEditEntryActivity instance,
      DeleteLogEntryViewModel deleteLogEntryViewModel) {
    // The delete view model is taken as a plain DeleteLogEntryViewModel from its provider, with no
    // RetainedViewModel wrapper around it, so its lifetime is whatever the binding gives.
    instance.deleteLogEntryViewModel = deleteLogEntryViewModel;
  }

  public static void injectUserProfileStore(OldBcEditEntryActivity instance,
      UserProfileStore userProfileStore) {
    instance.userProfileStore = userProfileStore;
  }

  public static void injectMedicationNavigator(OldBcEditEntryActivity instance,
      MedicationNavigator medicationNavigator) {
    instance.medicationNavigator = medicationNavigator;
  }

  public static void injectBolusCalculatorV2UserPreferencesHelper(OldBcEditEntryActivity instance,
      BolusCalculatorV2UserPreferencesHelper bolusCalculatorV2UserPreferencesHelper) {
    // Stores the helper exactly as received, with no copy and no check, so later changes made
    // through the helper are seen by the activity.
    instance.bolusCalculatorV2UserPreferencesHelper = bolusCalculatorV2UserPreferencesHelper;
  }

  public static void injectMainNavigator(OldBcEditEntryActivity instance,
      MainNavigator mainNavigator) {
    // This is the last write in injectMembers, so once it returns every provided value has been
    // assigned to the activity.
    instance.mainNavigator = mainNavigator;
  }
}
