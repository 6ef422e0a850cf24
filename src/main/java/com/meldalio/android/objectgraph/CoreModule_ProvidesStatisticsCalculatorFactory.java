/*
 * Produces the StatisticsCalculator by calling CoreModule.providesStatisticsCalculator with the
 * CalculateTask provider on each get().
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.statistic.CalculateTask;
import com.meldalio.android.statistic.StatisticsCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModule_ProvidesStatisticsCalculatorFactory implements Factory<StatisticsCalculator> {
  private final CoreModule module;
  private final Provider<CalculateTask> calculateTaskProvider;

  public CoreModule_ProvidesStatisticsCalculatorFactory(CoreModule module, Provider<CalculateTask> calculateTaskProvider) {  
    assert module != null;
    this.module = module;
    assert calculateTaskProvider != null;
    this.calculateTaskProvider = calculateTaskProvider;
  }

  @Override
  public StatisticsCalculator get() {  
    // The provider is passed through without being called, so no CalculateTask is created here;
    // the calculator decides when to request tasks.
    StatisticsCalculator result = module.providesStatisticsCalculator(calculateTaskProvider);
    // A null result is reported as a NullPointerException instead of being returned.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<StatisticsCalculator> create(CoreModule module, Provider<CalculateTask> calculateTaskProvider) {  
    return new CoreModule_ProvidesStatisticsCalculatorFactory(module, calculateTaskProvider);
  }
}
