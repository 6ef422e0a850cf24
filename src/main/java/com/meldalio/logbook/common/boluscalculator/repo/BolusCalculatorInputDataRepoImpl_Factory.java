package com.meldalio.logbook.common.boluscalculator.repo;

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a BolusCalculatorInputDataRepoImpl over the ReadonlyEntryRepo that one Provider yields. Each
 * get() makes a new repo instance.
 */
public final class BolusCalculatorInputDataRepoImpl_Factory implements Factory {
  private final Provider readonlyEntryRepoProvider;

  private BolusCalculatorInputDataRepoImpl_Factory(
      Provider readonlyEntryRepoProvider) {
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
  }

  @Override
  public BolusCalculatorInputDataRepoImpl get() {
    // Throws ClassCastException if the Provider yields something other than a ReadonlyEntryRepo.
    return newInstance((ReadonlyEntryRepo) readonlyEntryRepoProvider.get());
  }

  public static BolusCalculatorInputDataRepoImpl_Factory create(
      Provider readonlyEntryRepoProvider) {
    return new BolusCalculatorInputDataRepoImpl_Factory(readonlyEntryRepoProvider);
  }

  public static BolusCalculatorInputDataRepoImpl newInstance(
      ReadonlyEntryRepo readonlyEntryRepo) {
    return new BolusCalculatorInputDataRepoImpl(readonlyEntryRepo);
  }
}
