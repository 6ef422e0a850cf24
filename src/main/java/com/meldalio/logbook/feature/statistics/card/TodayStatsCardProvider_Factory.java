/*
 * Supplies TodayStatsCardProvider instances to Dagger from ten dependency providers. They cover
 * the Android context, resources, tile value conversion, statistics navigation, daily goals, the
 * daily goal description use case, an IO coroutine scope, card refresh, the statistics-enabled
 * check and the user session. create() stores the providers, and each get() reads them once, casts
 * the values and passes them to newInstance(), which calls the TodayStatsCardProvider constructor.
 * newInstance() can also be called directly with ready objects.
 */
package com.meldalio.logbook.feature.statistics.card;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.crossmodulenavigation.StatisticsNavigator;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService;
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TodayStatsCardProvider_Factory implements Factory {
  /**
   * The fields are untyped Providers whose values are checked only by the casts in get(), so a
   * wrongly wired provider is found only on the first request.
   */
  private final Provider contextProvider;

  private final Provider resourceProvider;

  private final Provider tileValueConverterProvider;

  private final Provider statsNavigatorProvider;

  private final Provider dailyGoalServiceProvider;

  private final Provider getDailyGoalDescriptionUseCaseProvider;

  private final Provider ioCoroutineScopeProvider;

  private final Provider cardRefreshProvider;

  /**
   * Yields a StatisticsEnabledUseCase; newInstance() names the same dependency
   * areStatsEnabledUseCase, so the two names refer to one slot.
   */
  private final Provider areStatsEnabledProvider;

  private final Provider userSessionProvider;

  /**
   * All ten parameters share the type Provider, so swapping two of them compiles without complaint. The
   * swap shows up only later, as a ClassCastException in get(). Keep this order matched with
   * create() and newInstance().
   */
  private TodayStatsCardProvider_Factory(Provider contextProvider,
      Provider resourceProvider,
      Provider tileValueConverterProvider,
      Provider statsNavigatorProvider,
      Provider dailyGoalServiceProvider,
      Provider getDailyGoalDescriptionUseCaseProvider,
      Provider ioCoroutineScopeProvider,
      Provider cardRefreshProvider,
      Provider areStatsEnabledProvider,
      Provider userSessionProvider) {
    // Nothing is checked for null here, so a null provider surfaces as a NullPointerException in
    // get().
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.tileValueConverterProvider = tileValueConverterProvider;
    this.statsNavigatorProvider = statsNavigatorProvider;
    this.dailyGoalServiceProvider = dailyGoalServiceProvider;
    this.getDailyGoalDescriptionUseCaseProvider = getDailyGoalDescriptionUseCaseProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.cardRefreshProvider = cardRefreshProvider;
    this.areStatsEnabledProvider = areStatsEnabledProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public TodayStatsCardProvider get() {
    // Each provider is called once per call, in constructor order. No result is cached, so
    // repeated get() calls build separate TodayStatsCardProvider objects, even if the providers
    // return shared dependencies.
    return newInstance((Context) contextProvider.get(), (ResourceProvider) resourceProvider.get(), (TileValueConverter) tileValueConverterProvider.get(), (StatisticsNavigator) statsNavigatorProvider.get(), (DailyGoalService) dailyGoalServiceProvider.get(), (GetDailyGoalDescriptionUseCase) getDailyGoalDescriptionUseCaseProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (CardRefresh) cardRefreshProvider.get(), (StatisticsEnabledUseCase) areStatsEnabledProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  /**
   * The arguments are forwarded by position to the private constructor, so reordering them here
   * reassigns which field each provider fills.
   */
  public static TodayStatsCardProvider_Factory create(Provider contextProvider,
      Provider resourceProvider,
      Provider tileValueConverterProvider,
      Provider statsNavigatorProvider,
      Provider dailyGoalServiceProvider,
      Provider getDailyGoalDescriptionUseCaseProvider,
      Provider ioCoroutineScopeProvider,
      Provider cardRefreshProvider,
      Provider areStatsEnabledProvider,
      Provider userSessionProvider) {
    return new TodayStatsCardProvider_Factory(contextProvider, resourceProvider, tileValueConverterProvider, statsNavigatorProvider, dailyGoalServiceProvider, getDailyGoalDescriptionUseCaseProvider, ioCoroutineScopeProvider, cardRefreshProvider, areStatsEnabledProvider, userSessionProvider);
  }

  /**
   * Builds the card provider from resolved dependencies with no lookup or casting. get() delegates
   * here, so a change to the TodayStatsCardProvider constructor needs matching edits in this call
   * and in the casts in get().
   */
  public static TodayStatsCardProvider newInstance(Context context, ResourceProvider resourceProvider,
      TileValueConverter tileValueConverter, StatisticsNavigator statsNavigator,
      DailyGoalService dailyGoalService,
      GetDailyGoalDescriptionUseCase getDailyGoalDescriptionUseCase,
      IoCoroutineScope ioCoroutineScope, CardRefresh cardRefresh,
      StatisticsEnabledUseCase areStatsEnabledUseCase, UserSessionProvider userSessionProvider) {
    return new TodayStatsCardProvider(context, resourceProvider, tileValueConverter, statsNavigator, dailyGoalService, getDailyGoalDescriptionUseCase, ioCoroutineScope, cardRefresh, areStatsEnabledUseCase, userSessionProvider);
  }
}
