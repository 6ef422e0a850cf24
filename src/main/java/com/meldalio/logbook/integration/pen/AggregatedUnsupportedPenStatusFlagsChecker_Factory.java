/*
 * Resolves the RalneNex and LillyTsb checker types through providers and passes them to the
 * aggregate's constructor. create captures the providers, get unwraps them and delegates to
 * newInstance, and newInstance does the construction. Because construction lives in newInstance,
 * callers that already hold both checkers can skip the providers.
 */
package com.meldalio.logbook.integration.pen;

import com.meldalio.logbook.feature.pen.lillytsb.sdk.LillyTsbUnsupportedPenStatusFlagsChecker;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexUnsupportedPenStatusFlagsChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies the aggregated checker built from the RalneNex and LillyTsb checkers. The private
 * constructor leaves create as the only entry point.
 */
public final class AggregatedUnsupportedPenStatusFlagsChecker_Factory implements Factory<AggregatedUnsupportedPenStatusFlagsChecker> {
  /**
   * Final, so the providers set by create cannot be swapped later; a null one surfaces only as a
   * NullPointerException when get runs.
   */
  private final Provider<RalneNexUnsupportedPenStatusFlagsChecker> ralneNexUnsupportedPenStatusFlagsCheckerProvider;

  private final Provider<LillyTsbUnsupportedPenStatusFlagsChecker> lillyTsbUnsupportedPenStatusFlagsCheckerProvider;

  private AggregatedUnsupportedPenStatusFlagsChecker_Factory(
      Provider<RalneNexUnsupportedPenStatusFlagsChecker> ralneNexUnsupportedPenStatusFlagsCheckerProvider,
      Provider<LillyTsbUnsupportedPenStatusFlagsChecker> lillyTsbUnsupportedPenStatusFlagsCheckerProvider) {
    this.ralneNexUnsupportedPenStatusFlagsCheckerProvider = ralneNexUnsupportedPenStatusFlagsCheckerProvider;
    this.lillyTsbUnsupportedPenStatusFlagsCheckerProvider = lillyTsbUnsupportedPenStatusFlagsCheckerProvider;
  }

  @Override
  public AggregatedUnsupportedPenStatusFlagsChecker get() {
    // Both checkers are resolved on each get, RalneNex first, matching the constructor's parameter
    // order. A new aggregate is built on every call.
    return newInstance(ralneNexUnsupportedPenStatusFlagsCheckerProvider.get(), lillyTsbUnsupportedPenStatusFlagsCheckerProvider.get());
  }

  public static AggregatedUnsupportedPenStatusFlagsChecker_Factory create(
      Provider<RalneNexUnsupportedPenStatusFlagsChecker> ralneNexUnsupportedPenStatusFlagsCheckerProvider,
      Provider<LillyTsbUnsupportedPenStatusFlagsChecker> lillyTsbUnsupportedPenStatusFlagsCheckerProvider) {
    // Each create call returns a new factory, so no factory instance is shared.
    return new AggregatedUnsupportedPenStatusFlagsChecker_Factory(ralneNexUnsupportedPenStatusFlagsCheckerProvider, lillyTsbUnsupportedPenStatusFlagsCheckerProvider);
  }

  /**
   * Takes the checkers in the constructor's order; the two parameter types differ, so a swapped
   * call fails to compile instead of miswiring.
   */
  public static AggregatedUnsupportedPenStatusFlagsChecker newInstance(
      RalneNexUnsupportedPenStatusFlagsChecker ralneNexUnsupportedPenStatusFlagsChecker,
      LillyTsbUnsupportedPenStatusFlagsChecker lillyTsbUnsupportedPenStatusFlagsChecker) {
    return new AggregatedUnsupportedPenStatusFlagsChecker(ralneNexUnsupportedPenStatusFlagsChecker, lillyTsbUnsupportedPenStatusFlagsChecker);
  }
}
