package com.meldalio.logbook.common.boluscalculator.repo;

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;

import zt.d_2;
import zt.g_2;

/**
 * Builds a BolusCalculatorInputDataRepoImpl over the ReadonlyEntryRepo that one g_2 yields. Each
 * get() makes a new repo instance.
 */
public final class BolusCalculatorInputDataRepoImpl_Factory implements d_2 {
  private final g_2 readonlyEntryRepoProvider;

  private BolusCalculatorInputDataRepoImpl_Factory(
      g_2 readonlyEntryRepoProvider) {
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
  }

  @Override
  public BolusCalculatorInputDataRepoImpl get() {
    // Throws ClassCastException if the g_2 yields something other than a ReadonlyEntryRepo.
    return newInstance((ReadonlyEntryRepo) readonlyEntryRepoProvider.get());
  }

  public static BolusCalculatorInputDataRepoImpl_Factory create(
      g_2 readonlyEntryRepoProvider) {
    return new BolusCalculatorInputDataRepoImpl_Factory(readonlyEntryRepoProvider);
  }

  public static BolusCalculatorInputDataRepoImpl newInstance(
      ReadonlyEntryRepo readonlyEntryRepo) {
    return new BolusCalculatorInputDataRepoImpl(readonlyEntryRepo);
  }
}
