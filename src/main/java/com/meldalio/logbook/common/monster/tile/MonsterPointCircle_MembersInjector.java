/*
 * Injects three fields into an already created MonsterPointCircle: a DailyGoalService, a
 * PixelConverter and a ResourceProvider. injectMembers pulls one value from each provider and
 * hands it to a static setter that assigns the field directly. The circle's code should not read
 * these fields until injection has run.
 */
package com.meldalio.logbook.common.monster.tile;

import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MonsterPointCircle_MembersInjector implements MembersInjector<MonsterPointCircle> {
  private final Provider<DailyGoalService> dailyGoalServiceProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The constructor is private; instances come from create, which wraps the three providers
   * without resolving them.
   */
  private MonsterPointCircle_MembersInjector(
      Provider<DailyGoalService> dailyGoalServiceProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.dailyGoalServiceProvider = dailyGoalServiceProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(MonsterPointCircle instance) {
    // Fields are set in this fixed order. If a provider throws, the earlier fields are already
    // assigned and the later ones stay unset.
    injectDailyGoalService(instance, dailyGoalServiceProvider.get());
    injectPixelConverter(instance, pixelConverterProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static MembersInjector<MonsterPointCircle> create(
      Provider<DailyGoalService> dailyGoalServiceProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MonsterPointCircle_MembersInjector(dailyGoalServiceProvider, pixelConverterProvider, resourceProvider);
  }

  /**
   * These static setters let callers assign one field at a time with a ready value, without
   * needing a provider.
   */
  public static void injectDailyGoalService(MonsterPointCircle instance,
      DailyGoalService dailyGoalService) {
    instance.dailyGoalService = dailyGoalService;
  }

  public static void injectPixelConverter(MonsterPointCircle instance,
      PixelConverter pixelConverter) {
    instance.pixelConverter = pixelConverter;
  }

  public static void injectResourceProvider(MonsterPointCircle instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
