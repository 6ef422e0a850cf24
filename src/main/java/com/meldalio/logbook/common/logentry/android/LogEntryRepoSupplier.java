/*
 * Kotlin Function0 that, when invoked, passes its stored QueryBuilderFactory to one of two static
 * query builder lambdas on LogEntryRepoImpl and returns that lambda's result.
 */
package com.meldalio.logbook.common.logentry.android;

import com.meldalio.android.database.dao.LogEntryDao;

import kotlin.jvm.functions.Function0;

public final class LogEntryRepoSupplier implements Function0 {
  // Selects which query builder lambda invoke() delegates to.
  public final int variant;
  /**
   * Passed unchanged to whichever lambda the variant picks.
   */
  public final LogEntryDao.QueryBuilderFactory queryBuilderFactory;

  public LogEntryRepoSupplier(LogEntryDao.QueryBuilderFactory queryBuilderFactory, int i) {
    this.variant = i;
    this.queryBuilderFactory = queryBuilderFactory;
  }

  @Override
  public final Object invoke() {
    int i = this.variant;
    LogEntryDao.QueryBuilderFactory queryBuilderFactory = this.queryBuilderFactory;
    // Only 0 picks the nutrition tag builder. Every other value, for example 1, 7 or a negative
    // number, falls through to the tag builder.
    switch (i) {
      case 0:
        return LogEntryRepoImpl.newNutritionTagQueryBuilder$lambda$47(queryBuilderFactory);
      default:
        return LogEntryRepoImpl.newTagQueryBuilder$lambda$41(queryBuilderFactory);
    }
  }
}
