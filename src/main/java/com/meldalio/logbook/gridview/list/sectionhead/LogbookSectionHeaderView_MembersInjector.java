/*
 * Dagger members injector that fills eight package-visible fields of LogbookSectionHeaderView. The
 * constructor and the create factory only store the providers. injectMembers asks each provider
 * for a value at injection time and hands it to the matching static inject method, which assigns
 * one field. Each static method can also be called on its own to set a single dependency.
 */
package com.meldalio.logbook.gridview.list.sectionhead;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;
import com.meldalio.logbook.util.LogbookOrderHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogbookSectionHeaderView_MembersInjector implements MembersInjector<LogbookSectionHeaderView> {
  private final Provider<LogbookOrderHelper> logbookOrderHelperProvider;

  private final Provider<ZonedDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider;

  private final Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider;

  /**
   * Only keeps the providers; no dependency is created until injectMembers runs, so building the
   * injector is cheap.
   */
  public LogbookSectionHeaderView_MembersInjector(
          Provider<LogbookOrderHelper> logbookOrderHelperProvider,
          Provider<ZonedDateTimeFormatter> dateTimeFormatterProvider,
          Provider<UserTherapyStore> userTherapyStoreProvider,
          Provider<StepRepo> stepRepoProvider,
          Provider<DataService> dataServiceProvider,
          Provider<UserPreferences> userPreferencesProvider,
          Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
          Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider) {
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.pumpBasalRateConfigRepositoryProvider = pumpBasalRateConfigRepositoryProvider;
    this.bloodGlucoseMeasurementStoreProvider = bloodGlucoseMeasurementStoreProvider;
  }

  /**
   * Static factory equivalent to the constructor. The parameter order must match the
   * constructor's, because every provider is passed positionally and several would be mixed up
   * silently if reordered.
   */
  public static MembersInjector<LogbookSectionHeaderView> create(
          Provider<LogbookOrderHelper> logbookOrderHelperProvider,
          Provider<ZonedDateTimeFormatter> dateTimeFormatterProvider,
          Provider<UserTherapyStore> userTherapyStoreProvider,
          Provider<StepRepo> stepRepoProvider,
          Provider<DataService> dataServiceProvider,
          Provider<UserPreferences> userPreferencesProvider,
          Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
          Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider) {
    return new LogbookSectionHeaderView_MembersInjector(logbookOrderHelperProvider, dateTimeFormatterProvider, userTherapyStoreProvider, stepRepoProvider, dataServiceProvider, userPreferencesProvider, pumpBasalRateConfigRepositoryProvider, bloodGlucoseMeasurementStoreProvider);
  }

  /**
   * Calls get() on every provider once per injected view, so whether two header views share an
   * instance depends on how each provider is scoped. Fields are assigned in this fixed order, and
   * the view sees all eight set only after this method returns.
   */
  @Override
  public void injectMembers(LogbookSectionHeaderView instance) {
    injectLogbookOrderHelper(instance, logbookOrderHelperProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectUserTherapyStore(instance, userTherapyStoreProvider.get());
    injectStepRepo(instance, stepRepoProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectPumpBasalRateConfigRepository(instance, pumpBasalRateConfigRepositoryProvider.get());
    injectBloodGlucoseMeasurementStore(instance, bloodGlucoseMeasurementStoreProvider.get());
  }

  /**
   * Writes straight into the view's field, which works only because the field is visible within
   * the same package. Making it private would stop this class from compiling.
   */
  public static void injectLogbookOrderHelper(LogbookSectionHeaderView instance,
      LogbookOrderHelper logbookOrderHelper) {
    instance.logbookOrderHelper = logbookOrderHelper;
  }

  public static void injectDateTimeFormatter(LogbookSectionHeaderView instance,
      ZonedDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectUserTherapyStore(LogbookSectionHeaderView instance,
      UserTherapyStore userTherapyStore) {
    instance.userTherapyStore = userTherapyStore;
  }

  public static void injectStepRepo(LogbookSectionHeaderView instance, StepRepo stepRepo) {
    instance.stepRepo = stepRepo;
  }

  public static void injectDataService(LogbookSectionHeaderView instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectUserPreferences(LogbookSectionHeaderView instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectPumpBasalRateConfigRepository(LogbookSectionHeaderView instance,
      PumpBasalRateConfigDAO pumpBasalRateConfigRepository) {
    instance.pumpBasalRateConfigRepository = pumpBasalRateConfigRepository;
  }

  public static void injectBloodGlucoseMeasurementStore(LogbookSectionHeaderView instance,
      BloodGlucoseMeasurementStore bloodGlucoseMeasurementStore) {
    instance.bloodGlucoseMeasurementStore = bloodGlucoseMeasurementStore;
  }
}
