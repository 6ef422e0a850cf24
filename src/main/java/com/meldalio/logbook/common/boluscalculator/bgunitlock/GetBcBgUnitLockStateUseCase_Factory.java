package com.meldalio.logbook.common.boluscalculator.bgunitlock;

import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a GetBcBgUnitLockStateUseCase from one stored Provider. Each get() call constructs a new use
 * case, so nothing is cached here.
 */
public final class GetBcBgUnitLockStateUseCase_Factory implements Factory {
  private final Provider getActiveBgUnitRestrictionProvider;

  private GetBcBgUnitLockStateUseCase_Factory(
      Provider getActiveBgUnitRestrictionProvider) {
    this.getActiveBgUnitRestrictionProvider = getActiveBgUnitRestrictionProvider;
  }

  @Override
  public GetBcBgUnitLockStateUseCase get() {
    // The cast throws ClassCastException if the Provider yields anything other than a
    // GetActiveBgUnitRestrictionUseCase.
    return newInstance((GetActiveBgUnitRestrictionUseCase) getActiveBgUnitRestrictionProvider.get());
  }

  public static GetBcBgUnitLockStateUseCase_Factory create(
      Provider getActiveBgUnitRestrictionProvider) {
    return new GetBcBgUnitLockStateUseCase_Factory(getActiveBgUnitRestrictionProvider);
  }

  public static GetBcBgUnitLockStateUseCase newInstance(
      GetActiveBgUnitRestrictionUseCase getActiveBgUnitRestriction) {
    return new GetBcBgUnitLockStateUseCase(getActiveBgUnitRestriction);
  }
}
