/*
 * Copies dependencies into the fields of an EditEntryActivity. The create factory stores one
 * Provider per dependency. injectMembers then asks each Provider for a value, casts it to the
 * field's declared type and hands it to a matching static setter that assigns the field directly.
 * The injector holds no state beyond its final Provider references, so one instance can fill any
 * number of activities, calling every Provider afresh for each one. An activity's fields stay at
 * their default null until injectMembers has run on it.
 */
package com.meldalio.logbook.features.editentry;

import android.app.AlarmManager;

import com.meldalio.android.database.DataService;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator;
import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;
import com.meldalio.logbook.common.io.ImageFileService;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.reminder.ReminderService;
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.tag.TagProvider;
import com.meldalio.logbook.common.time.DateTimeFormatProvider;
import com.meldalio.logbook.common.time.DurationFormatter;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.logbook.common.user.location.UserLocationUseCase;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.challenges.SnackNCheckChallengeReminder;
import com.meldalio.logbook.feature.editentry.TagTilesOrderSync;
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener;
import com.meldalio.logbook.feature.location.providers.VisitedLocationProvider;
import com.meldalio.logbook.features.editentry.util.EditNotAvailableDialogFactory;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityRepository;
import com.meldalio.time.format.api.TimeFormatter;

import java.text.NumberFormat;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements the dagger MembersInjector contract for EditEntryActivity: it fills an activity that
 * already exists rather than constructing one. Each static inject method writes an
 * EditEntryActivity field by name, so those fields cannot be private. Renaming one in the activity
 * means renaming it here too.
 */
public final class EditEntryActivity_MembersInjector implements MembersInjector<EditEntryActivity> {
  /**
   * Every source shares the static type Provider, so the compiler cannot tell one source from
   * another. The real type of each value is checked only by the casts in injectMembers.
   */
  private final Provider reminderServiceProvider;

  private final Provider reminderSetListenerProvider;

  private final Provider userPreferencesProvider;

  private final Provider userLocationUseCaseProvider;

  /**
   * The field name ends in Provider, like the type it yields: this field is the injection
   * Provider, and its get() returns a VisitedLocationProvider. The same doubling applies to
   * resourceProvider, dateTimeFormatProvider, enabledFeatureProvider, fileUriProvider and
   * tagProvider.
   */
  private final Provider visitedLocationProvider;

  private final Provider dataServiceProvider;

  private final Provider readonlyEntryRepoProvider;

  private final Provider dataPointClusterRepoProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider snackNCheckChallengeReminderProvider;

  private final Provider dateTimeFormatProvider;

  private final Provider zonedDateTimeFormatterProvider;

  private final Provider localDateFormatterProvider;

  /**
   * Yields a LogbookOrderHelper. That type has no import here, so it resolves from this package,
   * like EditEntryActivity and EditEntryCoordinator.
   */
  private final Provider logbookOrderHelperProvider;

  private final Provider resourceProvider;

  /**
   * Yields the RetainedViewModel wrapper, not the EditEntryViewModel itself. Its type argument is
   * erased at runtime, so when injectMembers casts the value only the wrapper class is checked.
   */
  private final Provider editEntryViewModelProvider;

  private final Provider deviceStoreProvider;

  private final Provider bolusCalculatorTraceabilityRepositoryProvider;

  private final Provider userProfileStoreProvider;

  private final Provider medicationNavigatorProvider;

  private final Provider mainNavigatorProvider;

  private final Provider rocheOrderStateProvider;

  private final Provider tagTilesOrderSyncProvider;

  private final Provider bolusCalculationGuardProvider;

  private final Provider bolusCalculatorSettingsRepoProvider;

  private final Provider bolusMergeConfigurationProvider;

  private final Provider durationFormatterProvider;

  /**
   * Yields a plain java.text.NumberFormat. Nothing in its type marks it as a percent formatter, so
   * the cast accepts any NumberFormat.
   */
  private final Provider percentFormatterProvider;

  /**
   * Yields the Android platform AlarmManager rather than one of the app's own classes.
   */
  private final Provider alarmManagerProvider;

  private final Provider shouldShowReminderSettingWarningProvider;

  /**
   * Yields a CoordinatorDestination typed on EditEntryCoordinator and EmptyDestinationArgs. As
   * with the view model, only the raw CoordinatorDestination class survives the cast at runtime.
   */
  private final Provider rootDestinationProvider;

  private final Provider buildTypeProvider;

  private final Provider enabledFeatureProvider;

  private final Provider proStoreProvider;

  private final Provider localisedSourceTypeProvider;

  private final Provider editNotAvailableDialogFactoryProvider;

  private final Provider imageFileServiceProvider;

  private final Provider fileUriProvider;

  private final Provider areNotificationsEnabledProvider;

  private final Provider sourceTypeConverterProvider;

  private final Provider timeFormatterProvider;

  private final Provider airshotValidatorProvider;

  /**
   * Last of the sources. The constructor, create and injectMembers all take or use them in this
   * same order, from reminderServiceProvider down to this one.
   */
  private final Provider tagProvider;

  /**
   * Private, so create is the only way to build an injector. Every parameter is a raw Provider, so
   * two arguments passed in swapped positions still compile. The mistake shows up only when
   * injectMembers runs, as a ClassCastException, or as a wrongly typed field for the two generic
   * types.
   */
  private EditEntryActivity_MembersInjector(Provider reminderServiceProvider,
      Provider reminderSetListenerProvider,
      Provider userPreferencesProvider,
      Provider userLocationUseCaseProvider,
      Provider visitedLocationProvider,
      Provider dataServiceProvider,
      Provider readonlyEntryRepoProvider,
      Provider dataPointClusterRepoProvider,
      Provider syncCoordinatorProvider,
      Provider snackNCheckChallengeReminderProvider,
      Provider dateTimeFormatProvider,
      Provider zonedDateTimeFormatterProvider,
      Provider localDateFormatterProvider,
      Provider logbookOrderHelperProvider,
      Provider resourceProvider,
      Provider editEntryViewModelProvider,
      Provider deviceStoreProvider,
      Provider bolusCalculatorTraceabilityRepositoryProvider,
      Provider userProfileStoreProvider,
      Provider medicationNavigatorProvider,
      Provider mainNavigatorProvider,
      Provider rocheOrderStateProvider,
      Provider tagTilesOrderSyncProvider,
      Provider bolusCalculationGuardProvider,
      Provider bolusCalculatorSettingsRepoProvider,
      Provider bolusMergeConfigurationProvider,
      Provider durationFormatterProvider,
      Provider percentFormatterProvider,
      Provider alarmManagerProvider,
      Provider shouldShowReminderSettingWarningProvider,
      Provider rootDestinationProvider,
      Provider buildTypeProvider,
      Provider enabledFeatureProvider,
      Provider proStoreProvider,
      Provider localisedSourceTypeProvider,
      Provider editNotAvailableDialogFactoryProvider,
      Provider imageFileServiceProvider,
      Provider fileUriProvider,
      Provider areNotificationsEnabledProvider,
      Provider sourceTypeConverterProvider,
      Provider timeFormatterProvider,
      Provider airshotValidatorProvider, Provider tagProvider) {
    // Stores references only and asks no Provider for a value, so building the injector touches no
    // dependency and cannot fail on a missing one. No null check is made: a null Provider is
    // accepted here and throws a NullPointerException at the first injectMembers call.
    this.reminderServiceProvider = reminderServiceProvider;
    this.reminderSetListenerProvider = reminderSetListenerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
    this.visitedLocationProvider = visitedLocationProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.snackNCheckChallengeReminderProvider = snackNCheckChallengeReminderProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
    this.resourceProvider = resourceProvider;
    this.editEntryViewModelProvider = editEntryViewModelProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.bolusCalculatorTraceabilityRepositoryProvider = bolusCalculatorTraceabilityRepositoryProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.medicationNavigatorProvider = medicationNavigatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.tagTilesOrderSyncProvider = tagTilesOrderSyncProvider;
    this.bolusCalculationGuardProvider = bolusCalculationGuardProvider;
    this.bolusCalculatorSettingsRepoProvider = bolusCalculatorSettingsRepoProvider;
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.percentFormatterProvider = percentFormatterProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.shouldShowReminderSettingWarningProvider = shouldShowReminderSettingWarningProvider;
    this.rootDestinationProvider = rootDestinationProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.proStoreProvider = proStoreProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    this.editNotAvailableDialogFactoryProvider = editNotAvailableDialogFactoryProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
    this.fileUriProvider = fileUriProvider;
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.airshotValidatorProvider = airshotValidatorProvider;
    this.tagProvider = tagProvider;
  }

  /**
   * The only public way to build the injector. Arguments are passed through by position with no
   * name or type to catch a swap, so this parameter list must stay in the same order as the
   * constructor's.
   */
  public static MembersInjector<EditEntryActivity> create(Provider reminderServiceProvider,
      Provider reminderSetListenerProvider,
      Provider userPreferencesProvider,
      Provider userLocationUseCaseProvider,
      Provider visitedLocationProvider,
      Provider dataServiceProvider,
      Provider readonlyEntryRepoProvider,
      Provider dataPointClusterRepoProvider,
      Provider syncCoordinatorProvider,
      Provider snackNCheckChallengeReminderProvider,
      Provider dateTimeFormatProvider,
      Provider zonedDateTimeFormatterProvider,
      Provider localDateFormatterProvider,
      Provider logbookOrderHelperProvider,
      Provider resourceProvider,
      Provider editEntryViewModelProvider,
      Provider deviceStoreProvider,
      Provider bolusCalculatorTraceabilityRepositoryProvider,
      Provider userProfileStoreProvider,
      Provider medicationNavigatorProvider,
      Provider mainNavigatorProvider,
      Provider rocheOrderStateProvider,
      Provider tagTilesOrderSyncProvider,
      Provider bolusCalculationGuardProvider,
      Provider bolusCalculatorSettingsRepoProvider,
      Provider bolusMergeConfigurationProvider,
      Provider durationFormatterProvider,
      Provider percentFormatterProvider, Provider alarmManagerProvider,
      Provider shouldShowReminderSettingWarningProvider,
      Provider rootDestinationProvider,
      Provider buildTypeProvider,
      Provider enabledFeatureProvider,
      Provider proStoreProvider,
      Provider localisedSourceTypeProvider,
      Provider editNotAvailableDialogFactoryProvider,
      Provider imageFileServiceProvider,
      Provider fileUriProvider,
      Provider areNotificationsEnabledProvider,
      Provider sourceTypeConverterProvider,
      Provider timeFormatterProvider,
      Provider airshotValidatorProvider, Provider tagProvider) {
    // Builds a new injector on each call with nothing cached, so two calls give two separate
    // objects holding the same Provider references.
    return new EditEntryActivity_MembersInjector(reminderServiceProvider, reminderSetListenerProvider, userPreferencesProvider, userLocationUseCaseProvider, visitedLocationProvider, dataServiceProvider, readonlyEntryRepoProvider, dataPointClusterRepoProvider, syncCoordinatorProvider, snackNCheckChallengeReminderProvider, dateTimeFormatProvider, zonedDateTimeFormatterProvider, localDateFormatterProvider, logbookOrderHelperProvider, resourceProvider, editEntryViewModelProvider, deviceStoreProvider, bolusCalculatorTraceabilityRepositoryProvider, userProfileStoreProvider, medicationNavigatorProvider, mainNavigatorProvider, rocheOrderStateProvider, tagTilesOrderSyncProvider, bolusCalculationGuardProvider, bolusCalculatorSettingsRepoProvider, bolusMergeConfigurationProvider, durationFormatterProvider, percentFormatterProvider, alarmManagerProvider, shouldShowReminderSettingWarningProvider, rootDestinationProvider, buildTypeProvider, enabledFeatureProvider, proStoreProvider, localisedSourceTypeProvider, editNotAvailableDialogFactoryProvider, imageFileServiceProvider, fileUriProvider, areNotificationsEnabledProvider, sourceTypeConverterProvider, timeFormatterProvider, airshotValidatorProvider, tagProvider);
  }

  /**
   * The static field setters that follow are ordered by name, not by injection order. Each one
   * assigns its argument straight to the activity field with no null check or validation, so one
   * dependency can be set without building the whole injector. A later call simply overwrites the
   * earlier value.
   */
  public static void injectAirshotValidator(EditEntryActivity instance,
      AirshotValidator airshotValidator) {
    instance.airshotValidator = airshotValidator;
  }

  public static void injectAlarmManager(EditEntryActivity instance, AlarmManager alarmManager) {
    // Calling this after injectMembers replaces the AlarmManager that injectMembers stored,
    // because the field write is unconditional.
    instance.alarmManager = alarmManager;
  }

  public static void injectAreNotificationsEnabled(EditEntryActivity instance,
      AreNotificationsEnabledUseCase areNotificationsEnabled) {
    instance.areNotificationsEnabled = areNotificationsEnabled;
  }

  public static void injectBolusCalculationGuard(EditEntryActivity instance,
      BolusCalculationGuard bolusCalculationGuard) {
    instance.bolusCalculationGuard = bolusCalculationGuard;
  }

  public static void injectBolusCalculatorSettingsRepo(EditEntryActivity instance,
      BolusCalculatorSettingsRepo bolusCalculatorSettingsRepo) {
    instance.bolusCalculatorSettingsRepo = bolusCalculatorSettingsRepo;
  }

  public static void injectBolusCalculatorTraceabilityRepository(EditEntryActivity instance,
      BolusCalculatorTraceabilityRepository bolusCalculatorTraceabilityRepository) {
    instance.bolusCalculatorTraceabilityRepository = bolusCalculatorTraceabilityRepository;
  }

  public static void injectBolusMergeConfiguration(EditEntryActivity instance,
      BolusMergeConfiguration bolusMergeConfiguration) {
    instance.bolusMergeConfiguration = bolusMergeConfiguration;
  }

  public static void injectBuildType(EditEntryActivity instance, BuildType buildType) {
    instance.buildType = buildType;
  }

  public static void injectDataPointClusterRepo(EditEntryActivity instance,
      DataPointClusterRepo dataPointClusterRepo) {
    instance.dataPointClusterRepo = dataPointClusterRepo;
  }

  public static void injectDataService(EditEntryActivity instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectDateTimeFormatProvider(EditEntryActivity instance,
      DateTimeFormatProvider dateTimeFormatProvider) {
    instance.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  public static void injectDeviceStore(EditEntryActivity instance, DeviceStore deviceStore) {
    instance.deviceStore = deviceStore;
  }

  public static void injectDurationFormatter(EditEntryActivity instance,
      DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }

  public static void injectEditEntryViewModel(EditEntryActivity instance,
      RetainedViewModel<EditEntryViewModel> editEntryViewModel) {
    // The field receives the RetainedViewModel wrapper. The activity reaches the view model itself
    // through that wrapper, not through this setter.
    instance.editEntryViewModel = editEntryViewModel;
  }

  public static void injectEditNotAvailableDialogFactory(EditEntryActivity instance,
      EditNotAvailableDialogFactory editNotAvailableDialogFactory) {
    instance.editNotAvailableDialogFactory = editNotAvailableDialogFactory;
  }

  public static void injectEnabledFeatureProvider(EditEntryActivity instance,
      EnabledFeatureProvider enabledFeatureProvider) {
    // In these static setters a parameter named like enabledFeatureProvider holds the value
    // itself, not the injector field of the same name. The methods are static and cannot read
    // injector fields anyway.
    instance.enabledFeatureProvider = enabledFeatureProvider;
  }

  public static void injectFileUriProvider(EditEntryActivity instance,
      FileUriProvider fileUriProvider) {
    instance.fileUriProvider = fileUriProvider;
  }

  public static void injectImageFileService(EditEntryActivity instance,
      ImageFileService imageFileService) {
    instance.imageFileService = imageFileService;
  }

  public static void injectLocalDateFormatter(EditEntryActivity instance,
      LocalDateFormatter localDateFormatter) {
    instance.localDateFormatter = localDateFormatter;
  }

  public static void injectLocalisedSourceType(EditEntryActivity instance,
      LocalisedSourceType localisedSourceType) {
    instance.localisedSourceType = localisedSourceType;
  }

  public static void injectLogbookOrderHelper(EditEntryActivity instance,
      LogbookOrderHelper logbookOrderHelper) {
    instance.logbookOrderHelper = logbookOrderHelper;
  }

  public static void injectMainNavigator(EditEntryActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectMedicationNavigator(EditEntryActivity instance,
      MedicationNavigator medicationNavigator) {
    instance.medicationNavigator = medicationNavigator;
  }

  public static void injectPercentFormatter(EditEntryActivity instance,
      NumberFormat percentFormatter) {
    // Accepts any NumberFormat. Whether it formats percentages depends wholly on what the caller
    // or Provider supplies.
    instance.percentFormatter = percentFormatter;
  }

  public static void injectProStore(EditEntryActivity instance, ProStore proStore) {
    instance.proStore = proStore;
  }

  public static void injectReadonlyEntryRepo(EditEntryActivity instance,
      ReadonlyEntryRepo readonlyEntryRepo) {
    instance.readonlyEntryRepo = readonlyEntryRepo;
  }

  public static void injectReminderService(EditEntryActivity instance,
      ReminderService reminderService) {
    instance.reminderService = reminderService;
  }

  public static void injectReminderSetListener(EditEntryActivity instance,
      ReminderSetListener reminderSetListener) {
    instance.reminderSetListener = reminderSetListener;
  }

  public static void injectResourceProvider(EditEntryActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectRocheOrderState(EditEntryActivity instance,
      RocheOrderState rocheOrderState) {
    instance.rocheOrderState = rocheOrderState;
  }

  public static void injectRootDestination(EditEntryActivity instance,
      CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs> rootDestination) {
    // The type arguments must match the activity field's declared type exactly, because Java
    // generics are invariant. A destination typed on a subtype of EditEntryCoordinator would not
    // compile here.
    instance.rootDestination = rootDestination;
  }

  public static void injectShouldShowReminderSettingWarning(EditEntryActivity instance,
      ShouldShowReminderSettingWarningUseCase shouldShowReminderSettingWarning) {
    instance.shouldShowReminderSettingWarning = shouldShowReminderSettingWarning;
  }

  public static void injectSnackNCheckChallengeReminder(EditEntryActivity instance,
      SnackNCheckChallengeReminder snackNCheckChallengeReminder) {
    instance.snackNCheckChallengeReminder = snackNCheckChallengeReminder;
  }

  public static void injectSourceTypeConverter(EditEntryActivity instance,
      SourceTypeConverter sourceTypeConverter) {
    instance.sourceTypeConverter = sourceTypeConverter;
  }

  public static void injectSyncCoordinator(EditEntryActivity instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectTagProvider(EditEntryActivity instance, TagProvider tagProvider) {
    // The tagProvider parameter here is the TagProvider value, unlike the injector's tagProvider
    // field, which is the Provider that produces it.
    instance.tagProvider = tagProvider;
  }

  public static void injectTagTilesOrderSync(EditEntryActivity instance,
      TagTilesOrderSync tagTilesOrderSync) {
    instance.tagTilesOrderSync = tagTilesOrderSync;
  }

  public static void injectTimeFormatter(EditEntryActivity instance, TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void injectUserLocationUseCase(EditEntryActivity instance,
      UserLocationUseCase userLocationUseCase) {
    instance.userLocationUseCase = userLocationUseCase;
  }

  public static void injectUserPreferences(EditEntryActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserProfileStore(EditEntryActivity instance,
      UserProfileStore userProfileStore) {
    instance.userProfileStore = userProfileStore;
  }

  public static void injectVisitedLocationProvider(EditEntryActivity instance,
      VisitedLocationProvider visitedLocationProvider) {
    instance.visitedLocationProvider = visitedLocationProvider;
  }

  public static void injectZonedDateTimeFormatter(EditEntryActivity instance,
      ZonedDateTimeFormatter zonedDateTimeFormatter) {
    instance.zonedDateTimeFormatter = zonedDateTimeFormatter;
  }

  /**
   * Fills every field in one pass, in the constructor's parameter order rather than the
   * alphabetical order of the setters. Any side effect a Provider has on get(), such as creating
   * an object on first use, happens in this order. The unchecked suppression covers the two casts
   * to generic types, which the runtime cannot fully check.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(EditEntryActivity instance) {
    // Each line calls get() exactly once and casts the result. If a Provider returns the wrong
    // class, its line throws ClassCastException, leaving earlier fields set and later ones null. A
    // Provider that throws stops the pass the same way. A Provider returning null sets the field
    // to null, because a cast of null always succeeds.
    injectReminderService(instance, (ReminderService) reminderServiceProvider.get());
    injectReminderSetListener(instance, (ReminderSetListener) reminderSetListenerProvider.get());
    injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    injectUserLocationUseCase(instance, (UserLocationUseCase) userLocationUseCaseProvider.get());
    // visitedLocationProvider here is the injector's Provider field. The VisitedLocationProvider
    // it returns lands in the activity field of the same name.
    injectVisitedLocationProvider(instance, (VisitedLocationProvider) visitedLocationProvider.get());
    injectDataService(instance, (DataService) dataServiceProvider.get());
    injectReadonlyEntryRepo(instance, (ReadonlyEntryRepo) readonlyEntryRepoProvider.get());
    injectDataPointClusterRepo(instance, (DataPointClusterRepo) dataPointClusterRepoProvider.get());
    injectSyncCoordinator(instance, (SyncCoordinator) syncCoordinatorProvider.get());
    injectSnackNCheckChallengeReminder(instance, (SnackNCheckChallengeReminder) snackNCheckChallengeReminderProvider.get());
    // Same naming pattern: the dateTimeFormatProvider field supplies a DateTimeFormatProvider to
    // the activity's dateTimeFormatProvider field.
    injectDateTimeFormatProvider(instance, (DateTimeFormatProvider) dateTimeFormatProvider.get());
    injectZonedDateTimeFormatter(instance, (ZonedDateTimeFormatter) zonedDateTimeFormatterProvider.get());
    injectLocalDateFormatter(instance, (LocalDateFormatter) localDateFormatterProvider.get());
    injectLogbookOrderHelper(instance, (LogbookOrderHelper) logbookOrderHelperProvider.get());
    // The resourceProvider field supplies a ResourceProvider to the activity's resourceProvider
    // field, following the same doubled naming.
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
    // Unchecked cast: only the RetainedViewModel class is checked here. A wrapper holding some
    // other view model type would pass this line and could fail only later, where the activity
    // uses the wrapped value.
    injectEditEntryViewModel(instance, (RetainedViewModel<EditEntryViewModel>) editEntryViewModelProvider.get());
    injectDeviceStore(instance, (DeviceStore) deviceStoreProvider.get());
    injectBolusCalculatorTraceabilityRepository(instance, (BolusCalculatorTraceabilityRepository) bolusCalculatorTraceabilityRepositoryProvider.get());
    injectUserProfileStore(instance, (UserProfileStore) userProfileStoreProvider.get());
    injectMedicationNavigator(instance, (MedicationNavigator) medicationNavigatorProvider.get());
    injectMainNavigator(instance, (MainNavigator) mainNavigatorProvider.get());
    injectRocheOrderState(instance, (RocheOrderState) rocheOrderStateProvider.get());
    injectTagTilesOrderSync(instance, (TagTilesOrderSync) tagTilesOrderSyncProvider.get());
    injectBolusCalculationGuard(instance, (BolusCalculationGuard) bolusCalculationGuardProvider.get());
    injectBolusCalculatorSettingsRepo(instance, (BolusCalculatorSettingsRepo) bolusCalculatorSettingsRepoProvider.get());
    injectBolusMergeConfiguration(instance, (BolusMergeConfiguration) bolusMergeConfigurationProvider.get());
    injectDurationFormatter(instance, (DurationFormatter) durationFormatterProvider.get());
    // The cast checks only that the value is a NumberFormat. Its locale, pattern and rounding come
    // entirely from the Provider.
    injectPercentFormatter(instance, (NumberFormat) percentFormatterProvider.get());
    // The injector does not look up the AlarmManager from a Context. It takes whatever the
    // Provider returns, including null.
    injectAlarmManager(instance, (AlarmManager) alarmManagerProvider.get());
    injectShouldShowReminderSettingWarning(instance, (ShouldShowReminderSettingWarningUseCase) shouldShowReminderSettingWarningProvider.get());
    // Same unchecked cast as for the view model: the EditEntryCoordinator and EmptyDestinationArgs
    // type arguments are not checked at this point.
    injectRootDestination(instance, (CoordinatorDestination<EditEntryCoordinator, EmptyDestinationArgs>) rootDestinationProvider.get());
    injectBuildType(instance, (BuildType) buildTypeProvider.get());
    // The enabledFeatureProvider field and, further down, the fileUriProvider and tagProvider
    // fields follow the same pattern: the Provider field and the activity field share one name but
    // hold different things.
    injectEnabledFeatureProvider(instance, (EnabledFeatureProvider) enabledFeatureProvider.get());
    injectProStore(instance, (ProStore) proStoreProvider.get());
    injectLocalisedSourceType(instance, (LocalisedSourceType) localisedSourceTypeProvider.get());
    injectEditNotAvailableDialogFactory(instance, (EditNotAvailableDialogFactory) editNotAvailableDialogFactoryProvider.get());
    injectImageFileService(instance, (ImageFileService) imageFileServiceProvider.get());
    injectFileUriProvider(instance, (FileUriProvider) fileUriProvider.get());
    injectAreNotificationsEnabled(instance, (AreNotificationsEnabledUseCase) areNotificationsEnabledProvider.get());
    injectSourceTypeConverter(instance, (SourceTypeConverter) sourceTypeConverterProvider.get());
    injectTimeFormatter(instance, (TimeFormatter) timeFormatterProvider.get());
    injectAirshotValidator(instance, (AirshotValidator) airshotValidatorProvider.get());
    // Once this line returns, every field this injector knows of is set for this activity. Calling
    // injectMembers again on the same activity repeats every get() call and overwrites each field
    // with whatever the Providers return then.
    injectTagProvider(instance, (TagProvider) tagProvider.get());
  }
}
