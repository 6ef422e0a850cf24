package com.meldalio.logbook.product.di.common;

import Ic.a_2;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;

import fd.J_2;

import xc.d_2;

/**
 * Holds no module field because the observable comes from the companion object, so only the DAO
 * provider is kept.
 */
public final class PumpRecentBolusModule_Companion_ProvideLegacyDaoObservableFactory implements d_2 {
  private final a_2 logEntryDaoProvider;

  public PumpRecentBolusModule_Companion_ProvideLegacyDaoObservableFactory(
      a_2 logEntryDaoProvider) {
    this.logEntryDaoProvider = logEntryDaoProvider;
  }

  @Override
  public LegacyDaoObservable get() {
    return provideLegacyDaoObservable((LogEntryDao) logEntryDaoProvider.get());
  }

  public static PumpRecentBolusModule_Companion_ProvideLegacyDaoObservableFactory create(
      a_2 logEntryDaoProvider) {
    return new PumpRecentBolusModule_Companion_ProvideLegacyDaoObservableFactory(logEntryDaoProvider);
  }

  /**
   * Static so a caller that already holds a LogEntryDao can build the observable without a factory
   * instance.
   */
  public static LegacyDaoObservable provideLegacyDaoObservable(LogEntryDao logEntryDao) {
    LegacyDaoObservable observable = PumpRecentBolusModule.Companion.provideLegacyDaoObservable(logEntryDao);
    J_2.t(observable);
    return observable;
  }
}
