/*
 * Dagger MembersInjector that fills the seven @Inject fields of BasalRateSettingsActivity. It
 * keeps one Provider per field; injectMembers calls get on each of them once, in declaration
 * order, and hands each result to the matching static inject method, which assigns the field
 * directly. The activity declares those fields package-private, which lets these same-package
 * static methods write them. create is a static alternative to the constructor and takes the same
 * providers in the same order. Whether two injections share an instance depends on the providers,
 * not on this class.
 */
package com.meldalio.logbook.settings.basalrate;

import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasalRateSettingsActivity_MembersInjector implements MembersInjector<BasalRateSettingsActivity> {
  private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider;

  private final Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * Holds a Provider of ResourceProvider despite its name; its value goes to
   * injectResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public BasalRateSettingsActivity_MembersInjector(
      Provider<StatisticsCalculator> statisticsCalculatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.pumpBasalRateConfigRepositoryProvider = pumpBasalRateConfigRepositoryProvider;
    this.unifiedHomeScreenUsageProvider = unifiedHomeScreenUsageProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(BasalRateSettingsActivity instance) {
    injectStatisticsCalculator(instance, statisticsCalculatorProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectPumpBasalRateConfigRepository(instance, pumpBasalRateConfigRepositoryProvider.get());
    injectUnifiedHomeScreenUsage(instance, unifiedHomeScreenUsageProvider.get());
    injectRocheOrderState(instance, rocheOrderStateProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new injector each
   * time.
   */
  public static MembersInjector<BasalRateSettingsActivity> create(
      Provider<StatisticsCalculator> statisticsCalculatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BasalRateSettingsActivity_MembersInjector(statisticsCalculatorProvider, userPreferencesProvider, pumpBasalRateConfigRepositoryProvider, unifiedHomeScreenUsageProvider, rocheOrderStateProvider, syncCoordinatorProvider, resourceProvider);
  }

  /**
   * This method and the other static inject methods assign one field with no check, so a null
   * argument leaves that field null.
   */
  public static void injectStatisticsCalculator(BasalRateSettingsActivity instance,
      StatisticsCalculator statisticsCalculator) {
    instance.statisticsCalculator = statisticsCalculator;
  }

  public static void injectUserPreferences(BasalRateSettingsActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectPumpBasalRateConfigRepository(BasalRateSettingsActivity instance,
      PumpBasalRateConfigDAO pumpBasalRateConfigRepository) {
    instance.pumpBasalRateConfigRepository = pumpBasalRateConfigRepository;
  }

  public static void injectUnifiedHomeScreenUsage(BasalRateSettingsActivity instance,
      UnifiedHomeScreenUsage unifiedHomeScreenUsage) {
    instance.unifiedHomeScreenUsage = unifiedHomeScreenUsage;
  }

  public static void injectRocheOrderState(BasalRateSettingsActivity instance,
      RocheOrderState rocheOrderState) {
    instance.rocheOrderState = rocheOrderState;
  }

  public static void injectSyncCoordinator(BasalRateSettingsActivity instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectResourceProvider(BasalRateSettingsActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
