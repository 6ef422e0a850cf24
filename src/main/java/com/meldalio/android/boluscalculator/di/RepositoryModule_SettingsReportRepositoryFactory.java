/*
 * Supplies a SummaryReportRepository by resolving a Context from its provider on each get() and
 * passing it to the RepositoryModule's settingsReportRepository method; the static method can also
 * be called directly, and a null result is rejected with a NullPointerException.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryReportRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryModule_SettingsReportRepositoryFactory implements Factory<SummaryReportRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private RepositoryModule_SettingsReportRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryReportRepository get() {
    // The Context is fetched per call, not cached, so each get() uses whatever the provider
    // returns at that moment.
    return settingsReportRepository(module, contextProvider.get());
  }

  public static RepositoryModule_SettingsReportRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_SettingsReportRepositoryFactory(module, contextProvider);
  }

  public static SummaryReportRepository settingsReportRepository(RepositoryModule instance,
      Context context) {
    SummaryReportRepository repository = instance.settingsReportRepository(context);
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
