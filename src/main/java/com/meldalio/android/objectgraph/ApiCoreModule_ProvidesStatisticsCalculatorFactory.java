/*
 * Builds a StatisticsCalculator through ApiCoreModule from a Context and a CalculateTask provider.
 * Unlike the context, the CalculateTask dependency is passed on as the provider itself. That
 * leaves it to the module method when, and how often, a task is obtained.
 */
package com.meldalio.android.objectgraph;

import android.content.Context;

import com.meldalio.android.statistic.CalculateTask;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesStatisticsCalculatorFactory implements Factory<StatisticsCalculator> {
  private final ApiCoreModule module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider and forwarded by get without being resolved.
   */
  private final Provider<CalculateTask> calculateTaskProvider;

  public ApiCoreModule_ProvidesStatisticsCalculatorFactory(ApiCoreModule module,
      Provider<Context> contextProvider, Provider<CalculateTask> calculateTaskProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.calculateTaskProvider = calculateTaskProvider;
  }

  @Override
  public StatisticsCalculator get() {
    // Only the context is resolved here; calculateTaskProvider is passed through without calling
    // get on it.
    return providesStatisticsCalculator(module, contextProvider.get(), calculateTaskProvider);
  }

  public static ApiCoreModule_ProvidesStatisticsCalculatorFactory create(ApiCoreModule module,
      Provider<Context> contextProvider, Provider<CalculateTask> calculateTaskProvider) {
    return new ApiCoreModule_ProvidesStatisticsCalculatorFactory(module, contextProvider, calculateTaskProvider);
  }

  public static StatisticsCalculator providesStatisticsCalculator(ApiCoreModule instance,
      Context context, Provider<CalculateTask> calculateTaskProvider) {
    // A null calculator from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesStatisticsCalculator(context, calculateTaskProvider));
  }
}
