/*
 * Populates seven dependency fields of an existing MonsterTile: a dispatcher provider, the daily
 * goal service, user preferences, core SharedPreferences, the monster sound manager, a glucose
 * concentration zone detector and zone colors. The injector holds one provider per field.
 * injectMembers resolves each provider and routes the value through a matching static setter that
 * writes straight to the tile's field. Because a tile is built before injection, its code must not
 * depend on these fields until injectMembers has finished.
 */
package com.meldalio.logbook.common.monster.tile;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;
import com.meldalio.logbook.common.monster.sound.MonsterSoundManager;
import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MonsterTile_MembersInjector implements MembersInjector<MonsterTile> {
  /**
   * This field holds a Provider of DispatcherProvider, so calling get on it yields the
   * DispatcherProvider itself, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DailyGoalService> dailyGoalServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Supplies the Android SharedPreferences instance that ends up in the tile's coreSharedPrefs
   * field. Which preferences it refers to is decided by its binding.
   */
  private final Provider<SharedPreferences> coreSharedPrefsProvider;

  private final Provider<MonsterSoundManager> monsterSoundManagerProvider;

  private final Provider<GlucoseConcentrationZoneDetector> zoneDetectorProvider;

  private final Provider<GlucoseConcentrationZoneColors> glucoseConcentrationZoneColorsProvider;

  /**
   * Takes providers in the same order as create and as injectMembers assigns the fields. All seven
   * are stored without being resolved.
   */
  private MonsterTile_MembersInjector(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DailyGoalService> dailyGoalServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SharedPreferences> coreSharedPrefsProvider,
      Provider<MonsterSoundManager> monsterSoundManagerProvider,
      Provider<GlucoseConcentrationZoneDetector> zoneDetectorProvider,
      Provider<GlucoseConcentrationZoneColors> glucoseConcentrationZoneColorsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dailyGoalServiceProvider = dailyGoalServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.coreSharedPrefsProvider = coreSharedPrefsProvider;
    this.monsterSoundManagerProvider = monsterSoundManagerProvider;
    this.zoneDetectorProvider = zoneDetectorProvider;
    this.glucoseConcentrationZoneColorsProvider = glucoseConcentrationZoneColorsProvider;
  }

  @Override
  public void injectMembers(MonsterTile instance) {
    // Assignment follows the order of the provider list, not the alphabetical order of the setters
    // below. A provider that throws leaves every later field unset on the tile.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectDailyGoalService(instance, dailyGoalServiceProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectCoreSharedPrefs(instance, coreSharedPrefsProvider.get());
    injectMonsterSoundManager(instance, monsterSoundManagerProvider.get());
    injectZoneDetector(instance, zoneDetectorProvider.get());
    injectGlucoseConcentrationZoneColors(instance, glucoseConcentrationZoneColorsProvider.get());
  }

  /**
   * Returns a new injector on each call. The seven parameters all have distinct types, so passing
   * them out of order fails to compile.
   */
  public static MembersInjector<MonsterTile> create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DailyGoalService> dailyGoalServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SharedPreferences> coreSharedPrefsProvider,
      Provider<MonsterSoundManager> monsterSoundManagerProvider,
      Provider<GlucoseConcentrationZoneDetector> zoneDetectorProvider,
      Provider<GlucoseConcentrationZoneColors> glucoseConcentrationZoneColorsProvider) {
    return new MonsterTile_MembersInjector(dispatcherProvider, dailyGoalServiceProvider, userPreferencesProvider, coreSharedPrefsProvider, monsterSoundManagerProvider, zoneDetectorProvider, glucoseConcentrationZoneColorsProvider);
  }

  /**
   * Each static setter assigns one field with no checks, so a null value is stored as given. The
   * setters need the tile's fields to be visible from this package.
   */
  public static void injectCoreSharedPrefs(MonsterTile instance, SharedPreferences coreSharedPrefs) {
    instance.coreSharedPrefs = coreSharedPrefs;
  }

  public static void injectDailyGoalService(MonsterTile instance,
      DailyGoalService dailyGoalService) {
    instance.dailyGoalService = dailyGoalService;
  }

  public static void injectDispatcherProvider(MonsterTile instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectGlucoseConcentrationZoneColors(MonsterTile instance,
      GlucoseConcentrationZoneColors glucoseConcentrationZoneColors) {
    instance.glucoseConcentrationZoneColors = glucoseConcentrationZoneColors;
  }

  public static void injectMonsterSoundManager(MonsterTile instance,
      MonsterSoundManager monsterSoundManager) {
    instance.monsterSoundManager = monsterSoundManager;
  }

  public static void injectUserPreferences(MonsterTile instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectZoneDetector(MonsterTile instance,
      GlucoseConcentrationZoneDetector zoneDetector) {
    instance.zoneDetector = zoneDetector;
  }
}
