package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryReportRepository;

import preconditions.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Builds a SummaryReportRepository from the module and an Android Context.
 */
public final class RepositoryModule_SettingsReportRepositoryFactory implements Factory<SummaryReportRepository> {
  private final RepositoryModule module;

  private final Provider2<Context> contextProvider;

  private RepositoryModule_SettingsReportRepositoryFactory(RepositoryModule module,
      Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryReportRepository get() {
    // The context provider is asked again on every call, so each repository gets whatever context
    // it returns at that moment.
    return settingsReportRepository(module, contextProvider.get());
  }

  public static RepositoryModule_SettingsReportRepositoryFactory create(RepositoryModule module,
      Provider2<Context> contextProvider) {
    return new RepositoryModule_SettingsReportRepositoryFactory(module, contextProvider);
  }

  public static SummaryReportRepository settingsReportRepository(RepositoryModule instance,
      Context context) {
    SummaryReportRepository repository = instance.settingsReportRepository(context);
    // The module's result is checked for null before it reaches callers.
    NullCheck.checkNotNull(repository);
    return repository;
  }
}
