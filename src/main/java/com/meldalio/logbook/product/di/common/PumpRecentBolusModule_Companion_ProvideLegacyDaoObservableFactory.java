/*
 * Adapts the companion provision of PumpRecentBolusModule to a Dagger Factory. On each get() it
 * fetches a LogEntryDao from its single provider and passes it to provideLegacyDaoObservable,
 * which wraps the companion call.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;

public final class PumpRecentBolusModule_Companion_ProvideLegacyDaoObservableFactory implements Factory {
  private final Provider logEntryDaoProvider;

  public PumpRecentBolusModule_Companion_ProvideLegacyDaoObservableFactory(
      Provider logEntryDaoProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public LegacyDaoObservable get() {
    // The raw provider value is cast to LogEntryDao, so a mismatched binding fails here with
    // ClassCastException.
    return provideLegacyDaoObservable((LogEntryDao) logEntryDaoProvider.get());
  }

  public static PumpRecentBolusModule_Companion_ProvideLegacyDaoObservableFactory create(
      Provider logEntryDaoProvider) {
    return new PumpRecentBolusModule_Companion_ProvideLegacyDaoObservableFactory(logEntryDaoProvider);
  }

  public static LegacyDaoObservable provideLegacyDaoObservable(LogEntryDao logEntryDao) {
    LegacyDaoObservable observable = PumpRecentBolusModule.Companion.provideLegacyDaoObservable(logEntryDao);
    // Throws on a null observable instead of returning it, so get() never hands out null.
    Preconditions.checkNotNullFromProvides(observable);
    return observable;
  }
}
