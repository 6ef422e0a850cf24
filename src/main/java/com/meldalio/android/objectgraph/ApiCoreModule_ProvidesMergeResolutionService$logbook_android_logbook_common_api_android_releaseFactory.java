/*
 * Supplies LogEntryMergeResolutionService instances assembled from a candidate rule and a
 * resolver, both typed to LogEntry, plus the DataService. get() resolves the three providers in
 * that order and passes the results through the static method to ApiCoreModule, which builds the
 * service. A null result from the module is turned into a NullPointerException. The factory holds
 * only the module and its providers, so each get() resolves them again and asks the module for a
 * new build.
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryMergeResolutionService;
import com.meldalio.android.domain.MergeCandidateRule;
import com.meldalio.android.domain.MergeResolver;

public final class ApiCoreModule_ProvidesMergeResolutionService$logbook_android_logbook_common_api_android_releaseFactory implements Factory<LogEntryMergeResolutionService> {
  private final ApiCoreModule module;

  /**
   * The LogEntry type argument must match what the module method expects, so a rule or resolver
   * for another entry type cannot be wired in here.
   */
  private final Provider<MergeCandidateRule<LogEntry>> logEntryMergeCandidateRuleProvider;

  private final Provider<MergeResolver<LogEntry>> logEntryMergeResolverProvider;

  private final Provider<DataService> dataServiceProvider;

  public ApiCoreModule_ProvidesMergeResolutionService$logbook_android_logbook_common_api_android_releaseFactory(
      ApiCoreModule module,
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
    // Providers are queried rule first, then resolver, then DataService, because Java evaluates
    // arguments left to right.
    return providesMergeResolutionService$logbook_android_logbook_common_api_android_release(module, logEntryMergeCandidateRuleProvider.get(), logEntryMergeResolverProvider.get(), dataServiceProvider.get());
  }

  public static ApiCoreModule_ProvidesMergeResolutionService$logbook_android_logbook_common_api_android_releaseFactory create(
      ApiCoreModule module,
      Provider<MergeCandidateRule<LogEntry>> logEntryMergeCandidateRuleProvider,
      Provider<MergeResolver<LogEntry>> logEntryMergeResolverProvider,
      Provider<DataService> dataServiceProvider) {
    return new ApiCoreModule_ProvidesMergeResolutionService$logbook_android_logbook_common_api_android_releaseFactory(module, logEntryMergeCandidateRuleProvider, logEntryMergeResolverProvider, dataServiceProvider);
  }

  public static LogEntryMergeResolutionService providesMergeResolutionService$logbook_android_logbook_common_api_android_release(
      ApiCoreModule instance, MergeCandidateRule<LogEntry> logEntryMergeCandidateRuleProvider,
      MergeResolver<LogEntry> logEntryMergeResolverProvider, DataService dataServiceProvider) {
    // Callers with already-resolved dependencies can call this directly and skip the providers;
    // the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.providesMergeResolutionService$logbook_android_logbook_common_api_android_release(logEntryMergeCandidateRuleProvider, logEntryMergeResolverProvider, dataServiceProvider));
  }
}
