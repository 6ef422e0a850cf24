package com.meldalio.logbook.common.boluscalculator.bgunitlock;

import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a GetBcBgUnitLockStateUseCase from one stored g_2. Each get() call constructs a new use
 * case, so nothing is cached here.
 */
public final class GetBcBgUnitLockStateUseCase_Factory implements d_2 {
  private final g_2 getActiveBgUnitRestrictionProvider;

  private GetBcBgUnitLockStateUseCase_Factory(
      g_2 getActiveBgUnitRestrictionProvider) {
    this.getActiveBgUnitRestrictionProvider = getActiveBgUnitRestrictionProvider;
  }

  @Override
  public GetBcBgUnitLockStateUseCase get() {
    // The cast throws ClassCastException if the g_2 yields anything other than a
    // GetActiveBgUnitRestrictionUseCase.
    return newInstance((GetActiveBgUnitRestrictionUseCase) getActiveBgUnitRestrictionProvider.get());
  }

  public static GetBcBgUnitLockStateUseCase_Factory create(
      g_2 getActiveBgUnitRestrictionProvider) {
    return new GetBcBgUnitLockStateUseCase_Factory(getActiveBgUnitRestrictionProvider);
  }

  public static GetBcBgUnitLockStateUseCase newInstance(
      GetActiveBgUnitRestrictionUseCase getActiveBgUnitRestriction) {
    return new GetBcBgUnitLockStateUseCase(getActiveBgUnitRestriction);
  }
}
