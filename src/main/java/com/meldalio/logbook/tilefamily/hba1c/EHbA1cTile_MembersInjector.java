/*
 * Dagger members injector that sets EHbA1cTile's package-visible estimatedHbA1CProvider and
 * dispatcherProvider fields from the providers it holds. injectMembers resolves each provider once
 * per call and assigns the fields in that order. It does this through static inject methods, which
 * can also be called directly with already resolved objects.
 */
package com.meldalio.logbook.tilefamily.hba1c;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EHbA1cTile_MembersInjector implements MembersInjector<EHbA1cTile> {
  private final Provider<LogEntryEstimatedHbA1CProvider> estimatedHbA1CProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public EHbA1cTile_MembersInjector(
      Provider<LogEntryEstimatedHbA1CProvider> estimatedHbA1CProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.estimatedHbA1CProvider = estimatedHbA1CProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<EHbA1cTile> create(
      Provider<LogEntryEstimatedHbA1CProvider> estimatedHbA1CProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new EHbA1cTile_MembersInjector(estimatedHbA1CProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(EHbA1cTile instance) {
    // Every injection asks both providers again, so whether tiles share these objects depends on
    // how the providers are bound.
    injectEstimatedHbA1CProvider(instance, estimatedHbA1CProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectEstimatedHbA1CProvider(EHbA1cTile instance,
     LogEntryEstimatedHbA1CProvider estimatedHbA1CProvider) {
    instance.estimatedHbA1CProvider = estimatedHbA1CProvider;
  }

  public static void injectDispatcherProvider(EHbA1cTile instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
