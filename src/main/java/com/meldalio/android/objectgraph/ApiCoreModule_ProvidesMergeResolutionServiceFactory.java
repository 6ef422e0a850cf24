/*
 * Supplies the LogEntryMergeResolutionService that ApiCoreModule builds from a MergeCandidateRule
 * for LogEntry, a MergeResolver for LogEntry and the DataService. The three are held as providers
 * and resolved only when get() runs. They are then passed with the module to the static
 * providesMergeResolutionService, which invokes the module method and throws a
 * NullPointerException on a null result. The LogEntryPersistanceService factory takes a service of
 * this same type as input.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryMergeResolutionService;
import com.meldalio.android.domain.MergeCandidateRule;
import com.meldalio.android.domain.MergeResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesMergeResolutionServiceFactory implements Factory<LogEntryMergeResolutionService> {
  private final ApiCoreModule module;

  /**
   * Type arguments are part of Dagger's binding key, so this provider is filled only by a
   * MergeCandidateRule<LogEntry> binding; a rule for another type would not satisfy it.
   */
  private final Provider<MergeCandidateRule<LogEntry>> logEntryMergeCandidateRuleProvider;

  /**
   * Like the rule, the resolver is keyed by its LogEntry type argument.
   */
  private final Provider<MergeResolver<LogEntry>> logEntryMergeResolverProvider;

  private final Provider<DataService> dataServiceProvider;

  public ApiCoreModule_ProvidesMergeResolutionServiceFactory(ApiCoreModule module,
      Provider<MergeCandidateRule<LogEntry>> logEntryMergeCandidateRuleProvider,
      Provider<MergeResolver<LogEntry>> logEntryMergeResolverProvider,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.logEntryMergeCandidateRuleProvider = logEntryMergeCandidateRuleProvider;
    this.logEntryMergeResolverProvider = logEntryMergeResolverProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public LogEntryMergeResolutionService get() {
    // The rule, the resolver and the data service are fetched in that order on every call, before
    // the module method runs.
    return providesMergeResolutionService(module, logEntryMergeCandidateRuleProvider.get(), logEntryMergeResolverProvider.get(), dataServiceProvider.get());
  }

  public static ApiCoreModule_ProvidesMergeResolutionServiceFactory create(ApiCoreModule module,
      Provider<MergeCandidateRule<LogEntry>> logEntryMergeCandidateRuleProvider,
      Provider<MergeResolver<LogEntry>> logEntryMergeResolverProvider,
      Provider<DataService> dataServiceProvider) {
    return new ApiCoreModule_ProvidesMergeResolutionServiceFactory(module, logEntryMergeCandidateRuleProvider, logEntryMergeResolverProvider, dataServiceProvider);
  }

  public static LogEntryMergeResolutionService providesMergeResolutionService(ApiCoreModule instance,
      MergeCandidateRule<LogEntry> logEntryMergeCandidateRule,
      MergeResolver<LogEntry> logEntryMergeResolver, DataService dataService) {
    return Preconditions.checkNotNullFromProvides(instance.providesMergeResolutionService(logEntryMergeCandidateRule, logEntryMergeResolver, dataService));
  }
}
